package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilara.adapter.FollowDetailAdapter;
import com.prilara.adapter.FollowListAdapter;
import com.prilara.fragments.AddNumber;
import com.prilara.fragments.FollowList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class NumbersTest extends AppTest {

    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"Ayşe", "+90 532 111 22 33"});
            cursor.addRow(new Object[]{"Mehmet", "+90 533 444 55 66"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    String follow(String name) throws Exception {
        String phone = name + uuid.substring(0, 8);
        call("api.php?i=ekle", "uuid=" + uuid + "&isim=" + name + "&telefon=" + phone);
        return phone;
    }

    static ListView list(MainActivity activity) throws Exception {
        settle();
        return (ListView) activity.findViewById(R.id.liste);
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    void answerYes(ListView list, int position) throws Exception {
        shadowOf(list).performItemClick(position);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(prefs().getString("numaraekleme", ""), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void addingAContactCostsACreditAndOpensTheFollowList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity activity = start();
        activity.findViewById(R.id.altTabButon1).performClick();
        assertTrue(shown(activity) instanceof AddNumber);
        ListView contacts = list(activity);
        assertEquals("Mehmet", text(row(contacts, 1), R.id.addnumber_isim));

        answerYes(contacts, 1);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Not enough credit"));
        assertTrue(shown(activity) instanceof AddNumber);
        assertEquals("{\"liste\":[]}", call("api.php?i=liste", "uuid=" + uuid));

        earn(1);
        answerYes(contacts, 1);
        assertTrue(shown(activity) instanceof FollowList);
        assertTrue(call("api.php?i=liste", "uuid=" + uuid).contains("\"telefon\":\"+90 533 444 55 66\""));
        assertEquals("0", text(activity, R.id.krediMiktari));
    }

    @Test
    public void followListShowsOnlineNumbersGreenAndOthersRed() throws Exception {
        earn(2);
        String ali = follow("Ali");
        String veli = follow("Veli");
        call("stub.php", "telefon=" + ali + "&durum=1");
        ListView follows = list(start());
        assertEquals(2, follows.getAdapter().getCount());
        TextView online = (TextView) row(follows, 0).findViewById(R.id.kisi_telefon);
        assertEquals(ali, online.getText().toString());
        assertEquals(Color.parseColor("#369079"), online.getCurrentTextColor());
        assertEquals("0 dk", text(row(follows, 0), R.id.onlinesuresi));
        assertEquals("Veli", text(row(follows, 1), R.id.kisi_isim));
        assertEquals(Color.parseColor("#CA1717"), ((TextView) row(follows, 1).findViewById(R.id.kisi_telefon)).getCurrentTextColor());
    }

    @Test
    public void aRowShowsItsSessionsAndBackReturnsToTheList() throws Exception {
        earn(1);
        String ali = follow("Ali");
        call("stub.php", "telefon=" + ali + "&durum=1");
        call("stub.php", "telefon=" + ali + "&durum=0");
        call("stub.php", "telefon=" + ali + "&durum=1");
        MainActivity activity = start();
        ListView follows = list(activity);
        shadowOf(follows).performItemClick(0);
        settle();
        assertTrue(follows.getAdapter() instanceof FollowDetailAdapter);
        assertEquals(2, follows.getAdapter().getCount());
        assertEquals("", text(row(follows, 0), R.id.zaman2));
        assertEquals("0 dk", text(row(follows, 1), R.id.zaman3));
        assertTrue(AppState.backPending);

        activity.onBackPressed();
        assertTrue(list(activity).getAdapter() instanceof FollowListAdapter);
        assertTrue(shown(activity) instanceof FollowList);
    }
}
