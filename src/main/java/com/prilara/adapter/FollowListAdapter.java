package com.prilara.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilara.prilara.R;

import java.util.List;

/**
 * Adapter over Follow entries showing name, phone and online duration; the list is held by
 * reference.
 */
public class FollowListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	private List items;
	
	public FollowListAdapter(Activity activity, List items) {
		
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
		this.items = items;
	}

	public Follow getFollowEntry(int position) {
		return (Follow) this.items.get(position);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int pos) {
		return getFollowEntry(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// inflate a new row view
		View view = inflater.inflate(R.layout.follow_list_item, null);
		
        Follow follow = (Follow) this.items.get(position);
        
        TextView kisiIsim = (TextView) view.findViewById(R.id.kisi_isim);
        kisiIsim.setText(follow.name);
        
        TextView kisiTelefon = (TextView) view.findViewById(R.id.kisi_telefon);
        kisiTelefon.setText(follow.phone);

        TextView onlineSuresi = (TextView) view.findViewById(R.id.onlinesuresi);
        onlineSuresi.setText(follow.onlineDuration);

        // green when online, red otherwise
        if(follow.onlineStatus.equals("1")) {
        	kisiTelefon.setTextColor(Color.parseColor("#369079"));
        }
        else {
        	kisiTelefon.setTextColor(Color.parseColor("#CA1717"));
        }


		return view;
	}
}
