// Stand-in for Fresco's com.facebook.datasource.DataSource: a closable pending result.
package com.facebook.datasource;

public interface DataSource<T> {
    /** Releases the result; returns false if it was already closed. */
    boolean close();
}
