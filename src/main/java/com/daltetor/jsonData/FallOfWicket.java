/*
 * One fall of wicket: the batsman who was out, the wicket number, and the runs and over at that
 * point, all strings.
 */
package com.daltetor.jsonData;

public class FallOfWicket {
    private String outBatsmanId;
    private String wicketnbr;
    private String run;
    private String overnbr;

    public String getoutBatsmanId() {
        return outBatsmanId;
    }

    public String getwicketnbr() {
        return wicketnbr;
    }

    public String getrun() {
        return run;
    }

    public String getovernbr() {
        return overnbr;
    }
}
