/*
 * One bowler's figures in a SingleInnings list, keyed by bowlerId, with wideball and noball
 * holding wides and no-balls. Field names act as the JSON keys, so renaming a field stops it being
 * filled.
 */
package com.daltetor.jsonData;

public class Bowler {
    private String bowlerId;
    private String over;
    private String maiden;
    private String run;
    private String wicket;
    private String wideball;
    private String noball;

    public String getbowlerId() {
        return bowlerId;
    }

    public String getover() {
        return over;
    }

    public String getmaiden() {
        return maiden;
    }

    public String getrun() {
        return run;
    }

    public String getwicket() {
        return wicket;
    }

    public String getwideball() {
        return wideball;
    }

    public String getnoball() {
        return noball;
    }
}
