// Stand-in for Fresco's com.facebook.imagepipeline.image.CloseableImage: a decoded image that can
// be released.
package com.facebook.imagepipeline.image;

import java.io.Closeable;

public abstract class CloseableImage implements Closeable {
    @Override
    public abstract void close();
}
