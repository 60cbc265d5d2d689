/*
 * Up to four innings of a match, under the JSON keys one, two, third and four; an innings absent
 * from the response stays null.
 */
package com.daltetor.jsonData;

public class Innings {
    private SingleInnings one;
    private SingleInnings two;
    private SingleInnings third;
    private SingleInnings four;

    public SingleInnings getOne() {
        return one;
    }

    public SingleInnings getTwo() {
        return two;
    }

    public SingleInnings getThird() {
        return third;
    }

    public SingleInnings getFour() {
        return four;
    }
}
