package com.calnorel.fb_effect.utils;

/** Result of loading a panel config; called on the loading thread. */
public interface FBConfigCallBack<T> {
    void success(T data);

    void fail(Exception e);
}
