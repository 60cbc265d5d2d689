/*
 * Team ranking response whose rank entries stay raw string maps, the form imageAdapter reads.
 */
package com.daltetor.jsonData;

import java.util.ArrayList;
import java.util.HashMap;

public class myjsonObjectTeamRanking {
    private ArrayList<HashMap<String, String>> rank;

    public ArrayList<HashMap<String, String>> getRank() {
        return rank;
    }
}
