package com.prilara.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilara.prilara.R;

import java.util.List;

/**
 * Adapter over StoreItem entries; the list is held by reference, so callers that change it must
 * call notifyDataSetChanged.
 */
public class BuyItemAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	private List items;
	
	public BuyItemAdapter(Activity activity, List items) {
		
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
		this.items = items;
	}

	public StoreItem getBuyEntry(int position) {
		return (StoreItem) this.items.get(position);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int pos) {
		return getBuyEntry(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// inflate a new row view
		View view = inflater.inflate(R.layout.buy_item, null);
		
		StoreItem buyItem = (StoreItem) this.items.get(position);
        
        // coin img
        ImageView img = (ImageView) view.findViewById(R.id.buyCoin);
        
        // Only levels "1" to "6" pick a coin image; any other value keeps the layout's default
        // image. A null coinLevel throws NullPointerException here.
        if(buyItem.coinLevel.equals("1")) {
        	img.setImageResource(R.drawable.buy_coin_1);	
        }
        
        if(buyItem.coinLevel.equals("2")) {
        	img.setImageResource(R.drawable.buy_coin_2);	
        }
        
        if(buyItem.coinLevel.equals("3")) {
        	img.setImageResource(R.drawable.buy_coin_3);	
        }
        
        if(buyItem.coinLevel.equals("4")) {
        	img.setImageResource(R.drawable.buy_coin_4);	
        }
        
        if(buyItem.coinLevel.equals("5")) {
        	img.setImageResource(R.drawable.buy_coin_5);	
        }
        
        if(buyItem.coinLevel.equals("6")) {
        	img.setImageResource(R.drawable.buy_coin_6);	
        }
        
        // name, days and price texts
        TextView isim = (TextView) view.findViewById(R.id.buyIsim);
        isim.setText(buyItem.name);
        
        TextView gun = (TextView) view.findViewById(R.id.buyGun);
        // Days are wrapped in parentheses, e.g. "30" shows "(30)"; an empty value would show "()",
        // so it is cleared below.
        gun.setText("(" + buyItem.days + ")");

        // Must run after the text above; null days would already show "(null)" and then throw
        // here.
        if(buyItem.days.equals("")) {
        	gun.setText("");
        }
        
        TextView fiyat = (TextView) view.findViewById(R.id.buyFiyat);
        fiyat.setText(buyItem.price);
        

		return view;
	}
}
