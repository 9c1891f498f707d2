package com.prilara.adapter;

/**
 * Plain holder for one online session: start, end and length.
 */
public class DetailItem {

    public String time1 = null;
    public String time2 = null;
    public String time3 = null;

    public DetailItem(String time1, String time2, String time3) {

        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;

    }

}
