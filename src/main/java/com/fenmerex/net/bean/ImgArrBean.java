/*
 * Holds an id and number pair, set only through the constructor.
 */
package com.fenmerex.net.bean;

public class ImgArrBean {
    /**
     * id : raw/ym1.png
     * no : 1
     */
    private String id;
    private String no;

    public ImgArrBean(String id, String no) {
        this.id = id;
        this.no = no;
    }
}
