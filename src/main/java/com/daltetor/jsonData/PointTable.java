/*
 * One point table row as strings: team, games played, won, lost, drawn, no results, points and run
 * rate. headerId and headerLabel sit beside the results; headerId is a long, so when the JSON
 * lacks it, it reads as 0 rather than null.
 */
package com.daltetor.jsonData;

public class PointTable {
    private String teamName;
    private String played;
    private String won;
    private String lost;
    private String draw;
    private String noresults;
    private String pointsscored;
    private String runrate;
    private String headerLabel;
    private long headerId;

    public String getTeamName() {
        return teamName;
    }

    public String getPlayed() {
        return played;
    }

    public String getWon() {
        return won;
    }

    public String getLost() {
        return lost;
    }

    public String getDraw() {
        return draw;
    }

    public String getNoresults() {
        return noresults;
    }

    public String getPointsscored() {
        return pointsscored;
    }

    public String getRunrate() {
        return runrate;
    }

    public long getHeaderId() {
        return headerId;
    }

    public String getHeaderLabel() {
        return headerLabel;
    }
}
