package com.prilara.prilara;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilara.fragments.AddNumber;
import com.prilara.fragments.Buy;
import com.prilara.fragments.FollowList;
import com.prilara.fragments.More;
import com.prilara.net.HttpUtils;

public class MainActivity extends AppCompatActivity {

    // keep index of currently selected tab, 1-based; 0 forces the next selection
    private int selectedTab = 1;

    private void setupTabListeners() {
        LinearLayout option1Btn = (LinearLayout) findViewById(R.id.altTabButon1);
        option1Btn.setOnClickListener(new OptionOneClickListener(this));

        LinearLayout option2Btn = (LinearLayout) findViewById(R.id.altTabButon2);
        option2Btn.setOnClickListener(new OptionTwoClickListener(this));

        LinearLayout option3Btn = (LinearLayout) findViewById(R.id.altTabButon3);
        option3Btn.setOnClickListener(new OptionThreeClickListener(this));

        LinearLayout option4Btn = (LinearLayout) findViewById(R.id.altTabButon4);
        option4Btn.setOnClickListener(new OptionFourClickListener(this));

        // listen to clicks on the credit amount
        TextView krediView = (TextView) findViewById(R.id.krediMiktari);
        krediView.setOnClickListener(new CreditClickListener(this));
    }

    /**
      * Sets the tab labels from the stored preferences, then requests them from the server.
      */
    public void loadTabLabels() {
        try {
            TextView txtNumaraEkle = (TextView) findViewById(R.id.altTabButon1Text);
            TextView txtTakipListe = (TextView) findViewById(R.id.altTabButon2Text);
            TextView txtKrediAl = (TextView) findViewById(R.id.altTabButon3Text);
            TextView txtDiger = (TextView) findViewById(R.id.altTabButon4Text);

            String tab1Text = AppState.instance.getPref("numara_ekle");
            txtNumaraEkle.setText(tab1Text.equals("") ? getResources().getString(R.string.numara_ekle) : tab1Text);

            String tab2Text = AppState.instance.getPref("takip_liste");
            txtTakipListe.setText(tab2Text.equals("") ? getResources().getString(R.string.takip_liste) : tab2Text);

            String tab3Text = AppState.instance.getPref("kredi_al");
            txtKrediAl.setText(tab3Text.equals("") ? getResources().getString(R.string.kredi_al) : tab3Text);

            String tab4Text = AppState.instance.getPref("diger");
            txtDiger.setText(tab4Text.equals("") ? getResources().getString(R.string.diger) : tab4Text);

            HttpUtils.send("api-lang.php?",
                    null,
                    new MainResponseHandler(this, txtNumaraEkle, txtTakipListe, txtKrediAl, txtDiger));
        } catch (Exception err) {
            // failing silently
        }
    }

    /**
     * tab button clicked: switch to the respective section
     *
     * @param tabIndex 1-based index of the tab
     */
    public void selectTab(int tabIndex) {

        // prevent re-select of the same without reason
        if (tabIndex == selectedTab && AppState.backPending == false) {
            return;
        }

        // catch tap on tab 1 to ensure access to the contacts is granted
        if (tabIndex == 1 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_DENIED) {

            // inform the user and request permission
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
                // Explain to the user why we need to read the contacts
                new AlertDialog.Builder(this)
                        .setMessage(AppState.getLabel("izin", getResources().getString(R.string.izin)))
                        .setPositiveButton(AppState.getLabel("tamam", getResources().getString(R.string.tamam)), new PermissionRequestClickListener(this))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        2);
            }
        } else {
            // continue with tab opening

            // clear the flag for back-tab
            AppState.backPending = false;

            selectedTab = tabIndex;

            ImageView altTabButon1Image = (ImageView) findViewById(R.id.altTabButon1Image);
            ImageView altTabButon2Image = (ImageView) findViewById(R.id.altTabButon2Image);
            ImageView altTabButon3Image = (ImageView) findViewById(R.id.altTabButon3Image);
            ImageView altTabButon4Image = (ImageView) findViewById(R.id.altTabButon4Image);

            altTabButon1Image.setImageResource(R.drawable.numara_ekle);
            altTabButon2Image.setImageResource(R.drawable.takip_ettiklerim);
            altTabButon3Image.setImageResource(R.drawable.satin_al);
            altTabButon4Image.setImageResource(R.drawable.ayarlar);

            if (tabIndex == 1) {
                altTabButon1Image.setImageResource(R.drawable.numara_ekle_2);
            }
            if (tabIndex == 2) {
                altTabButon2Image.setImageResource(R.drawable.takip_ettiklerim_2);
            }
            if (tabIndex == 3) {
                altTabButon3Image.setImageResource(R.drawable.satin_al_2);
            }
            if (tabIndex == 4) {
                altTabButon4Image.setImageResource(R.drawable.ayarlar_2);
            }

            TextView altTabButon1Text = (TextView) findViewById(R.id.altTabButon1Text);
            TextView altTabButon2Text = (TextView) findViewById(R.id.altTabButon2Text);
            TextView altTabButon3Text = (TextView) findViewById(R.id.altTabButon3Text);
            TextView altTabButon4Text = (TextView) findViewById(R.id.altTabButon4Text);

            // colorize inactive tab labels
            altTabButon1Text.setTextColor(Color.parseColor("#858585"));
            altTabButon2Text.setTextColor(Color.parseColor("#858585"));
            altTabButon3Text.setTextColor(Color.parseColor("#858585"));
            altTabButon4Text.setTextColor(Color.parseColor("#858585"));

            // colorize active tab label (green)
            if (tabIndex == 1)
                altTabButon1Text.setTextColor(Color.parseColor("#369079"));

            if (tabIndex == 2)
                altTabButon2Text.setTextColor(Color.parseColor("#369079"));

            if (tabIndex == 3)
                altTabButon3Text.setTextColor(Color.parseColor("#369079"));

            if (tabIndex == 4)
                altTabButon4Text.setTextColor(Color.parseColor("#369079"));

            // show fragment for the selected tab
            showFragment(tabIndex);
        }
    }

    /**
     * switch to the fragment for the selected tab
     *
     * @param tabNo index of the tab
     */
    public void showFragment(int tabNo) {

        Fragment fragment = null;

        if (tabNo == 1) {
            fragment = new AddNumber();
        }
        if (tabNo == 2) {
            fragment = new FollowList();
        }
        if (tabNo == 3) {
            fragment = new Buy();
        }
        if (tabNo == 4) {
            fragment = new More();
        }

        if (fragment != null) {
            // call the fragment for the selected tab
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_area, fragment);

            // store the transaction so we can go back one step if needed
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Passes activity results to the billing handler first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (AppState.activityResultHandler != null) {
            // ask the handler's helper whether it knows this call - otherwise pass it on to the superclass
            if (!AppState.activityResultHandler.helper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {

        if (AppState.backPending == false) {
            super.onBackPressed();
        } else {
            // a "back" button tap means "to Follow List"

            selectedTab = 0;

            // re-select Follow List on the main screen
            selectTab(2);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // hide the Android actionbar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // register buttons for the bottom tab bar
        setupTabListeners();

        // select the default tab
        selectTab(2);

        // create the app state if needed
        if (AppState.instance == null) {
            AppState.instance = new AppState(this);
        }

        // update tab titles from local pref, then again from the server
        loadTabLabels();

        // register the device for push messages
        AppState.instance.registerPush();

        // text view for the credits - used in AppState
        AppState.instance.creditView = (TextView) findViewById(R.id.krediMiktari);

        // show current credits (an old value until the server updates it)
        AppState.instance.creditView.setText(AppState.credit + "");

        // start refreshing credits right away
        AppState.refreshCredits(true);

        // show a tutorial when starting the app the first time
        if (AppState.tutorialSeen == false) {
            AppState.tutorialSeen = true;
            AppState.instance.setPref("ogret", "true");

            WebView ogretWebView = new WebView(this);
            ogretWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ogretWebView.setWebViewClient(new MainWebViewClient(this));
            ogretWebView.setWebChromeClient(new MainChromeClient(this));
            ogretWebView.getSettings().setJavaScriptEnabled(true);
            String url = HttpUtils.server + "ogret.php?device=android&version=" + HttpUtils.encode("v2.2") +
                    "&uuid=" + HttpUtils.encode(AppState.uuid) +
                    "&lang=" + HttpUtils.encode(AppState.language) +
                    "&country=" + HttpUtils.encode(AppState.country);

            if (AppState.userId.equals("nil") == false) {
                // existing user, forward the ID so correct content can be displayed
                url += "&id=" + HttpUtils.encode(AppState.userId);
            }

            ogretWebView.loadUrl(url);

            ViewGroup parent = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
            parent.addView(ogretWebView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppState.onActivityEvent("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppState.instance != null) AppState.instance.activity = this;
        AppState.onActivityEvent("onResume");
    }
}
