// Stand-in for the android-wheel widget, which no registry serves: only what the game calls.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
