package com.prilara.fragments;

import android.content.DialogInterface;

import com.prilara.adapter.ContactItem;
import com.prilara.net.HttpUtils;

class EkleConfirmListener implements DialogInterface.OnClickListener {

    final KisiClickListener owner;
    final ContactItem kisi;

    EkleConfirmListener(KisiClickListener parent, ContactItem contact) {
        owner = parent;
        kisi = contact;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String data = "isim=" + HttpUtils.encode(kisi.name) + "&telefon=" + HttpUtils.encode(kisi.phone);
        HttpUtils.send("api.php?i=ekle", data, new EkleResponseHandler(owner.owner));
    }
}
