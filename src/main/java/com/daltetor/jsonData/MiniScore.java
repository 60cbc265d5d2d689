/*
 * Short score summary held by myjsonArray: the batting and bowling team scores and their overs,
 * kept as display strings.
 */
package com.daltetor.jsonData;

public class MiniScore {
    private String batteamscore;
    private String bowlteamscore;
    private String overs;
    private String bowlteamovers;

    public String getBatteamscore() {
        return batteamscore;
    }

    public String getBowlteamscore() {
        return bowlteamscore;
    }

    public String getOvers() {
        return overs;
    }

    public String getBowlteamovers() {
        return bowlteamovers;
    }
}
