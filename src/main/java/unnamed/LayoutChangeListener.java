/*
 * Bridges view layout changes to the held Provider: each onLayoutChange, whatever the old and new
 * bounds, calls its updateBannerTopMargin method.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

		public final byte kind;
		public final Provider listener;

		public LayoutChangeListener(Provider listener, byte kind) {
			this.kind = kind;
			this.listener = listener;
		}

		@Override
		public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			listener.updateBannerTopMargin();
		}
	}
