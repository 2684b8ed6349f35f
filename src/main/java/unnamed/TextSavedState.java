/*
 * Saved view state that carries one string on top of the parent state. writeToParcel writes the
 * parent's data first and then the text, and the Parcel constructor reads them back in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

class TextSavedState extends AbsSavedState {
    String text;

    public TextSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.text);
    }

    public TextSavedState(Parcel in) {
        this(in, null);
    }

    public TextSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<TextSavedState> CREATOR = new SavedStateCreator((byte)3);
}
