/*
 * Handles incoming push intents on the IntentService worker thread and turns regular GCM messages
 * into a system notification. onHandleIntent reads the "title" and "mesaj" extras and uses the app
 * name when the title is missing or empty. Only for the regular message type does it call
 * showNotification, which builds a notification that opens MainActivity when tapped.
 */
package com.prilara.push;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.prilara.prilara.MainActivity;
import com.prilara.prilara.R;

/**
 * This {@code IntentService} does the actual handling of the push, which in this case is
 * simply creating and showing a notification with the push content.
 */
public class GcmIntentService extends IntentService {

    private NotificationManager notificationManager;

    /**
     * The name passed to IntentService is used for its worker thread.
     */
    public GcmIntentService() {
        super("GcmIntentService");
    }

    private void showNotification(String notifTitle, String notifMessage) {
        notificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with no flags; tapping the notification starts MainActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
        // The vibrate pattern waits 1000 ms, then alternates 1000 ms on and 1000 ms off twice.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setContentTitle(notifTitle)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(notifMessage))
                        .setContentText(notifMessage)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });

        mBuilder.setContentIntent(contentIntent);

        // The fixed ID 1 makes each new push replace the previous notification instead of
        // stacking.
        notificationManager.notify(1, mBuilder.build());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Handles incoming regular push.
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        String msgTitle = intent.getExtras().getString("title");

        // A push without a title, for example one carrying only "mesaj", shows the app name as its
        // title.
        if (msgTitle == null || msgTitle.isEmpty()) {
            // use default local-based title
            msgTitle = getResources().getString(R.string.app_name);
        }

        String msgText = intent.getExtras().getString("mesaj");

        // Send-error and deleted types, and pushes with empty extras, are ignored without a
        // notification.
        if (!extras.isEmpty()) {
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // do nothing
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // do nothing
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // show notification now
                showNotification(msgTitle, msgText);
            }
        }
        // Reached after every branch, including the ignored types, so the wakeful intent delivered
        // through GcmBroadcastReceiver is completed.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
}
