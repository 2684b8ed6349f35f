/*
 * LinearLayout layout params subclass whose four constructors pass straight to the matching
 * LinearLayout.LayoutParams constructors and add no fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
	public LinearLayoutParams(int width, int height) {
		super(width, height);
	}

	public LinearLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinearLayoutParams(ViewGroup.LayoutParams params) {
		super(params);
	}

	public LinearLayoutParams(ViewGroup.MarginLayoutParams params) {
		super(params);
	}
}
