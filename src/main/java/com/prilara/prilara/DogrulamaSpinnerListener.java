package com.prilara.prilara;

import android.view.View;
import android.widget.AdapterView;

class DogrulamaSpinnerListener implements AdapterView.OnItemSelectedListener {
    final DogrulamaEkran owner;

    DogrulamaSpinnerListener(DogrulamaEkran dogrulamaEkran2) {
        this.owner = dogrulamaEkran2;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        final String str = this.owner.getCodeAt(i);
        this.owner.runOnUiThread(new KodTextSetter(this, str));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
