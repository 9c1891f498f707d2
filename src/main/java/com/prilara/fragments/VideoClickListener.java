package com.prilara.fragments;

import android.content.Intent;
import android.view.View;

import com.prilara.prilara.VideoReklam;

class VideoClickListener implements View.OnClickListener {

    final More owner;

    VideoClickListener(More parent) {
        owner = parent;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner.getActivity(), VideoReklam.class));
    }
}
