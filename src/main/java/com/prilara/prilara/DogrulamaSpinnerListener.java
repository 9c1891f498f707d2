/*
 * A spinner listener for DogrulamaEkran: each selection looks up the code at the chosen position
 * and posts a KodTextSetter to that screen's UI thread; clearing the selection does nothing.
 */
package com.prilara.prilara;

import android.view.View;
import android.widget.AdapterView;

class DogrulamaSpinnerListener implements AdapterView.OnItemSelectedListener {
    final DogrulamaEkran owner;

    DogrulamaSpinnerListener(DogrulamaEkran dogrulamaEkran) {
        this.owner = dogrulamaEkran;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.runOnUiThread(new KodTextSetter(this, this.owner.getCodeAt(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
