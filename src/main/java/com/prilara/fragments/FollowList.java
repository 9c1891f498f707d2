package com.prilara.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prilara.net.HttpUtils;
import com.prilara.prilara.R;

/**
 * Tab 2: the followed numbers; tapping one shows its online sessions.
 */
public class FollowList extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.liste, container, false);
        listView = (ListView) view.findViewById(R.id.liste);

        HttpUtils.send("api.php?i=liste", null, new ListeResponseHandler(this));

        return view;
    }
}
