/*
 * One match entry of a live score list: ids, the data path, header, mini score, and four team
 * slots for both teams and the batting and bowling sides. header and miniscore are public fields
 * that also have getters.
 */
package com.daltetor.jsonData;

public class myjsonArray {
    private String matchId;
    private String datapath;
    public Header header;
    public MiniScore miniscore;
    private Team team1;
    private Team team2;
    private Team batTeam;
    private Team bowlTeam;

    public String getMatchId() {
        return matchId;
    }

    public String getDatapath() {
        return datapath;
    }

    public Header getHeader() {
        return header;
    }

    public MiniScore getMiniscore() {
        return miniscore;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Team getBatTeam() {
        return batTeam;
    }

    public Team getBowlTeam() {
        return bowlTeam;
    }
}
