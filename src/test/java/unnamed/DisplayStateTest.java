package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A badge's saved state comes back from a parcel as it was written. */
@RunWith(RobolectricTestRunner.class)
public class DisplayStateTest {

    @Test
    public void parcelRoundTripKeepsStartPadding() {
        DisplayState state = new DisplayState();
        DisplayState.setStartPadding(state, 12);
        DisplayState.setGravity(state, 3);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DisplayState restored = DisplayState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(12, DisplayState.getStartPadding(restored));
        assertEquals(3, DisplayState.getGravity(restored));
    }
}
