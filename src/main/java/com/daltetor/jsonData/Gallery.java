/*
 * One photo gallery entry; imageAdapter type 15 reads map keys with the same names, img and
 * shortdesc.
 */
package com.daltetor.jsonData;

public class Gallery {
    private String id;
    private String shortdesc;
    private String img;
    private String link;

    public String getId() {
        return id;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
