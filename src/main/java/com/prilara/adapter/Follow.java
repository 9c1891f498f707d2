package com.prilara.adapter;

/**
 * Plain holder for one followed number; onlineStatus is "1" while online.
 */
public class Follow {

    public String name = null;
    public String phone = null;
    public String onlineStatus = null;
    public String onlineDuration = null;

    public Follow(String name, String phone, String onlineStatus, String onlineDuration) {

        this.name = name;
        this.phone = phone;
        this.onlineStatus = onlineStatus;
        this.onlineDuration = onlineDuration;

    }

}
