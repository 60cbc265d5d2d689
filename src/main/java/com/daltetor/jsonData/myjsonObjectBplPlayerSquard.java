/*
 * Wraps the teamsList array of squad players from one response.
 */
package com.daltetor.jsonData;

import java.util.List;

public class myjsonObjectBplPlayerSquard {
    private List<PlayerSqard_bpl> teamsList;

    public List<PlayerSqard_bpl> getTeamsList() {
        return teamsList;
    }
}
