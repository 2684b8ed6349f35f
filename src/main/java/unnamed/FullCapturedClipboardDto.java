/*
 * Immutable record of one captured clipboard entry. It holds protocol and acquisition-policy
 * versions, the client session id, a capture id, two millisecond timestamps, an optional label,
 * the MIME types, a sensitivity flag and the list of captured items. As a Parcelable,
 * writeToParcel flattens the fields in one fixed order, and the static CREATOR rebuilds instances
 * from a Parcel by reading them back in that same order. copy and copy$default derive changed
 * instances without mutating this one, and the getters and componentN methods expose the same
 * fields by name and by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * All captured data of a clipboard entry.
 */
public final class FullCapturedClipboardDto implements Parcelable {

    private final int protocolVersion;

    private final int acquisitionPolicyVersion;

    private final String clientSessionId;

    private final long captureId;

    private final long capturedAtEpochMs;

    private final long descriptionTimestampMs;

    /**
     * Nullable: the constructor does not check it, hashCode counts it as 0 when null, and it is
     * written with writeString, which accepts null.
     */
    private final String label;

    private final List<String> mimeTypes;

    private final boolean isSensitive;

    /**
     * Written with writeTypedList, so each element is flattened by its own writeToParcel.
     */
    private final List<FullCapturedItemDto> items;

    public FullCapturedClipboardDto(
            int protocolVersion,
            int acquisitionPolicyVersion,
            String clientSessionId,
            long captureId,
            long capturedAtEpochMs,
            long descriptionTimestampMs,
            String label,
            List<String> mimeTypes,
            boolean isSensitive,
            List<FullCapturedItemDto> items) {
        // getClass() throws NullPointerException for a null argument. These three are the only
        // references checked, and the lists are stored as given rather than copied.
        clientSessionId.getClass();
        mimeTypes.getClass();
        items.getClass();
        this.protocolVersion = protocolVersion;
        this.acquisitionPolicyVersion = acquisitionPolicyVersion;
        this.clientSessionId = clientSessionId;
        this.captureId = captureId;
        this.capturedAtEpochMs = capturedAtEpochMs;
        this.descriptionTimestampMs = descriptionTimestampMs;
        this.label = label;
        this.mimeTypes = mimeTypes;
        this.isSensitive = isSensitive;
        this.items = items;
    }

    // Bit n of the mask keeps the n-th field of the given instance instead of the passed value
    public static FullCapturedClipboardDto copy$default(FullCapturedClipboardDto dto, int protocolVersion,
            int acquisitionPolicyVersion, String clientSessionId, long captureId, long capturedAtEpochMs,
            long descriptionTimestampMs, String label, List mimeTypes, boolean isSensitive, List items, int mask,
            Object marker) {
        // For example, mask 0x41 keeps protocolVersion (bit 0) and label (bit 6) from dto and
        // takes the other eight values from the arguments. Because copy repeats the null checks, a
        // null clientSessionId, mimeTypes or items argument still throws unless its bit is set.
        return dto.copy((mask & 1) != 0 ? dto.protocolVersion : protocolVersion,
                (mask & 2) != 0 ? dto.acquisitionPolicyVersion : acquisitionPolicyVersion,
                (mask & 4) != 0 ? dto.clientSessionId : clientSessionId,
                (mask & 8) != 0 ? dto.captureId : captureId,
                (mask & 0x10) != 0 ? dto.capturedAtEpochMs : capturedAtEpochMs,
                (mask & 0x20) != 0 ? dto.descriptionTimestampMs : descriptionTimestampMs,
                (mask & 0x40) != 0 ? dto.label : label,
                (mask & 0x80) != 0 ? dto.mimeTypes : mimeTypes,
                (mask & 0x100) != 0 ? dto.isSensitive : isSensitive,
                (mask & 0x200) != 0 ? dto.items : items);
    }

    public final int getAcquisitionPolicyVersion() {
        return acquisitionPolicyVersion;
    }

    public final long getCaptureId() {
        return captureId;
    }

    public final long getCapturedAtEpochMs() {
        return capturedAtEpochMs;
    }

    public final String getClientSessionId() {
        return clientSessionId;
    }

    public final long getDescriptionTimestampMs() {
        return descriptionTimestampMs;
    }

    public final List<FullCapturedItemDto> getItemList() {
        return items;
    }

    public final String getLabel() {
        return label;
    }

    public final List<String> getMimeTypes() {
        return mimeTypes;
    }

    public final int getProtocolVersion() {
        return protocolVersion;
    }

    public final boolean isSensitive() {
        return isSensitive;
    }

    public final int component1() {
        return protocolVersion;
    }

    public final List<FullCapturedItemDto> component10() {
        return items;
    }

    /**
     * Returns 0 because the parcel contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final int component2() {
        return acquisitionPolicyVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullCapturedClipboardDto)) {
            return false;
        }
        FullCapturedClipboardDto other = (FullCapturedClipboardDto) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Primitives are compared by value and references through ViewDragCallback.areEqual.
        if (protocolVersion != other.protocolVersion) {
            return false;
        }
        if (acquisitionPolicyVersion != other.acquisitionPolicyVersion) {
            return false;
        }
        if (!ViewDragCallback.areEqual(clientSessionId, other.clientSessionId)) {
            return false;
        }
        if (captureId != other.captureId) {
            return false;
        }
        if (capturedAtEpochMs != other.capturedAtEpochMs) {
            return false;
        }
        if (descriptionTimestampMs != other.descriptionTimestampMs) {
            return false;
        }
        if (!ViewDragCallback.areEqual(label, other.label)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(mimeTypes, other.mimeTypes)) {
            return false;
        }
        if (isSensitive != other.isSensitive) {
            return false;
        }
        if (!ViewDragCallback.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    public final String component3() {
        return clientSessionId;
    }

    public final long component4() {
        return captureId;
    }

    @Override
    public int hashCode() {
        // The hash starts from protocolVersion times 31, folds in each later field in declaration
        // order with multiplier 31, and ends by adding the items hash.
        int hash = Integer.hashCode(protocolVersion) * 31;
        int withTimes = Logger2.mixLong(Logger2.mixLong(Logger2.mixLong(Formats.mixString(
                SharedHelpers.hashCombineInt(acquisitionPolicyVersion, hash, 31), 31, clientSessionId), 31, captureId),
                31, capturedAtEpochMs), 31, descriptionTimestampMs);
        String label = this.label;
        // label is the only field allowed to be null, so it alone is guarded and contributes 0
        // when absent.
        int withLabel = (withTimes + (label == null ? 0 : label.hashCode())) * 31;
        int withFlags = SharedHelpers.hashCombineBoolean(Logger2.combineHash(mimeTypes, withLabel, 31), 31, isSensitive);
        return items.hashCode() + withFlags;
    }

    public final long component5() {
        return capturedAtEpochMs;
    }

    public final long component6() {
        return descriptionTimestampMs;
    }

    public final String component7() {
        return label;
    }

    public final List<String> component8() {
        return mimeTypes;
    }

    public final boolean component9() {
        return isSensitive;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, and a missing label prints as null.
        return ConstraintFormatter.builderWithTwoInts(protocolVersion, acquisitionPolicyVersion,
                "FullCapturedClipboardDto(protocolVersion=", ", acquisitionPolicyVersion=", ", clientSessionId=")
                .append(clientSessionId).append(", captureId=").append(captureId).append(", capturedAtEpochMs=")
                .append(capturedAtEpochMs).append(", descriptionTimestampMs=").append(descriptionTimestampMs)
                .append(", label=").append(label).append(", mimeTypes=").append(mimeTypes)
                .append(", isSensitive=").append(isSensitive).append(", items=").append(items)
                .append(")").toString();
    }

    public final FullCapturedClipboardDto copy(int protocolVersion, int acquisitionPolicyVersion,
            String clientSessionId, long captureId, long capturedAtEpochMs, long descriptionTimestampMs, String label,
            List<String> mimeTypes, boolean isSensitive, List<FullCapturedItemDto> items) {
        // Same three checks as the constructor, so a failing copy throws before any new instance
        // is made.
        clientSessionId.getClass();
        mimeTypes.getClass();
        items.getClass();
        return new FullCapturedClipboardDto(protocolVersion, acquisitionPolicyVersion, clientSessionId, captureId,
                capturedAtEpochMs, descriptionTimestampMs, label, mimeTypes, isSensitive, items);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Throws NullPointerException when no Parcel is given, before anything is written.
        out.getClass();
        out.writeInt(protocolVersion);
        out.writeInt(acquisitionPolicyVersion);
        out.writeString(clientSessionId);
        out.writeLong(captureId);
        out.writeLong(capturedAtEpochMs);
        out.writeLong(descriptionTimestampMs);
        out.writeString(label);
        out.writeStringList(mimeTypes);
        // The flag is written as an int, 1 for true and 0 for false, so the reader must read an
        // int at this position and convert it back.
        out.writeInt(isSensitive ? 1 : 0);
        out.writeTypedList(items);
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal instances, and
     * FullCapturedClipboardDtoCreator does the reading.
     */
    public static final FullCapturedClipboardDtoCreator CREATOR = new FullCapturedClipboardDtoCreator();
}
