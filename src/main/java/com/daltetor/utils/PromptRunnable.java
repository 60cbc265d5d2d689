/*
 * Carries one load result to run: the result goes into one slot through its setter, then run,
 * supplied by a subclass, reads it back through the matching getter. There is one slot per
 * response model, plus value for a flag and str_data for raw text. Slots are never cleared, so
 * reusing one instance for a second load can leave the first result readable.
 */
package com.daltetor.utils;

import com.daltetor.jsonData.myjsonArray;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.jsonData.myjsonObjectBplPlayerSquard;
import com.daltetor.jsonData.myjsonObjectBplteamSquard;
import com.daltetor.jsonData.myjsonObjectPlayerRanking;
import com.daltetor.jsonData.myjsonObjectTeamRanking;

/** Callback that carries the result of one data load to the code that requested it. */
public abstract class PromptRunnable implements Runnable {
    /**
     * Defaults to false, so run sees false when setValue was never called.
     */
    private boolean value;
    private myjsonObject objdata;
    private myjsonArray[] arydata;
    private myjsonObjectPlayerRanking objdataPlayer;
    private myjsonObjectTeamRanking objdataTeam;
    private String str_data;
    private myjsonObjectBplteamSquard objdataBplTeam;
    private myjsonObjectBplPlayerSquard objdataBplPlayer;

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public void setValueObj(myjsonObject objdata) {
        this.objdata = objdata;
    }

    public myjsonObject getObjdata() {
        return objdata;
    }

    public void setValueAry(myjsonArray[] arydata) {
        this.arydata = arydata;
    }

    public myjsonArray[] getArydata() {
        return arydata;
    }

    public void setValueObjPlayer(myjsonObjectPlayerRanking objdataPlayer) {
        this.objdataPlayer = objdataPlayer;
    }

    public myjsonObjectPlayerRanking getObjdataPlayer() {
        return objdataPlayer;
    }

    public void setValueObjTeam(myjsonObjectTeamRanking objdataTeam) {
        this.objdataTeam = objdataTeam;
    }

    public myjsonObjectTeamRanking getObjdataTeam() {
        return objdataTeam;
    }

    public void setStringdata(String str_data) {
        this.str_data = str_data;
    }

    public String getStr_data() {
        return str_data;
    }

    public void setValueObjBplTeam(myjsonObjectBplteamSquard objdataBplTeam) {
        this.objdataBplTeam = objdataBplTeam;
    }

    public void setValueObjBplPlayer(myjsonObjectBplPlayerSquard objdataBplPlayer) {
        this.objdataBplPlayer = objdataBplPlayer;
    }

    public myjsonObjectBplPlayerSquard getObjdataBplPlayer() {
        return objdataBplPlayer;
    }

    /**
     * Re-declared abstract so each subclass must implement it; it can only read slots that were
     * set before it runs.
     */
    public abstract void run();
}
