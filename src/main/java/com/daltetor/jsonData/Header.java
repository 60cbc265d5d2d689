/*
 * Match header strings filled from JSON by field name, including status and MOM. myjsonObject and
 * myjsonArray each hold one in a public field, and myjsonArray also returns it from getHeader.
 */
package com.daltetor.jsonData;

public class Header {
    private String mnum;
    private String vcity;
    private String startdt;
    private String status;
    private String mchState;
    private String MOM;

    public String getMnum() {
        return mnum;
    }

    public String getVcity() {
        return vcity;
    }

    public String getStartdt() {
        return startdt;
    }

    public String getStatus() {
        return status;
    }

    public String getMchState() {
        return mchState;
    }

    public String getMOM() {
        return MOM;
    }
}
