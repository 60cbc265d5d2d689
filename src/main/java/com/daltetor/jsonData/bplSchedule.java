/*
 * One scheduled match: both team names and ids, start date, description, ground, city, status and
 * live value, all strings. It is a plain bean with a getter and a setter per field and no logic,
 * so each value is whatever the JSON or a caller last put there. imageAdapter type 14 reads map
 * keys with the same names: team1Name, team2Name, startDate, ground and status.
 */
package com.daltetor.jsonData;

public class bplSchedule {
    private String team1Name;
    private String team2Name;
    private String team1Id;
    private String team2Id;
    /**
     * Kept as received; nothing here parses or checks its format.
     */
    private String startDate;
    private String matchDesc;
    private String ground;
    private String city;
    private String status;
    /**
     * A string, not a boolean, so any check on it compares text.
     */
    private String live;

    public String getteam1Name() {
        return team1Name;
    }

    public String getteam2Name() {
        return team2Name;
    }

    public String getteam1Id() {
        return team1Id;
    }

    public String getteam2Id() {
        return team2Id;
    }

    public String getstartDate() {
        return startDate;
    }

    public String getmatchDesc() {
        return matchDesc;
    }

    public String getground() {
        return ground;
    }

    public String getcity() {
        return city;
    }

    public String getstatus() {
        return status;
    }

    public String getlive() {
        return live;
    }

    public void setteam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public void setteam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public void setteam1Id(String team1Id) {
        this.team1Id = team1Id;
    }

    public void setteam2Id(String team2Id) {
        this.team2Id = team2Id;
    }

    public void setstartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setmatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    public void setground(String ground) {
        this.ground = ground;
    }

    public void setcity(String city) {
        this.city = city;
    }

    public void setstatus(String status) {
        this.status = status;
    }

    public void setlive(String live) {
        this.live = live;
    }
}
