/*
 * One innings of a full scorecard: the batting team, runs, wickets and overs as strings, the
 * extras, and lists of batsmen, bowlers and falls of wicket in JSON order. A list missing from the
 * JSON stays null rather than empty, so callers have to check it before iterating.
 */
package com.daltetor.jsonData;

import java.util.List;

public class SingleInnings {
    private String battingteam;
    private String runs;
    private String wickets;
    private String overs;
    private String nextbatsman;
    private Extras extras;
    private List<Batsmen> batsmen;
    private List<Bowler> bowler;
    private List<FallOfWicket> fallOfWicket;

    public String getbattingteam() {
        return battingteam;
    }

    public String getruns() {
        return runs;
    }

    public String getwickets() {
        return wickets;
    }

    public String getovers() {
        return overs;
    }

    public String getnextbatsman() {
        return nextbatsman;
    }

    public Extras getExtras() {
        return extras;
    }

    public List<Batsmen> getBatsmen() {
        return batsmen;
    }

    public List<Bowler> getBowler() {
        return bowler;
    }

    public List<FallOfWicket> getFallOfWicket() {
        return fallOfWicket;
    }
}
