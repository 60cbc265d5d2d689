/*
 * Gson fills one instance per response, so a field whose key a response lacks stays null. The
 * public strings hold config values such as status, package, notice, section URLs and section
 * labels. The private fields hold match, gallery, channel and point table data behind getters, and
 * both player-name lookups share findPlayer, which scans players in order.
 */
package com.daltetor.jsonData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** JSON model shared by the config, full score, gallery, channel list and point table responses. */
public class myjsonObject {
    public String status;
    /**
     * The JSON key is the Java keyword package, so the annotation maps it onto package_.
     */
    @SerializedName("package")
    public String package_;
    public String notice;
    public String suburl;
    public String faceurl;
    public String teamurl;
    public String teamrankurl;
    public String playerRanking;
    public String pointTableUrl;
    public String bplTeamUrl;
    public String bplPlayerUrl;
    public String bplScheduleUrl;
    public String liveScore;
    public String liveTv;
    public String liveScoreText;
    public String liveTvText;
    public String playerRankingText;
    public String pointTableText;
    public String bplTeamText;
    public String bplScheduleText;
    public String photoGalleryText;
    public String photoGalleryUrl;

    public Header header;
    private Team team1;
    private Team team2;
    private Innings innings;
    private List<Player> players;
    private List<Gallery> gallery;
    private ArrayList<HashMap<String, String>> channel;
    private List<PointTable> pointTable;

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Innings getInnings() {
        return innings;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public ArrayList<HashMap<String, String>> getChannel() {
        return channel;
    }

    public List<PointTable> getPointTable() {
        return pointTable;
    }

    /** Short name of the match player with this id, or null. */
    public String getBatBallTeamName(String id) {
        Player player = findPlayer(id);
        return player == null ? null : player.name;
    }

    /** Full name of the match player with this id, or null. */
    public String getBatBallTeamNameFull(String id) {
        Player player = findPlayer(id);
        return player == null ? null : player.fullName;
    }

    private Player findPlayer(String id) {
        if (players != null) {
            for (Player player : players) {
                // Null entries and null ids are skipped; when ids repeat the first match wins, and
                // a null list or an unknown id gives null.
                if (player != null && player.id != null && player.id.equals(id)) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * Its fields are package-private, so code outside this package reads a player's names only
     * through the two lookups above.
     */
    public static class Player {
        String id;
        String name;
        String fullName;
    }
}
