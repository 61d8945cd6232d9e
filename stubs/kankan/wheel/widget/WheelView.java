// Stand-in for the android-wheel widget, which no registry serves: only what the game calls.
// It shows the adapter's view for its current item; scroll moves that item at once and tells
// the scrolling listeners that it finished when its time is up.
package kankan.wheel.widget;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends FrameLayout {

	private WheelViewAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context) {
		super(context);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		showItem();
	}

	public void setCurrentItem(int index) {
		currentItem = index;
		showItem();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	// moves the current item by the given items; time is the scroll's length in ms
	public void scroll(int items, int time) {
		for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingStarted(this);
		int oldValue = currentItem, count = adapter.getItemsCount();
		int item = currentItem + items;
		setCurrentItem(cyclic ? (item % count + count) % count : Math.max(0, Math.min(count - 1, item)));
		for (OnWheelChangedListener listener : changingListeners) listener.onChanged(this, oldValue, currentItem);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingFinished(WheelView.this);
			}
		}, time);
	}

	private void showItem() {
		removeAllViews();
		if (adapter != null) addView(adapter.getItem(currentItem, null, this));
	}
}
