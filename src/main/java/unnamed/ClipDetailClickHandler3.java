/*
 * Handles a click on a clip detail view in one of two ways, chosen by mode. Mode 0 treats the item
 * as an image, disables the primary button, shows the progress view and starts OCR in the
 * activity's lifecycle scope. Any other mode treats the item as a colour and opens a popup menu
 * listing its hex, RGB, HSL, HSB and CMYK forms, whose selection is passed to
 * PopupMenuClickHandler. Both paths return Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;
import android.widget.PopupMenu;

import app.welrizo.sdk.ClipColor;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.clips.ClipDetailOcrCoroutine;

import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipDetailClickHandler3 implements Function1 {
	/**
	 * The mode selects the branch, and the item must match it (an Image for 0, a Color otherwise),
	 * or the cast throws ClassCastException.
	 */
	public final byte mode;
	public final ClipPreviewItem item;
	public final ClipDetailActivity activity;

	public ClipDetailClickHandler3(ClipDetailActivity activity, ClipPreviewItem item, byte mode) {
		this.mode = mode;
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final Object invoke(Object v) {
		byte b = this.mode;
		Unit unit = Unit.INSTANCE;
		ClipDetailActivity activity = this.activity;
		ClipPreviewItem item = this.item;
		View v2 = (View) v;
		switch (b) {
			case 0:
				TypedAdapter codec = ClipDetailActivity.companion;
				v2.getClass();
				ClipPreviewItem.Image image = (ClipPreviewItem.Image) item;
				MaterialButton materialButton = activity.primaryButton;
				// With no primary button nothing happens, and no OCR job starts.
				if (materialButton != null) {
					// The button is disabled before the launch so that a second tap cannot start
					// another OCR run; the same button is handed to the coroutine.
					materialButton.setEnabled(false);
					activity.getBinding2().progressView.setVisibility(View.VISIBLE);
					CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ClipDetailOcrCoroutine(activity, image, materialButton, null), 3);
				}
				return unit;
			default:
				TypedAdapter codec2 = ClipDetailActivity.companion;
				v2.getClass();
				ClipColor inner = ((ClipPreviewItem.Color) item).getInner();
				// The array order fixes the menu order and the ids: hex is index 0 with item id
				// 20000, and CMYK is index 4 with item id 20004.
				Pair2[] pair2Arr = {new Pair2(R.string.hex, Welrizo_kitKt.convertColorToHex(inner)), new Pair2(R.string.rgb, Welrizo_kitKt.convertColorToRgb(inner)), new Pair2(R.string.hsl, Welrizo_kitKt.convertColorToHsl(inner)), new Pair2(R.string.hsb, Welrizo_kitKt.convertColorToHsb(inner)), new Pair2(R.string.cmyk, Welrizo_kitKt.convertColorToCmyk(inner))};
				Iterable listOfArray = CollectionUtilsKt.listOfArray(pair2Arr);
				PopupMenu popupMenu = new PopupMenu(activity, v2);
				int index = 0;
				for (Object next : listOfArray) {
					int i2 = index + 1;
					// The else branch is reached only if the counter wraps past Integer.MAX_VALUE.
					if (index >= 0) {
						Pair2 pair = (Pair2) next;
						// Arguments are group 0, item id set to position plus 20000, order set to
						// position, and a title taken from the string resource in pair.first.
						popupMenu.getMenu().add(0, index + 20000, index, ((Number) pair.first).intValue());
						index = i2;
					} else {
						CollectionUtilsKt.throwIndexOverflow();
						throw null;
					}
				}
				// The listener gets the same list whose positions produced the item ids above.
				popupMenu.setOnMenuItemClickListener(new PopupMenuClickHandler(listOfArray, activity, (byte) 1));
				popupMenu.show();
				return unit;
		}
	}
}
