package com.dorrivik.baselibrary.bean;

import java.io.Serializable;

/**
 * The envelope every reply shares: result "0" is success, resultNote the message to show.
 */
public class BaseBean implements Serializable {
    public String result;
    public String resultNote;
}
