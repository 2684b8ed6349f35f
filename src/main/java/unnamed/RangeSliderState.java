/*
 * Saved view state for a range slider: the lower and upper bounds, the list of thumb values, the
 * step size and the focus flag travel through a Parcel, read back in exactly the order they were
 * written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

class RangeSliderState extends View.BaseSavedState {
    public static final Parcelable.Creator<RangeSliderState> CREATOR = new TypeSwitchCreator((byte) 4);
    boolean hasFocus;
    float stepSize;
    float valueFrom;
    ArrayList<Float> values;
    float valueTo;

    public RangeSliderState(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * The second argument is ignored; this overload exists only to forward to the private Parcel
     * constructor.
     */
    public RangeSliderState(Parcel parcel, Object abstractAnimatorListener) {
        this(parcel);
    }

    private RangeSliderState(Parcel parcel) {
        super(parcel);
        // The read order must mirror writeToParcel: from, to, values, step, focus; swapping any
        // two would misread every field after them.
        this.valueFrom = parcel.readFloat();
        this.valueTo = parcel.readFloat();
        ArrayList arrayList = new ArrayList();
        this.values = arrayList;
        parcel.readList(arrayList, Float.class.getClassLoader());
        this.stepSize = parcel.readFloat();
        // Focus is written as a one-element boolean array, so it is read back as an array and
        // element 0 is taken.
        this.hasFocus = parcel.createBooleanArray()[0];
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.valueFrom);
        parcel.writeFloat(this.valueTo);
        parcel.writeList(this.values);
        parcel.writeFloat(this.stepSize);
        parcel.writeBooleanArray(new boolean[]{this.hasFocus});
    }
}
