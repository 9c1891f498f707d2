package com.prilara.prilara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class VerifyTest extends AppTest {

    ActivityController<DogrulamaEkran> screen;

    DogrulamaEkran openScreen() throws Exception {
        MainActivity activity = start();
        call("stub.php", "uuid=" + uuid + "&verify=yes");
        AppState.refreshCredits(true);
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DogrulamaEkran.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(DogrulamaEkran.class, started).setup();
        return screen.get();
    }

    void send(DogrulamaEkran ekran, String phone) {
        ((EditText) ekran.findViewById(R.id.kodPhone)).setText(phone);
        ekran.findViewById(R.id.dogrButon).performClick();
    }

    @Test
    public void verificationOpensOnceAndSendsAValidPhoneAfterTheWait() throws Exception {
        DogrulamaEkran ekran = openScreen();
        call("stub.php", "uuid=" + uuid + "&verify=yes");
        AppState.refreshCredits(true);
        settle();
        assertNull(shadowOf(AppState.instance.activity).getNextStartedActivity());

        ((Spinner) ekran.findViewById(R.id.ulkeSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("49", text(ekran, R.id.kodText));

        send(ekran, "1512");
        assertNull(ShadowDialog.getLatestDialog());

        send(ekran, "15123456789");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Thread.sleep(3300);
        settle();
        assertEquals(1, ekran.denemeSayisi);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your phone number +4915123456789 is verified.", shadowOf(answer).getMessage().toString());
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ekran.isFinishing());
    }

    @Test
    public void aWrongPhoneKeepsTheScreenAndAPausedScreenDropsItsSend() throws Exception {
        DogrulamaEkran ekran = openScreen();
        send(ekran, "90-555-12");
        Thread.sleep(3300);
        settle();
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(answer).getMessage().toString().startsWith("Check the country code"));
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(ekran.isFinishing());

        send(ekran, "5551234567");
        screen.pause();
        Thread.sleep(3300);
        settle();
        assertEquals(1, ekran.denemeSayisi);
    }
}
