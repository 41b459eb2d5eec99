// Stand-in for Fresco's com.facebook.common.references.CloseableReference: holds a value until
// closed.
package com.facebook.common.references;

import java.io.Closeable;

public final class CloseableReference<T> implements Closeable {
    private T value;

    public CloseableReference(T value) {
        this.value = value;
    }

    public synchronized T get() {
        return value;
    }

    @Override
    public synchronized void close() {
        value = null;
    }
}
