package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilara.fragments.FollowList;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsFollowListAndTutorialUntilClosed() throws Exception {
        prefs().edit().putString("kredi", "5").commit();
        CountDownLatch hold = holdRequests();
        controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertEquals("5", ((TextView) activity.findViewById(R.id.krediMiktari)).getText().toString());
        hold.countDown();
        controller.start().resume().visible();

        assertEquals(Color.parseColor("#369079"), ((TextView) activity.findViewById(R.id.altTabButon2Text)).getCurrentTextColor());
        assertEquals(Color.parseColor("#858585"), ((TextView) activity.findViewById(R.id.altTabButon1Text)).getCurrentTextColor());
        assertEquals(R.drawable.takip_ettiklerim_2,
                shadowOf(((ImageView) activity.findViewById(R.id.altTabButon2Image)).getDrawable()).getCreatedFromResId());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_area) instanceof FollowList);

        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebView tutorial = find(root, WebView.class);
        assertNotNull(tutorial);
        assertTrue(shadowOf(tutorial).getLastLoadedUrl().startsWith(base + "ogret.php?"));
        shadowOf(tutorial).getWebViewClient().onPageStarted(tutorial, base + "sayfa.kapat", null);
        assertNull(find(root, WebView.class));
        assertEquals("true", prefs().getString("ogret", ""));
    }
}
