package com.prilara.prilara;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Phone verification screen: country, country code and phone, sent after a short wait.
 */
public class DogrulamaEkran extends AppCompatActivity {

    // number of verification attempts sent so far
    int denemeSayisi = 0;

    // true while the send scheduled by the last click still stands
    boolean gonderimBekliyor = false;

    private String[] ulkeKodlari;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dogrulama);

        // hide the Android actionbar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        ((TextView) findViewById(R.id.dogrulama1)).setText(AppState.getLabel("dogrulama1", getResources().getString(R.string.dogrulama1)));
        ((TextView) findViewById(R.id.dogrulama2)).setText(AppState.getLabel("dogrulama2", getResources().getString(R.string.dogrulama2)));

        ulkeKodlari = getResources().getStringArray(R.array.ulke_kodlari);

        ArrayAdapter<String> ulkeler = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.ulkeler));
        ulkeler.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinner = (Spinner) findViewById(R.id.ulkeSpinner);
        spinner.setAdapter(ulkeler);
        spinner.setOnItemSelectedListener(new DogrulamaSpinnerListener(this));

        Button buton = (Button) findViewById(R.id.dogrButon);
        buton.setText(AppState.getLabel("dogr_buton", getResources().getString(R.string.dogr_buton)));
        buton.setOnClickListener(new VerificationClickListener(this, this));
    }

    /**
     * @return the calling code of the country at that spinner position
     */
    String getCodeAt(int position) {
        return ulkeKodlari[position];
    }

    @Override
    protected void onPause() {
        super.onPause();
        // drop a send that is still waiting
        gonderimBekliyor = false;
    }
}
