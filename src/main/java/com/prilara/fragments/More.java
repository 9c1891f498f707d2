package com.prilara.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilara.prilara.R;

/**
 * Tab 4: watch a video for credit.
 */
public class More extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diger, container, false);
        view.findViewById(R.id.videoButon).setOnClickListener(new VideoClickListener(this));
        return view;
    }
}
