package com.prilara.fragments;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prilara.adapter.AddNumberAdapter;
import com.prilara.adapter.ContactItem;
import com.prilara.prilara.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 1: the phone's contacts; tapping one offers to follow its number.
 */
public class AddNumber extends Fragment {

    final List<ContactItem> kisiler = new ArrayList<ContactItem>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.liste, container, false);

        readContacts();

        ListView listView = (ListView) view.findViewById(R.id.liste);
        listView.setAdapter(new AddNumberAdapter(getActivity(), kisiler));
        listView.setOnItemClickListener(new KisiClickListener(this));

        return view;
    }

    /**
     * reads name and number of every phone entry of the contacts
     */
    private void readContacts() {
        kisiler.clear();

        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                kisiler.add(new ContactItem(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
    }
}
