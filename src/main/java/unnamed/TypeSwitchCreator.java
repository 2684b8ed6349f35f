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
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import moe.shizuku.api.BinderContainer;

public final class TypeSwitchCreator implements Parcelable.Creator {

    public static final TypeSwitchCreator OPTIONAL_ENTRY_CREATOR;
    public final byte type;

    static {
        OPTIONAL_ENTRY_CREATOR = new TypeSwitchCreator((byte) 12);
    }

    public TypeSwitchCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new ParcelRecord(parcel);
            case 1:
                return new SavedEntry(parcel);
            case 2:
                return new StoredItem(parcel);
            case 3:
                return new StoredList(parcel);
            case 4:
                return new h20(parcel, null);
            case 5:
                return new StackSnapshot(parcel);
            case 6:
                return new lk2(parcel);
            case 7:
                return new StateSnapshot(parcel);
            case 8:
                return new LaunchRecord(parcel);
            case 9:
                return new NestedSavedState(parcel, null);
            case 10:
                return new PanelState(parcel);
            case 11:
                return new SwitchState(parcel, null);
            case 12:
                int dataPos = parcel.dataPosition();
                boolean flagged = false;
                // Without the leading marker the parcel holds no entry: rewind and use the empty one
                if (parcel.readInt() == -204102970) {
                    int entryEnd = ParcelFieldReader.readHeaderEnd(parcel);
                    EntryPayload entryPayload = null;
                    while (parcel.dataPosition() < entryEnd) {
                        int entryField = parcel.readInt();
                        switch ((char) entryField) {
                            case '\u0001':
                                entryPayload = (EntryPayload) ParcelFieldReader.readParcelable(parcel, entryField, EntryPayload.CREATOR);
                                break;
                            case '\u0002':
                                flagged = ParcelFieldReader.readBoolean(parcel, entryField);
                                break;
                            default:
                                ParcelFieldReader.skipField(parcel, entryField);
                                break;
                        }
                    }
                    ParcelFieldReader.checkAtEnd(parcel, entryEnd);
                    return new OptionalEntry(entryPayload, flagged);
                }
                parcel.setDataPosition(dataPos - 4);
                return OptionalEntry.empty();
            case 13:
                int requestEnd = ParcelFieldReader.readHeaderEnd(parcel);
                List clients = LocationRequestEnvelope.DEFAULT_CLIENTS;
                long field14Value = Long.MAX_VALUE;
                boolean field7Flag = false;
                boolean field8Flag = false;
                boolean field9Flag = false;
                boolean field11Flag = false;
                boolean field12Flag = false;
                LocationRequest locationRequest = null;
                String field6Text = null;
                String field10Text = null;
                String field13Text = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestField = parcel.readInt();
                    switch ((char) requestField) {
                        case '\u0001':
                            locationRequest = (LocationRequest) ParcelFieldReader.readParcelable(parcel, requestField, LocationRequest.CREATOR);
                            break;
                        case '\u0002':
                        case '\u0003':
                        case '\u0004':
                        default:
                            ParcelFieldReader.skipField(parcel, requestField);
                            break;
                        case '\u0005':
                            clients = ParcelFieldReader.readTypedList(parcel, requestField, ClientInfo.CREATOR);
                            break;
                        case '\u0006':
                            field6Text = ParcelFieldReader.readString(parcel, requestField);
                            break;
                        case '\u0007':
                            field7Flag = ParcelFieldReader.readBoolean(parcel, requestField);
                            break;
                        case '\b':
                            field8Flag = ParcelFieldReader.readBoolean(parcel, requestField);
                            break;
                        case '\t':
                            field9Flag = ParcelFieldReader.readBoolean(parcel, requestField);
                            break;
                        case '\n':
                            field10Text = ParcelFieldReader.readString(parcel, requestField);
                            break;
                        case '\u000b':
                            field11Flag = ParcelFieldReader.readBoolean(parcel, requestField);
                            break;
                        case '\f':
                            field12Flag = ParcelFieldReader.readBoolean(parcel, requestField);
                            break;
                        case '\r':
                            field13Text = ParcelFieldReader.readString(parcel, requestField);
                            break;
                        case '\u000e':
                            field14Value = ParcelFieldReader.readLong(parcel, requestField);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, requestEnd);
                return new LocationRequestEnvelope(locationRequest, clients, field6Text, field7Flag, field8Flag, field9Flag, field10Text, field11Flag, field12Flag, field13Text, field14Value);
            case 14:
                int envelopeEnd = ParcelFieldReader.readHeaderEnd(parcel);
                InnerRequest innerRequest = RequestEnvelope.DEFAULT_REQUEST;
                List envelopeClients = RequestEnvelope.DEFAULT_CLIENTS;
                String envelopeText = null;
                while (parcel.dataPosition() < envelopeEnd) {
                    int envelopeField = parcel.readInt();
                    char envelopeTag = (char) envelopeField;
                    if (envelopeTag == 1) {
                        innerRequest = (InnerRequest) ParcelFieldReader.readParcelable(parcel, envelopeField, InnerRequest.CREATOR);
                    } else if (envelopeTag == 2) {
                        envelopeClients = ParcelFieldReader.readTypedList(parcel, envelopeField, ClientInfo.CREATOR);
                    } else if (envelopeTag != 3) {
                        ParcelFieldReader.skipField(parcel, envelopeField);
                    } else {
                        envelopeText = ParcelFieldReader.readString(parcel, envelopeField);
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, envelopeEnd);
                return new RequestEnvelope(innerRequest, envelopeClients, envelopeText);
            case 15:
                return new SavedRecord(parcel);
            case 16:
                return new DisplayState(parcel);
            case 17:
                return new BinderContainer(parcel);
            case 18:
                return new SchemeDataSet(parcel);
            case 19:
                return new IntentSenderHolder(parcel);
            case 20:
                return new ParcelImpl(parcel);
            case 21:
                int booleanCount = parcel.readInt();
                SparseBooleanArray booleanArray = new a54(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                for (int i = 0; i < booleanCount; i++) {
                    booleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return booleanArray;
            case 22:
                int intCount = parcel.readInt();
                SparseIntArray sparseIntArray = new SparseIntArrayState(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i = 0; i < intCount; i++) {
                    sparseIntArray.put(intKeys[i], intValues[i]);
                }
                return sparseIntArray;
            case 23:
                RangeSelection rangeSelection = new RangeSelection();
                RangeSelection.setStart(rangeSelection, (Long) parcel.readValue(Long.class.getClassLoader()));
                RangeSelection.setEnd(rangeSelection, (Long) parcel.readValue(Long.class.getClassLoader()));
                return rangeSelection;
            case 24:
                return new ResultReceiver(parcel);
            case 25:
                SingleSelection singleSelection = new SingleSelection();
                SingleSelection.setSelection(singleSelection, (Long) parcel.readValue(Long.class.getClassLoader()));
                return singleSelection;
            case 26:
                return new Version(parcel);
            case 27:
                return new Duration3(parcel.readLong(), parcel.readInt());
            case 28:
                int resultEnd = ParcelFieldReader.readHeaderEnd(parcel);
                Bundle resultBundle = null;
                int resultFirst = 0;
                int resultSecond = 0;
                while (parcel.dataPosition() < resultEnd) {
                    int resultField = parcel.readInt();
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
                ParcelFieldReader.checkAtEnd(parcel, resultEnd);
                return new ParcelableBundleResult(resultFirst, resultSecond, resultBundle);
            default:
                int teleporterEnd = ParcelFieldReader.readHeaderEnd(parcel);
                int teleporterFirst = 0;
                int teleporterThird = 0;
                ParcelFileDescriptor descriptor = null;
                while (parcel.dataPosition() < teleporterEnd) {
                    int teleporterField = parcel.readInt();
                    char teleporterTag = (char) teleporterField;
                    if (teleporterTag == 1) {
                        teleporterFirst = ParcelFieldReader.readInt(parcel, teleporterField);
                    } else if (teleporterTag == 2) {
                        descriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(parcel, teleporterField, ParcelFileDescriptor.CREATOR);
                    } else if (teleporterTag != 3) {
                        ParcelFieldReader.skipField(parcel, teleporterField);
                    } else {
                        teleporterThird = ParcelFieldReader.readInt(parcel, teleporterField);
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, teleporterEnd);
                return new BitmapTeleporter(teleporterFirst, descriptor, teleporterThird);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ParcelRecord[i];
            case 1:
                return new SavedEntry[i];
            case 2:
                return new StoredItem[i];
            case 3:
                return new StoredList[i];
            case 4:
                return new h20[i];
            case 5:
                return new StackSnapshot[i];
            case 6:
                return new lk2[i];
            case 7:
                return new StateSnapshot[i];
            case 8:
                return new LaunchRecord[i];
            case 9:
                return new NestedSavedState[i];
            case 10:
                return new PanelState[i];
            case 11:
                return new SwitchState[i];
            case 12:
                return new OptionalEntry[i];
            case 13:
                return new LocationRequestEnvelope[i];
            case 14:
                return new RequestEnvelope[i];
            case 15:
                return new SavedRecord[i];
            case 16:
                return new DisplayState[i];
            case 17:
                return new BinderContainer[i];
            case 18:
                return new SchemeDataSet[i];
            case 19:
                return new IntentSenderHolder[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new a54[i];
            case 22:
                return new SparseIntArrayState[i];
            case 23:
                return new RangeSelection[i];
            case 24:
                return new ResultReceiver[i];
            case 25:
                return new SingleSelection[i];
            case 26:
                return new Version[i];
            case 27:
                return new Duration3[i];
            case 28:
                return new ParcelableBundleResult[i];
            default:
                return new BitmapTeleporter[i];
        }
    }
}
