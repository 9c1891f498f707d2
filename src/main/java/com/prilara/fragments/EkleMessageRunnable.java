package com.prilara.fragments;

import android.app.AlertDialog;

class EkleMessageRunnable implements Runnable {

    final EkleResponseHandler handler;
    final String message;
    final String button;

    EkleMessageRunnable(EkleResponseHandler parent, String mesaj, String buton) {
        handler = parent;
        message = mesaj;
        button = buton;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(handler.activity)
                .setMessage(message)
                .setPositiveButton(button, null)
                .show();
    }
}
