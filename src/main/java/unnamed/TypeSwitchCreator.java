/*
 * Serves as one Parcelable.Creator for several parcelable types, selected by the type code given
 * at construction. Codes 4, 16, 18 and 26 pass the parcel to that class's constructor. Code 21
 * rebuilds a sparse boolean array, and any other code reads a tagged-field result of two ints and
 * a Bundle. newArray switches on the same code so arrays match the created type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.data.BitmapTeleporter;

import java.util.List;

import moe.shizuku.api.BinderContainer;

public final class TypeSwitchCreator implements Parcelable.Creator {

    public final byte type;

    public TypeSwitchCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 4:
                return new RangeSliderState(parcel, null);
            case 16:
                return new DisplayState(parcel);
            case 18:
                return new SchemeDataSet(parcel);
            case 21:
                // The parcel carries the count, then all keys, then all values. The key and value
                // arrays are sized to that count before the array reads fill them.
                int booleanCount = parcel.readInt();
                SparseBooleanArray booleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                for (int i = 0; i < booleanCount; i++) {
                    booleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return booleanArray;
            case 26:
                return new Version(parcel);
            default:
                // readHeaderEnd yields the position where this object's fields end. The loop reads
                // tagged fields until the parcel reaches it.
                int resultEnd = ParcelFieldReader.readHeaderEnd(parcel);
                Bundle resultBundle = null;
                int resultFirst = 0;
                int resultSecond = 0;
                while (parcel.dataPosition() < resultEnd) {
                    int resultField = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id. Id 1
                    // and id 2 are the two ints and id 3 is the Bundle. Any other id is skipped,
                    // so unknown fields do not stop the read.
                    char resultTag = (char) resultField;
                    if (resultTag == 1) {
                        resultFirst = ParcelFieldReader.readInt(parcel, resultField);
                    } else if (resultTag == 2) {
                        resultSecond = ParcelFieldReader.readInt(parcel, resultField);
                    } else if (resultTag != 3) {
                        ParcelFieldReader.skipField(parcel, resultField);
                    } else {
                        resultBundle = ParcelFieldReader.readBundle(parcel, resultField);
                    }
                }
                // Verifies that reading stopped at the end position. Fields that never appeared
                // keep 0 or null in the result.
                ParcelFieldReader.checkAtEnd(parcel, resultEnd);
                return new ParcelableBundleResult(resultFirst, resultSecond, resultBundle);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must list the same codes as createFromParcel, so that code 21 yields
        // ParcelableSparseBooleanArray arrays and unlisted codes yield ParcelableBundleResult
        // arrays.
        switch (type) {
            case 4:
                return new RangeSliderState[i];
            case 16:
                return new DisplayState[i];
            case 18:
                return new SchemeDataSet[i];
            case 21:
                return new ParcelableSparseBooleanArray[i];
            case 26:
                return new Version[i];
            default:
                return new ParcelableBundleResult[i];
        }
    }
}
