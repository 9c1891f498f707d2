// Stand-in for the video-ad SDK (not served here): no ad network and no video. It keeps the
// app id and listeners it is given, can play once initialised (d()), and takes the config of
// each ad it is asked to play.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {

    private static final VunglePub INSTANCE = new VunglePub();

    private String appId;
    private final List<EventListener> listeners = new ArrayList<EventListener>();
    private AdConfig lastConfig;

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void a(EventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public boolean d() {
        return appId != null;
    }

    public void playAd(AdConfig config) {
        lastConfig = config;
    }
}
