package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class VideoTest extends AppTest {

    @Test
    public void videoScreenPlaysTheAdSetsTheCreditAndCloses() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.altTabButon4).performClick();
        settle();
        activity.findViewById(R.id.videoButon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoReklam.class.getName(), started.getComponent().getClassName());

        VideoReklam reklam = Robolectric.buildActivity(VideoReklam.class, started).setup().get();
        WebView web = (WebView) reklam.findViewById(R.id.reklamweb);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith(base + "api-video.php?toplam=0&") && page.contains("uuid=" + uuid));
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.onPageStarted(web, base + "reklam.goster", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        client.onPageStarted(web, base + "kredi.guncelle=7", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", prefs().getString("kredi", ""));
        assertEquals("7", text(activity, R.id.krediMiktari));

        client.onPageStarted(web, base + "ekran.kapat", null);
        assertTrue(reklam.isFinishing());
    }
}
