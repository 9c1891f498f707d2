package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.prilara.exception.BillingClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class BuyTest extends AppTest {

    @Test
    public void packagesShowAndOnlyAPaidPurchaseAddsItsCredits() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.altTabButon3).performClick();
        settle();
        ListView packages = (ListView) activity.findViewById(R.id.liste);
        assertEquals(6, packages.getAdapter().getCount());
        View pro = packages.getAdapter().getView(4, null, packages);
        assertEquals("Pro", text(pro, R.id.buyIsim));
        assertEquals("(30)", text(pro, R.id.buyGun));
        assertEquals("$19.99", text(pro, R.id.buyFiyat));
        assertEquals(R.drawable.buy_coin_5, shadowOf(((ImageView) pro.findViewById(R.id.buyCoin)).getDrawable()).getCreatedFromResId());
        assertEquals("", text(packages.getAdapter().getView(0, null, packages), R.id.buyGun));

        shadowOf(packages).performItemClick(1);
        assertNotNull(AppState.activityResultHandler);
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10001, store.requestCode);
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals("0", text(activity, R.id.krediMiktari));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        BillingClient.setPaid(true);
        shadowOf(packages).performItemClick(1);
        store = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).callOnActivityResult(999, Activity.RESULT_OK, null);
        settle();
        assertEquals("0", text(activity, R.id.krediMiktari));
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals("50", text(activity, R.id.krediMiktari));
        assertEquals("50 credits added.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
