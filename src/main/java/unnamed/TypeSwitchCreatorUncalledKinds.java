package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.support.v4.os.ResultReceiver;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.data.BitmapTeleporter;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import moe.shizuku.api.BinderContainer;

/**
 * TypeSwitchCreator's kinds 0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 19, 20, 22, 23, 24, 25, 27 and the
 * former default (29, BitmapTeleporter; kind 28 is the default now), which no code constructs (kind 12 only by its own unread
 * OPTIONAL_ENTRY_CREATOR; kinds 6 and 19 only by the CREATOR fields of FragmentState and IntentSenderHolder, parcelable
 * models that nothing else names and whose types exist nowhere), moved here line for line. Their classes (ParcelRecord, SavedEntry, StoredItem,
 * StoredList, StackSnapshot, StateSnapshot, LaunchRecord, NestedSavedState, SwitchState, OptionalEntry,
 * LocationRequestEnvelope, RequestEnvelope, SavedRecord, SparseIntArrayState, RangeSelection,
 * SingleSelection, Duration3) exist nowhere in this code; kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class TypeSwitchCreatorUncalledKinds {
    public static final TypeSwitchCreator OPTIONAL_ENTRY_CREATOR;

    static {
        OPTIONAL_ENTRY_CREATOR = new TypeSwitchCreator((byte) 12);
    }

    Object createFromParcel0(Parcel parcel) {
        switch (0) {
            case 0:
                return new ParcelRecord(parcel);
            default:
                return null;
        }
    }

    Object[] newArray0(int i) {
        switch (0) {
            case 0:
                return new ParcelRecord[i];
            default:
                return null;
        }
    }

    Object createFromParcel1(Parcel parcel) {
        switch (1) {
            case 1:
                return new SavedEntry(parcel);
            default:
                return null;
        }
    }

    Object[] newArray1(int i) {
        switch (1) {
            case 1:
                return new SavedEntry[i];
            default:
                return null;
        }
    }

    Object createFromParcel2(Parcel parcel) {
        switch (2) {
            case 2:
                return new StoredItem(parcel);
            default:
                return null;
        }
    }

    Object[] newArray2(int i) {
        switch (2) {
            case 2:
                return new StoredItem[i];
            default:
                return null;
        }
    }

    Object createFromParcel3(Parcel parcel) {
        switch (3) {
            case 3:
                return new StoredList(parcel);
            default:
                return null;
        }
    }

    Object[] newArray3(int i) {
        switch (3) {
            case 3:
                return new StoredList[i];
            default:
                return null;
        }
    }

    Object createFromParcel5(Parcel parcel) {
        switch (5) {
            case 5:
                return new StackSnapshot(parcel);
            default:
                return null;
        }
    }

    Object[] newArray5(int i) {
        switch (5) {
            case 5:
                return new StackSnapshot[i];
            default:
                return null;
        }
    }

    Object createFromParcel6(Parcel parcel) {
        switch (6) {
            case 6:
                return new FragmentState(parcel);
            default:
                return null;
        }
    }

    Object[] newArray6(int i) {
        switch (6) {
            case 6:
                return new FragmentState[i];
            default:
                return null;
        }
    }

    Object createFromParcel7(Parcel parcel) {
        switch (7) {
            case 7:
                return new StateSnapshot(parcel);
            default:
                return null;
        }
    }

    Object[] newArray7(int i) {
        switch (7) {
            case 7:
                return new StateSnapshot[i];
            default:
                return null;
        }
    }

    Object createFromParcel8(Parcel parcel) {
        switch (8) {
            case 8:
                return new LaunchRecord(parcel);
            default:
                return null;
        }
    }

    Object[] newArray8(int i) {
        switch (8) {
            case 8:
                return new LaunchRecord[i];
            default:
                return null;
        }
    }

    Object createFromParcel9(Parcel parcel) {
        switch (9) {
            case 9:
                return new NestedSavedState(parcel, null);
            default:
                return null;
        }
    }

    Object[] newArray9(int i) {
        switch (9) {
            case 9:
                return new NestedSavedState[i];
            default:
                return null;
        }
    }

    Object createFromParcel11(Parcel parcel) {
        switch (11) {
            case 11:
                return new SwitchState(parcel, null);
            default:
                return null;
        }
    }

    Object[] newArray11(int i) {
        switch (11) {
            case 11:
                return new SwitchState[i];
            default:
                return null;
        }
    }

    Object createFromParcel12(Parcel parcel) {
        switch (12) {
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
                parcel.setDataPosition(dataPos);
                return OptionalEntry.empty();
            default:
                return null;
        }
    }

    Object[] newArray12(int i) {
        switch (12) {
            case 12:
                return new OptionalEntry[i];
            default:
                return null;
        }
    }

    Object createFromParcel13(Parcel parcel) {
        switch (13) {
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
            default:
                return null;
        }
    }

    Object[] newArray13(int i) {
        switch (13) {
            case 13:
                return new LocationRequestEnvelope[i];
            default:
                return null;
        }
    }

    Object createFromParcel14(Parcel parcel) {
        switch (14) {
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
            default:
                return null;
        }
    }

    Object[] newArray14(int i) {
        switch (14) {
            case 14:
                return new RequestEnvelope[i];
            default:
                return null;
        }
    }

    Object createFromParcel15(Parcel parcel) {
        switch (15) {
            case 15:
                return new SavedRecord(parcel);
            default:
                return null;
        }
    }

    Object[] newArray15(int i) {
        switch (15) {
            case 15:
                return new SavedRecord[i];
            default:
                return null;
        }
    }

    Object createFromParcel19(Parcel parcel) {
        switch (19) {
            case 19:
                return new IntentSenderHolder(parcel);
            default:
                return null;
        }
    }

    Object[] newArray19(int i) {
        switch (19) {
            case 19:
                return new IntentSenderHolder[i];
            default:
                return null;
        }
    }

    Object createFromParcel22(Parcel parcel) {
        switch (22) {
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
            default:
                return null;
        }
    }

    Object[] newArray22(int i) {
        switch (22) {
            case 22:
                return new SparseIntArrayState[i];
            default:
                return null;
        }
    }

    Object createFromParcel23(Parcel parcel) {
        switch (23) {
            case 23:
                RangeSelection rangeSelection = new RangeSelection();
                RangeSelection.setStart(rangeSelection, (Long) parcel.readValue(Long.class.getClassLoader()));
                RangeSelection.setEnd(rangeSelection, (Long) parcel.readValue(Long.class.getClassLoader()));
                return rangeSelection;
            default:
                return null;
        }
    }

    Object[] newArray23(int i) {
        switch (23) {
            case 23:
                return new RangeSelection[i];
            default:
                return null;
        }
    }

    Object createFromParcel25(Parcel parcel) {
        switch (25) {
            case 25:
                SingleSelection singleSelection = new SingleSelection();
                SingleSelection.setSelection(singleSelection, (Long) parcel.readValue(Long.class.getClassLoader()));
                return singleSelection;
            default:
                return null;
        }
    }

    Object[] newArray25(int i) {
        switch (25) {
            case 25:
                return new SingleSelection[i];
            default:
                return null;
        }
    }

    Object createFromParcel27(Parcel parcel) {
        switch (27) {
            case 27:
                return new Duration3(parcel.readLong(), parcel.readInt());
            default:
                return null;
        }
    }

    Object[] newArray27(int i) {
        switch (27) {
            case 27:
                return new Duration3[i];
            default:
                return null;
        }
    }
    Object createFromParcel10(Parcel parcel) {
        switch (10) {
            case 10:
                return new PanelState(parcel);
            default:
                return null;
        }
    }

    Object[] newArray10(int i) {
        switch (10) {
            case 10:
                return new PanelState[i];
            default:
                return null;
        }
    }

    Object createFromParcel17(Parcel parcel) {
        switch (17) {
            case 17:
                return new BinderContainer(parcel);
            default:
                return null;
        }
    }

    Object[] newArray17(int i) {
        switch (17) {
            case 17:
                return new BinderContainer[i];
            default:
                return null;
        }
    }

    Object createFromParcel20(Parcel parcel) {
        switch (20) {
            case 20:
                return new ParcelImpl(parcel);
            default:
                return null;
        }
    }

    Object[] newArray20(int i) {
        switch (20) {
            case 20:
                return new ParcelImpl[i];
            default:
                return null;
        }
    }

    Object createFromParcel24(Parcel parcel) {
        switch (24) {
            case 24:
                return new ResultReceiver(parcel);
            default:
                return null;
        }
    }

    Object[] newArray24(int i) {
        switch (24) {
            case 24:
                return new ResultReceiver[i];
            default:
                return null;
        }
    }

    Object createFromParcel29(Parcel parcel) {
        switch (29) {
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

    Object[] newArray29(int i) {
        switch (29) {
            default:
                return new BitmapTeleporter[i];
        }
    }
}
