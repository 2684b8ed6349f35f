/*
 * A parcelable pair of an opened AssetFileDescriptor and an optional resolved MIME type, with
 * value equality and copy helpers. writeToParcel writes the descriptor and then the string, and
 * the Parcel constructors read them back in that same order, so the two must change together.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpenedSource2 implements Parcelable {

    public static final ParcelCreator3 CREATOR = new ParcelCreator3();

    /**
     * Must be non-null: hashCode dereferences it, and reading from a parcel throws if it is
     * absent.
     */
    private final AssetFileDescriptor asset;
    private final String resolvedMimeType;

    public OpenedSource2(AssetFileDescriptor asset, String resolvedMimeType) {
        this.asset = asset;
        this.resolvedMimeType = resolvedMimeType;
    }

    public OpenedSource2(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    private OpenedSource2(Parcel parcel) {
        this(readAsset(parcel), parcel.readString());
    }

    private static AssetFileDescriptor readAsset(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(AssetFileDescriptor.class.getClassLoader());
        if (parcelable == null) {
            // A parcel with no descriptor cannot produce a valid instance, so reading fails here
            // instead of storing null.
            throw new IllegalArgumentException("opened source has no asset file descriptor");
        }
        return (AssetFileDescriptor) parcelable;
    }

    // Bit 0 of mask keeps the current asset, bit 1 keeps the current MIME type.
    public static OpenedSource2 copyWithDefaults(OpenedSource2 source, AssetFileDescriptor asset,
            String resolvedMimeType, int mask, Object unused) {
        // E.g. mask 1 keeps the source asset and takes the new MIME type; mask 0 uses both
        // arguments; mask 3 copies the source and ignores both.
        return source.copy((mask & 1) != 0 ? source.asset : asset,
                (mask & 2) != 0 ? source.resolvedMimeType : resolvedMimeType);
    }

    public final AssetFileDescriptor asset() {
        return asset;
    }

    public final String resolvedMimeType() {
        return resolvedMimeType;
    }

    @Override
    public int describeContents() {
        // 1 is CONTENTS_FILE_DESCRIPTOR, telling the parcel system this object carries a file
        // descriptor.
        return 1;
    }

    public final OpenedSource2 copy(AssetFileDescriptor asset, String resolvedMimeType) {
        return new OpenedSource2(asset, resolvedMimeType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenedSource2)) {
            return false;
        }
        OpenedSource2 other = (OpenedSource2) o;
        if (!EqualityUtils.areEqual(asset, other.asset)) {
            return false;
        }
        if (!EqualityUtils.areEqual(resolvedMimeType, other.resolvedMimeType)) {
            return false;
        }
        return true;
    }

    public final AssetFileDescriptor getAssetDescriptor() {
        return asset;
    }

    @Override
    public int hashCode() {
        // A null MIME type adds 0; equals likewise treats two null MIME types as equal.
        int result = asset.hashCode() * 31;
        return result + (resolvedMimeType == null ? 0 : resolvedMimeType.hashCode());
    }

    public final String getResolvedMimeType() {
        return resolvedMimeType;
    }

    @Override
    public String toString() {
        // Prints the label OpenedSourceDto rather than the class name.
        return "OpenedSourceDto(asset=" + asset + ", resolvedMimeType=" + resolvedMimeType + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(asset, flags);
        dest.writeString(resolvedMimeType);
    }
}
