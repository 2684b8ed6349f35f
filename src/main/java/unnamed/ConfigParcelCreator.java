package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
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
            switch ((char) fieldHeader) {
                case 1:
                    intField1 = ParcelReader.readIntField(parcel, fieldHeader);
                    break;
                case 2:
                    intField2 = ParcelReader.readIntField(parcel, fieldHeader);
                    break;
                case 3:
                    boolField3 = ParcelReader.readBooleanField(parcel, fieldHeader);
                    break;
                case 4:
                    intField4 = ParcelReader.readIntField(parcel, fieldHeader);
                    break;
                case 5:
                    boolField5 = ParcelReader.readBooleanField(parcel, fieldHeader);
                    break;
                case 6:
                    stringField6 = ParcelReader.readStringField(parcel, fieldHeader);
                    break;
                case 7:
                    intField7 = ParcelReader.readIntField(parcel, fieldHeader);
                    break;
                case 8:
                    stringField8 = ParcelReader.readStringField(parcel, fieldHeader);
                    break;
                case '\t':
                    configItem = (ConfigItem) ParcelReader.readParcelableField(parcel, fieldHeader, ConfigItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.finishReading(parcel, end);
        return new ConfigParcel<>(intField1, intField2, boolField3, intField4, boolField5, stringField6, intField7, stringField8, configItem);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigParcel[i];
    }
}
