/*
 * A team's id, sName, fName and a squad array of strings; myjsonObject and myjsonArray refer to
 * teams through it.
 */
package com.daltetor.jsonData;

public class Team {
    private String id;
    private String sName;
    private String fName;
    private String[] squad;

    public String getId() {
        return id;
    }

    public String getsName() {
        return sName;
    }

    public String getfName() {
        return fName;
    }

    public String[] getsquad() {
        return squad;
    }
}
