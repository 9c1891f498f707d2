package com.prilara.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilara.prilara.R;

import java.util.List;

/**
 * Adapter over a raw list whose entries must all be ContactItem; the list is held by reference,
 * and getItemId returns the position itself.
 */
public class AddNumberAdapter extends BaseAdapter {
	
private LayoutInflater inflater;
	
	private List items;
	
	public AddNumberAdapter(Activity activity, List items) {
		
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
		this.items = items;
	}

	/**
	 * Throws ClassCastException if the entry is not a ContactItem, and IndexOutOfBoundsException
	 * past the end.
	 */
	public ContactItem getContact(int position) {
		return (ContactItem) this.items.get(position);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int pos) {
		return getContact(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// inflate a new row view
		View view = inflater.inflate(R.layout.add_number_item, null);
		
		// Any failure here leaves the freshly inflated row showing its layout's default texts.
		try {
			ContactItem contact = (ContactItem) this.items.get(position);
	        
			TextView isim = (TextView) view.findViewById(R.id.addnumber_isim);
	        isim.setText(contact.name);
	        
	        TextView telefon = (TextView) view.findViewById(R.id.addnumber_telefon);
	        telefon.setText(contact.phone);
	        
		}catch (Exception e) {}
        
		return view;
	}
}
