/*
 * Gives the wheel widget one image view per reel position. The count comes from the shared reel
 * list in Constants, and each position's image is picked by its symbol's enum ordinal, so IMAGES
 * must keep the enum's first six symbols in order.
 */
package com.aldevia.superslots777.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevia.superslots777.R;
import com.aldevia.superslots777.utils.Constants;

import kankan.wheel.widget.adapters.WheelViewAdapter;

// shows the reel's symbols on a wheel
public class SlotAdapter implements WheelViewAdapter {

	// the symbols' images, in GoldType's order
	private static final int[] IMAGES = { R.drawable.jackpot, R.drawable.seven, R.drawable.dollar,
			R.drawable.cherry, R.drawable.bell, R.drawable.bar };

	private Context context;

	public SlotAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getItemsCount() {
		return Constants.ITEMS.size();
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		ImageView image = new ImageView(context);
		// Only the six reel symbols may sit in ITEMS, since a cherry result such as ANY_TWO_CHERRY
		// has ordinal 6, past the last image.
		image.setImageResource(IMAGES[Constants.ITEMS.get(index).ordinal()]);
		return image;
	}
}
