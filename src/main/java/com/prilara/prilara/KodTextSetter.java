/*
 * Runnable that writes the given code string into the kodText EditText, which it finds through the
 * listener's owner.
 */
package com.prilara.prilara;

import android.widget.EditText;

class KodTextSetter implements Runnable {
    
    final DogrulamaSpinnerListener listener;
    final String text;
    
    KodTextSetter(DogrulamaSpinnerListener parent, String kod) {
        listener = parent;
        text = kod;
    }
    
    @Override
    public void run() {
        EditText kodText = (EditText) listener.owner.findViewById(R.id.kodText);
        kodText.setText(text);
    }
    
}
