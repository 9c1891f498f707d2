package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CreditsTest extends AppTest {

    @Test
    public void creditsComeFromTheServiceAtMostEveryTenSecondsUnlessForced() throws Exception {
        earn(2);
        MainActivity activity = start();
        assertEquals("2", text(activity, R.id.krediMiktari));
        assertEquals("2", prefs().getString("kredi", ""));
        assertFalse(prefs().getString("id", "").isEmpty());

        earn(1);
        controller.pause().resume();
        settle();
        assertEquals("2", text(activity, R.id.krediMiktari));

        AppState.refreshCredits(true);
        settle();
        assertEquals("3", text(activity, R.id.krediMiktari));
    }

    @Test
    public void deviceAnswerTypesAndProStatusAreChecked() throws Exception {
        start();
        new ServerResponseHandler().onResult(true, "{\"id\":\"7\",\"mode\":\"vip\",\"credit\":\"9\",\"pro_uye\":\"true\"}");
        assertEquals("normal", AppState.accountMode);
        assertEquals("true", AppState.proMember);
        new ServerResponseHandler().onResult(true, "{\"id\":\"7\",\"mode\":\"data\",\"credit\":\"9\",\"pro_uye\":\"yes\"}");
        assertEquals("data", AppState.accountMode);
        assertEquals("true", AppState.proMember);
        assertEquals("7", prefs().getString("id", ""));
    }

    @Test
    public void serviceMessageOpensItsLinkAndAnAppLinkShowsUntilResume() throws Exception {
        prefs().edit().putString("ogret", "true").commit();
        call("stub.php", "uuid=" + uuid + "&msg=Read+this&msgbut=Open&weburl=http%3A%2F%2Fexample.org%2Fnews");
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Read this", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/news", browser.getDataString());

        call("stub.php", "uuid=" + uuid + "&appurl=" + base + "ogret.php");
        AppState.refreshCredits(true);
        settle();
        View root = activity.findViewById(android.R.id.content);
        assertEquals(base + "ogret.php", shadowOf(find(root, WebView.class)).getLastLoadedUrl());
        controller.pause().resume();
        assertNull(find(root, WebView.class));
    }
}
