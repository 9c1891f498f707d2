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
 * Adapter over DetailItem entries; each row shows the three time fields of one entry in order.
 */
public class FollowDetailAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	private List items;
	
	public FollowDetailAdapter(Activity activity, List items) {
		
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
		this.items = items;
	}

	public DetailItem getFollowDetail(int position) {
		return (DetailItem) this.items.get(position);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int pos) {
		return getFollowDetail(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// inflate a new row view
		View view = inflater.inflate(R.layout.follow_detay_item, null);
		
        // Nothing is caught here: a non-DetailItem entry throws ClassCastException out of getView.
        DetailItem followDetail = (DetailItem) this.items.get(position);
        
        TextView zaman1 = (TextView) view.findViewById(R.id.zaman1);
        zaman1.setText(followDetail.time1);
        
        TextView zaman2 = (TextView) view.findViewById(R.id.zaman2);
        zaman2.setText(followDetail.time2);
        
        TextView zaman3 = (TextView) view.findViewById(R.id.zaman3);
        zaman3.setText(followDetail.time3);

		return view;
	}
}
