package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.prilara.push.GcmIntentService;
import com.prilara.push.PushRegistrationTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {

    Notification receive(MainActivity activity, Intent push) throws Exception {
        activity.sendBroadcast(push);
        settle();
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), handed.getComponent().getClassName());
        Robolectric.buildIntentService(GcmIntentService.class, handed).create().handleIntent();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void startRegistersForPushAndAMessageBecomesANotification() throws Exception {
        MainActivity activity = start();
        assertFalse(prefs().getString("push", "").isEmpty());
        assertEquals(prefs().getString("push", ""), AppState.pushToken);
        AppState.pushToken = "nil";
        new PushRegistrationTask(activity, null, "YOUR_GCM_SENDER_ID").execute();
        settle();
        assertEquals(prefs().getString("push", ""), AppState.pushToken);

        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "News").putExtra("mesaj", "Ali is online");
        Notification shown = receive(activity, push);
        assertEquals("News", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ali is online", shown.extras.getString(Notification.EXTRA_TEXT));

        shown = receive(activity, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("mesaj", "Hello"));
        assertEquals("Prilara", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}
