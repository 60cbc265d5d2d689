/*
 * The extras total for one innings and its byes, wides, no-balls and leg-byes parts, all as
 * strings taken from JSON by field name.
 */
package com.daltetor.jsonData;

public class Extras {
    private String total;
    private String byes;
    private String wideBalls;
    private String noBalls;
    private String legByes;

    public String gettotal() {
        return total;
    }

    public String getbyes() {
        return byes;
    }

    public String getwideBalls() {
        return wideBalls;
    }

    public String getnoBalls() {
        return noBalls;
    }

    public String getlegByes() {
        return legByes;
    }
}
