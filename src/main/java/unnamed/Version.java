/*
 * Three-part version number ordered by major, then minor, then patch. It moves through a Parcel as
 * three ints and through a Bundle under string keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable<Version>, Parcelable {
    public final int major;
    public final int minor;
    public final int patch;
    public static final Parcelable.Creator<Version> CREATOR = new TypeSwitchCreator((byte) 26);
    private static final String KEY_MAJOR;
    private static final String KEY_MINOR;
    private static final String KEY_PATCH;

    static {
        // reading the field initialises PlatformUtil first
        int sdkInt = PlatformUtil.sdkInt;
        KEY_MAJOR = "0";
        KEY_MINOR = "1";
        KEY_PATCH = "2";
    }

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    public Version(int i, int i2) {
        // The two-argument form leaves major at 0, so Version(4, 1) prints as 0.4.1.
        this(0, i, i2);
    }

    public Version(Parcel parcel) {
        // Reads in the same order writeToParcel writes; changing one order without the other
        // scrambles the fields.
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    public static Version fromBundle(Bundle bundle) {
        // Absent keys read as 0, which matches toBundle leaving zero parts out, so a round trip
        // keeps every value.
        return new Version(bundle.getInt(KEY_MAJOR, 0), bundle.getInt(KEY_MINOR, 0), bundle.getInt(KEY_PATCH, 0));
    }

    @Override
    public final int compareTo(Version version) {
        int i2 = this.major - version.major;
        // The first nonzero difference decides: 1.2.3 against 1.3.0 gives 2 - 3 = -1 from the
        // minor parts.
        if (i2 == 0 && (i2 = this.minor - version.minor) == 0) {
            return this.patch - version.patch;
        }
        return i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Bundle toBundle() {
        // Zero parts are omitted, so Version(1, 0, 3) yields a bundle with only the major and
        // patch keys.
        Bundle bundle = new Bundle();
        int i = this.major;
        if (i != 0) {
            bundle.putInt(KEY_MAJOR, i);
        }
        int i2 = this.minor;
        if (i2 != 0) {
            bundle.putInt(KEY_MINOR, i2);
        }
        int i3 = this.patch;
        if (i3 != 0) {
            bundle.putInt(KEY_PATCH, i3);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact Version class, so no object of another class equals a Version.
        if (obj != null && Version.class == obj.getClass()) {
            Version version = (Version) obj;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }
        return false;
    }

    public final int hashCode() {
        // For 1.2.3 the hash is (1*31 + 2)*31 + 3 = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }
}
