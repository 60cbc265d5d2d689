/*
 * One batsman's line in a SingleInnings list, every value a string; there are no setters, and the
 * field names double as JSON keys when the myjsonObject tree is read by Gson.
 */
package com.daltetor.jsonData;

public class Batsmen {
    private String batsmanId;
    private String outdescription;
    private String run;
    private String ball;
    private String four;
    private String six;

    public String getbatsmanId() {
        return batsmanId;
    }

    public String getoutdescription() {
        return outdescription;
    }

    public String getrun() {
        return run;
    }

    public String getball() {
        return ball;
    }

    public String getfour() {
        return four;
    }

    public String getsix() {
        return six;
    }
}
