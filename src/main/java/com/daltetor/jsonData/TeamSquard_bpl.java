/*
 * One team in the list from myjsonObjectBplteamSquard: name, squadId and teamId. Unlike most
 * models here it has setters, so code can also build or change entries by hand.
 */
package com.daltetor.jsonData;

public class TeamSquard_bpl {
    private String teamName;
    private String squadId;
    private String teamId;

    public String getteamName() {
        return teamName;
    }

    public String getsquadId() {
        return squadId;
    }

    public String getteamId() {
        return teamId;
    }

    public void setteamName(String teamName) {
        this.teamName = teamName;
    }

    public void setsquadId(String squadId) {
        this.squadId = squadId;
    }

    public void setteamId(String teamId) {
        this.teamId = teamId;
    }
}
