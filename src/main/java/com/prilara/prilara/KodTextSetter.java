package com.prilara.prilara;

import android.widget.EditText;

class KodTextSetter implements Runnable {
    
    final DogrulamaSpinnerListener screen;
    final String text;
    
    KodTextSetter(DogrulamaSpinnerListener parent, String kode) {
        screen = parent;
        text = kode;
    }
    
    @Override
    public void run() {
        EditText kodText = (EditText) screen.owner.findViewById(R.id.kodText);
        kodText.setText(text);
    }
    
}
