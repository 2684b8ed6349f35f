/*
 * Rebuilds a ConfigParcel from a Parcel written as a run of tagged fields. createFromParcel reads
 * the end offset of the field block first. It then loops, reading one header int per field and
 * dispatching on its field id. Each typed read goes through ParcelFieldReader, which moves the
 * parcel position past that field. Fields absent from the parcel keep their zero, false or null
 * starting values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        int intField1 = 0;
        int intField7 = 0;
        String stringField6 = null;
        String stringField8 = null;
        ConfigItem configItem = null;
        boolean boolField3 = false;
        boolean boolField5 = false;
        int intField4 = 0;
        int intField2 = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The field id is the low 16 bits of the header, taken by the char cast. Ids not
            // listed fall to the default branch and are skipped, so a parcel carrying extra fields
            // can still be read.
            switch ((char) fieldHeader) {
                case 1:
                    intField1 = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    intField2 = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    boolField3 = ParcelFieldReader.readBoolean(parcel, fieldHeader);
                    break;
                case 4:
                    intField4 = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    boolField5 = ParcelFieldReader.readBoolean(parcel, fieldHeader);
                    break;
                case 6:
                    stringField6 = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                case 7:
                    intField7 = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 8:
                    stringField8 = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                // '\t' is field id 9.
                case '\t':
                    configItem = (ConfigItem) ParcelFieldReader.readParcelable(parcel, fieldHeader, ConfigItem.CREATOR);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        // After the loop, ParcelFieldReader is asked to check that the position has reached the
        // end offset.
        ParcelFieldReader.checkAtEnd(parcel, end);
        // The arguments follow field ids 1 through 9 in order, not the order in which the locals
        // were declared.
        return new ConfigParcel<>(intField1, intField2, boolField3, intField4, boolField5, stringField6, intField7, stringField8, configItem);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigParcel[i];
    }
}
