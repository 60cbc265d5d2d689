/*
 * Wraps the teams array of one team squad list response.
 */
package com.daltetor.jsonData;

import java.util.List;

public class myjsonObjectBplteamSquard {
    private List<TeamSquard_bpl> teams;

    public List<TeamSquard_bpl> getTeams() {
        return teams;
    }
}
