/*
 * One squad player's id and f_name, listed by myjsonObjectBplPlayerSquard.
 */
package com.daltetor.jsonData;

public class PlayerSqard_bpl {
    private String id;
    private String f_name;

    public String getid() {
        return id;
    }

    public String getf_name() {
        return f_name;
    }
}
