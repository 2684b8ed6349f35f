/*
 * Immutable Parcelable value holding six capture limits and a secret byte array, in the shape of a
 * Kotlin data class with getters, component1 to component7, copy and a mask-driven copy$default.
 * writeToParcel and the private Parcel constructor must keep the same field order: four ints, then
 * two longs, then the byte array. equals and hashCode compare and hash the array by content, and
 * toString never prints it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FullCaptureOptions implements Parcelable {
    private final int acquisitionPolicyVersion;
    private final long captureAcquireTimeoutMs;
    private final int maxInlineUtf8Bytes;
    private final int maxItems;
    private final int maxSources;
    /**
     * Never null after construction: both constructors and copy reject a null array.
     */
    private final byte[] providerObservationSecret;
    private final long sourceLeaseTtlMs;

    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Each set bit in mask keeps that field from the given object, and every clear bit takes the
     * passed argument. E.g. mask 65 (1 + 64) keeps acquisitionPolicyVersion and the secret and
     * takes the other five from the arguments.
     */
    public static FullCaptureOptions copy$default(FullCaptureOptions fullCaptureOptions, int acquisitionPolicyVersion, int maxItems, int maxSources, int maxInlineUtf8Bytes, long captureAcquireTimeoutMs, long sourceLeaseTtlMs, byte[] providerObservationSecret, int mask, Object marker) {
        if ((mask & 1) != 0) {
            acquisitionPolicyVersion = fullCaptureOptions.acquisitionPolicyVersion;
        }
        if ((mask & 2) != 0) {
            maxItems = fullCaptureOptions.maxItems;
        }
        if ((mask & 4) != 0) {
            maxSources = fullCaptureOptions.maxSources;
        }
        if ((mask & 8) != 0) {
            maxInlineUtf8Bytes = fullCaptureOptions.maxInlineUtf8Bytes;
        }
        if ((mask & 16) != 0) {
            captureAcquireTimeoutMs = fullCaptureOptions.captureAcquireTimeoutMs;
        }
        if ((mask & 32) != 0) {
            sourceLeaseTtlMs = fullCaptureOptions.sourceLeaseTtlMs;
        }
        if ((mask & 64) != 0) {
            providerObservationSecret = fullCaptureOptions.providerObservationSecret;
        }
        return fullCaptureOptions.copy(acquisitionPolicyVersion, maxItems, maxSources, maxInlineUtf8Bytes, captureAcquireTimeoutMs, sourceLeaseTtlMs, providerObservationSecret);
    }

    public final int getMaxItems() {
        return this.maxItems;
    }

    public final int getMaxSources() {
        return this.maxSources;
    }

    public final byte[] getProviderObservationSecret() {
        return this.providerObservationSecret;
    }

    public final long getSourceLeaseTtlMs() {
        return this.sourceLeaseTtlMs;
    }

    /**
     * component1 to component7 follow the constructor's parameter order, which Kotlin
     * destructuring relies on.
     */
    public final int component1() {
        return this.acquisitionPolicyVersion;
    }

    public final int component2() {
        return this.maxItems;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public final int component3() {
        return this.maxSources;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullCaptureOptions)) {
            return false;
        }
        FullCaptureOptions fullCaptureOptions = (FullCaptureOptions) other;
        // All seven fields take part; the secret is compared by content with Arrays.equals.
        return this.acquisitionPolicyVersion == fullCaptureOptions.acquisitionPolicyVersion && this.maxItems == fullCaptureOptions.maxItems && this.maxSources == fullCaptureOptions.maxSources && this.maxInlineUtf8Bytes == fullCaptureOptions.maxInlineUtf8Bytes && this.captureAcquireTimeoutMs == fullCaptureOptions.captureAcquireTimeoutMs && this.sourceLeaseTtlMs == fullCaptureOptions.sourceLeaseTtlMs && Arrays.equals(this.providerObservationSecret, fullCaptureOptions.providerObservationSecret);
    }

    public final int component4() {
        return this.maxInlineUtf8Bytes;
    }

    public final long component5() {
        return this.captureAcquireTimeoutMs;
    }

    public int hashCode() {
        // Arrays.hashCode hashes the secret by content, so two objects that are equal under
        // Arrays.equals also get the same hash.
        return Arrays.hashCode(this.providerObservationSecret) + Logger2.hashCombineLong(Logger2.hashCombineLong(SharedHelpers.hashCombineInt(this.maxInlineUtf8Bytes, SharedHelpers.hashCombineInt(this.maxSources, SharedHelpers.hashCombineInt(this.maxItems, Integer.hashCode(this.acquisitionPolicyVersion) * 31, 31), 31), 31), 31, this.captureAcquireTimeoutMs), 31, this.sourceLeaseTtlMs);
    }

    public final long component6() {
        return this.sourceLeaseTtlMs;
    }

    public final byte[] component7() {
        return this.providerObservationSecret;
    }

    public final FullCaptureOptions copy(int acquisitionPolicyVersion, int maxItems, int maxSources, int maxInlineUtf8Bytes, long captureAcquireTimeoutMs, long sourceLeaseTtlMs, byte[] providerObservationSecret) {
        // Null check: a null secret throws NullPointerException before any object is built.
        providerObservationSecret.getClass();
        return new FullCaptureOptions(acquisitionPolicyVersion, maxItems, maxSources, maxInlineUtf8Bytes, captureAcquireTimeoutMs, sourceLeaseTtlMs, providerObservationSecret);
    }

    public final int getAcquisitionPolicyVersion() {
        return this.acquisitionPolicyVersion;
    }

    public String toString() {
        int acquisitionPolicyVersion = this.acquisitionPolicyVersion;
        int maxItems = this.maxItems;
        int maxSources = this.maxSources;
        int maxInlineUtf8Bytes = this.maxInlineUtf8Bytes;
        long captureAcquireTimeoutMs = this.captureAcquireTimeoutMs;
        long sourceLeaseTtlMs = this.sourceLeaseTtlMs;
        // the secret itself is never part of the text
        String secretText = "<redacted>";
        // The labels are passed in the same order as the constructor's fields, ending with the
        // secret's label and the placeholder text.
        StringBuilder builder = ConstraintFormatter.startBuilder(acquisitionPolicyVersion, maxItems, "FullCaptureOptions(acquisitionPolicyVersion=", ", maxItems=", ", maxSources=");
        ConstraintFormatter.appendIntField(builder, maxSources, ", maxInlineUtf8Bytes=", maxInlineUtf8Bytes, ", captureAcquireTimeoutMs=");
        return SharedHelpers.appendClosing(builder.append(captureAcquireTimeoutMs).append(", sourceLeaseTtlMs=").append(sourceLeaseTtlMs).append(", providerObservationSecret="), secretText, ")");
    }

    public final long getCaptureAcquireTimeoutMs() {
        return this.captureAcquireTimeoutMs;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Null check on the parcel before anything is written.
        out.getClass();
        out.writeInt(this.acquisitionPolicyVersion);
        out.writeInt(this.maxItems);
        out.writeInt(this.maxSources);
        out.writeInt(this.maxInlineUtf8Bytes);
        out.writeLong(this.captureAcquireTimeoutMs);
        out.writeLong(this.sourceLeaseTtlMs);
        // Written last, as the Parcel constructor reads it last, with createByteArray.
        out.writeByteArray(this.providerObservationSecret);
    }

    public final int getMaxInlineUtf8Bytes() {
        return this.maxInlineUtf8Bytes;
    }

    /**
     * The caller's array is stored itself, not copied, so later writes to that array show through
     * the getters, equals and hashCode.
     */
    public FullCaptureOptions(int acquisitionPolicyVersion, int maxItems, int maxSources, int maxInlineUtf8Bytes, long captureAcquireTimeoutMs, long sourceLeaseTtlMs, byte[] providerObservationSecret) {
        providerObservationSecret.getClass();
        this.acquisitionPolicyVersion = acquisitionPolicyVersion;
        this.maxItems = maxItems;
        this.maxSources = maxSources;
        this.maxInlineUtf8Bytes = maxInlineUtf8Bytes;
        this.captureAcquireTimeoutMs = captureAcquireTimeoutMs;
        this.sourceLeaseTtlMs = sourceLeaseTtlMs;
        this.providerObservationSecret = providerObservationSecret;
    }

    /**
     * Only delegates to the private constructor that reads the parcel.
     */
    public FullCaptureOptions(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    /**
     * Java evaluates the arguments left to right, so the reads run in exactly the order
     * writeToParcel wrote the fields.
     */
    private FullCaptureOptions(Parcel parcel) {
        // A parcel holding a null secret array fails in requireSecret instead of building an
        // object with a null secret.
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), requireSecret(parcel.createByteArray()));
    }

    private static byte[] requireSecret(byte[] providerObservationSecret) {
        if (providerObservationSecret == null) {
            // If this call returns, the throw null below raises a NullPointerException, so no null
            // is ever returned.
            Logger2.throwIllegalState("Required value was null.");
            throw null;
        }
        return providerObservationSecret;
    }
}
