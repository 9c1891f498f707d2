package com.prilara.prilara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilara.fragments.Buy;
import com.prilara.fragments.FollowList;
import com.prilara.fragments.More;
import com.prilara.net.HttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class TabsTest extends AppTest {

    @Test
    public void labelsComeFromResourcesThenFromTheService() throws Exception {
        CountDownLatch hold = holdRequests();
        controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertEquals("Add Number", text(activity, R.id.altTabButon1Text));
        hold.countDown();
        controller.start().resume().visible();
        settle();
        assertEquals("Add a Number", text(activity, R.id.altTabButon1Text));
        assertEquals("Following", text(activity, R.id.altTabButon2Text));
        assertEquals("Get Credits", text(activity, R.id.altTabButon3Text));
        assertEquals("Other", text(activity, R.id.altTabButon4Text));
        assertEquals("Other", prefs().getString("diger", ""));
        assertEquals("Yes", prefs().getString("evet", ""));
    }

    @Test
    public void unreachableServiceLeavesStoredCreditAndResourceLabels() throws Exception {
        HttpUtils.server = "http://127.0.0.1:1/";
        prefs().edit().putString("kredi", "4").commit();
        MainActivity activity = start();
        assertEquals("4", text(activity, R.id.krediMiktari));
        assertEquals("More", text(activity, R.id.altTabButon4Text));
        assertEquals("", prefs().getString("id", ""));

        HttpUtils.server = base + "yok/";
        List<Boolean> results = new ArrayList<Boolean>();
        HttpUtils.send("api.php?i=device", null, (ok, data) -> results.add(ok));
        settle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void tabsAndCreditShowTheirScreens() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.altTabButon3).performClick();
        assertTrue(shown(activity) instanceof Buy);
        assertEquals(R.drawable.satin_al_2,
                shadowOf(((ImageView) activity.findViewById(R.id.altTabButon3Image)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.altTabButon4).performClick();
        Fragment more = shown(activity);
        assertTrue(more instanceof More);
        assertEquals(Color.parseColor("#369079"), ((TextView) activity.findViewById(R.id.altTabButon4Text)).getCurrentTextColor());
        activity.findViewById(R.id.altTabButon4).performClick();
        assertSame(more, shown(activity));

        activity.findViewById(R.id.krediMiktari).performClick();
        assertTrue(shown(activity) instanceof Buy);
    }

    @Test
    public void addNumberTabAsksForTheContactsFirst() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.altTabButon1).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(shown(activity) instanceof FollowList);

        ShadowActivity.PermissionsRequest denied = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        activity.findViewById(R.id.altTabButon1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shown(activity) instanceof FollowList);
        assertNotSame(denied, shadowOf(activity).getLastRequestedPermission());
    }
}
