/*
 * Generic wrapper that adds two payload fields of type T to BaseBean.
 */
package com.dorrivik.baselibrary.bean;

public class AppResponse<T> extends BaseBean {
    public T data;

    public T dataList;
}
