package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads a FullCapturedClipboardDto in the order its writeToParcel writes it. */
public final class FullCapturedClipboardDtoCreator implements Parcelable.Creator {
    @Override
    @SuppressWarnings("unchecked")
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        int protocolVersion = parcel.readInt();
        int acquisitionPolicyVersion = parcel.readInt();
        String clientSessionId = parcel.readString();
        long captureId = parcel.readLong();
        long capturedAtEpochMs = parcel.readLong();
        long descriptionTimestampMs = parcel.readLong();
        String label = parcel.readString();
        ArrayList<String> mimeTypes = parcel.createStringArrayList();
        boolean isSensitive = parcel.readInt() != 0;
        ArrayList<FullCapturedItemDto> items = parcel.createTypedArrayList(FullCapturedItemDto.CREATOR);
        return new FullCapturedClipboardDto(protocolVersion, acquisitionPolicyVersion, clientSessionId, captureId,
                capturedAtEpochMs, descriptionTimestampMs, label, mimeTypes, isSensitive, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullCapturedClipboardDto[size];
    }
}
