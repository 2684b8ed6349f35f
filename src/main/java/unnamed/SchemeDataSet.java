package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Scheme metadata for one or more schemes, each identified by a {@link UUID}.
 */
public final class SchemeDataSet
        implements Comparator<SchemeDataSet.SchemeData>, Parcelable {

    public static final Parcelable.Creator<SchemeDataSet> CREATOR = new TypeSwitchCreator((byte) 18);

    private final SchemeData[] schemes;
    /**
     * The number of scheme entries.
     */
    public final int size;

    public final String name;

    /* Mutable cache */
    private int hashCodeCache;

    /**
     * @param schemeDatas Metadata for individual schemes.
     */
    public SchemeDataSet(List<SchemeData> schemeDatas) {
        this(null, /* isSensitive= */ false, schemeDatas.toArray(new SchemeData[0]));
    }

    /**
     * @param schemeDatas Metadata for individual schemes.
     */
    public SchemeDataSet(SchemeData... schemeDatas) {
        this(null, schemeDatas);
    }

    public SchemeDataSet(String name, List<SchemeData> schemeDatas) {
        this(name, /* isSensitive= */ false, schemeDatas.toArray(new SchemeData[0]));
    }

    /**
     * @param name        An optional name for the scheme metadata.
     * @param schemeDatas Metadata for individual schemes.
     */
    public SchemeDataSet(String name, SchemeData... schemeDatas) {
        this(name, /* isSensitive= */ true, schemeDatas);
    }

    private SchemeDataSet(String name, boolean isSensitive, SchemeData... schemeDatas) {
        this.name = name;
        if (isSensitive) {
            schemeDatas = schemeDatas.clone();
        }
        this.schemes = schemeDatas;
        this.size = schemeDatas.length;
        Arrays.sort(this.schemes, this);
    }

    public SchemeDataSet(Parcel in) {
        name = in.readString();
        SchemeData[] arr = in.createTypedArray(SchemeData.CREATOR);
        int i = PlatformUtil.level;
        this.schemes = arr;
        this.size = arr.length;
    }

    private static boolean containsUuid(ArrayList<SchemeData> list, int limit, UUID uuid) {
        for (int i = 0; i < limit; i++) {
            if (list.get(i).uuid.equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the schemes that have data from both sets. Schemes of {@code second} whose UUID is
     * already present from {@code first} are skipped.
     *
     * @return The combined set, or null if no scheme has data.
     */
    public static SchemeDataSet merge(SchemeDataSet first, SchemeDataSet second) {
        ArrayList<SchemeData> list = new ArrayList<>();
        int i = 0;
        String name;
        if (first != null) {
            name = first.name;
            for (SchemeData scheme : first.schemes) {
                if (scheme.hasData()) {
                    list.add(scheme);
                }
            }
        } else {
            name = null;
        }
        if (second != null) {
            if (name == null) {
                name = second.name;
            }
            int size = list.size();
            SchemeData[] otherSchemes = second.schemes;
            int length = otherSchemes.length;
            for (; i < length; i++) {
                SchemeData scheme = otherSchemes[i];
                if (scheme.hasData() && !containsUuid(list, size, scheme.uuid)) {
                    list.add(scheme);
                }
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        return new SchemeDataSet(name, list);
    }

    /**
     * @param data The index.
     * @return The {@link SchemeData} at the specified index.
     */
    public SchemeData get(int data) {
        return this.schemes[data];
    }

    /**
     * Returns a set holding the schemes of this set followed by those of {@code other}. Both names
     * must match if both are set.
     *
     * @param other The other {@link SchemeDataSet}.
     * @return The concatenated result.
     */
    public SchemeDataSet plus(SchemeDataSet other) {
        boolean ok = false;
        if (this.name == null) {
            ok = true;
        } else {
            String str = other.name;
            if (str == null || TextUtils.equals(this.name, str)) {
                ok = true;
            }
        }
        Checks.checkArgument(ok);
        String str3 = this.name;
        if (str3 == null) {
            str3 = other.name;
        }
        SchemeData[] ownSchemes = this.schemes;
        SchemeData[] otherSchemes = other.schemes;
        int i = PlatformUtil.level;
        int length = ownSchemes.length;
        int length2 = otherSchemes.length;
        SchemeData[] copyOf = Arrays.copyOf(ownSchemes, length + length2);
        System.arraycopy(otherSchemes, 0, copyOf, length, length2);
        SchemeData[] schemes2 = copyOf;
        return new SchemeDataSet(str3, schemes2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SchemeDataSet.class != obj.getClass()) {
            return false;
        }
        SchemeDataSet other = (SchemeDataSet) obj;
        return Objects.equals(this.name, other.name) && Arrays.equals(this.schemes, other.schemes);
    }

    @Override
    public int hashCode() {
        int result = this.hashCodeCache;
        if (result == 0) {
            int result2 = 0;
            String str = this.name;
            if (str != null) {
                result2 = str.hashCode();
            }
            result = Arrays.hashCode(this.schemes) + (result2 * 31);
            this.hashCodeCache = result;
        }
        return result;
    }

    // Comparator.
    @Override
    public int compare(SchemeData schemeData, SchemeData schemeData2) {
        UUID uuid = SchemeConstants.UNIVERSAL_UUID;
        if (uuid.equals(schemeData.uuid)) {
            return uuid.equals(schemeData2.uuid) ? 0 : 1;
        }
        return schemeData.uuid.compareTo(schemeData2.uuid);
    }

    // Parcelable.
    @Override
    public int describeContents() {
        return 0;
    }

    public SchemeDataSet withName(String str) {
        return Objects.equals(this.name, str) ? this : new SchemeDataSet(str, /* isSensitive= */ false, this.schemes);
    }

    @Override
    public void writeToParcel(Parcel out, int parcelableFlags) {
        out.writeString(this.name);
        out.writeTypedArray(this.schemes, 0);
    }

    public static final class SchemeData
            implements Parcelable {

        public static final Parcelable.Creator<SchemeData> CREATOR = new ItemParcelCreator();

        /* Mutable cache */
        private int hashCodeCache;

        /**
         * The {@link UUID} of the scheme, or {@link SchemeConstants#UNIVERSAL_UUID} if the data
         * applies to all schemes.
         */
        public final UUID uuid;

        /**
         * An optional license server URL.
         */
        public final String licenseUrl;

        /**
         * The mimeType of {@link #data}.
         */
        public final String mimeType;

        /**
         * Scheme initialization data. May be null.
         */
        public final byte[] data;

        /**
         * @param uuid     The {@link UUID} of the scheme.
         * @param mimeType The mimeType of the initialization data.
         * @param data     The initialization data.
         */
        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this(uuid, /* licenseServerUri= */ null, mimeType, data);
        }

        public SchemeData(Parcel in) {
            this.uuid = new UUID(in.readLong(), in.readLong());
            this.licenseUrl = in.readString();
            String str = in.readString();
            int i = PlatformUtil.level;
            this.mimeType = str;
            this.data = in.createByteArray();
        }

        /**
         * @param uuid             The {@link UUID} of the scheme.
         * @param licenseServerUri An optional license server URL.
         * @param mimeType         The mimeType of the initialization data.
         * @param data             The initialization data.
         */
        public SchemeData(UUID uuid, String licenseServerUri, String mimeType, byte[] data) {
            uuid.getClass();
            this.uuid = uuid;
            this.licenseUrl = licenseServerUri;
            mimeType.getClass();
            int level = PlatformUtil.level;
            // Lower-case ASCII letters, then map known aliases to their canonical MIME types.
            int length = mimeType.length();
            int aliasIndex = 0;
            int index = 0;
            while (index < length) {
                char charAt = mimeType.charAt(index);
                if (charAt < 'A' || charAt > 'Z') {
                    index++;
                    continue;
                }
                char[] chars = mimeType.toCharArray();
                for (; index < length; index++) {
                    char c = chars[index];
                    if (c >= 'A' && c <= 'Z') {
                        chars[index] = (char) (c ^ 0x20);
                    }
                }
                mimeType = String.valueOf(chars);
                break;
            }
            mimeType.getClass();
            switch (mimeType) {
                case "video/x-mvhevc":
                    break;
                case "audio/x-flac":
                    aliasIndex = 1;
                    break;
                case "application/x-mpegurl":
                    aliasIndex = 2;
                    break;
                case "audio/x-wav":
                    aliasIndex = 3;
                    break;
                case "audio/mpeg-l1":
                    aliasIndex = 4;
                    break;
                case "audio/mpeg-l2":
                    aliasIndex = 5;
                    break;
                case "audio/mp3":
                    aliasIndex = 6;
                    break;
                default:
                    aliasIndex = -1;
                    break;
            }
            switch (aliasIndex) {
                case 0:
                    mimeType = "video/mv-hevc";
                    break;
                case 1:
                    mimeType = "audio/flac";
                    break;
                case 2:
                    mimeType = "application/x-mpegURL";
                    break;
                case 3:
                    mimeType = "audio/wav";
                    break;
                case 4:
                    mimeType = "audio/mpeg-L1";
                    break;
                case 5:
                    mimeType = "audio/mpeg-L2";
                    break;
                case 6:
                    mimeType = "audio/mpeg";
                    break;
                default:
                    break;
            }
            this.mimeType = mimeType;
            this.data = data;
        }

        /**
         * Whether this {@link SchemeData} can be used to replace another one.
         *
         * @param other The scheme data to replace.
         * @return Whether the scheme data can be replaced.
         */
        public boolean matches(SchemeData other) {
            return hasData() && !other.hasData() && matchesUuid(other.uuid);
        }

        public SchemeData withData(byte[] data) {
            return new SchemeData(this.uuid, this.licenseUrl, this.mimeType, data);
        }

        // Parcelable.
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * @return Whether the {@link #data} of the instance is non-null.
         */
        public boolean hasData() {
            return this.data != null;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            return Objects.equals(this.licenseUrl, other.licenseUrl)
                    && Objects.equals(this.mimeType, other.mimeType)
                    && Objects.equals(this.uuid, other.uuid)
                    && Arrays.equals(this.data, other.data);
        }

        /**
         * Whether this {@link SchemeData} is applicable to the specified scheme, that is whether
         * its UUID is {@link SchemeConstants#UNIVERSAL_UUID} or equal to the given one.
         *
         * @param uuid The scheme {@link UUID}.
         * @return True if this {@link SchemeData} is applicable to the specified scheme. False
         * otherwise.
         */
        public boolean matchesUuid(UUID uuid) {
            return SchemeConstants.UNIVERSAL_UUID.equals(this.uuid) || uuid.equals(this.uuid);
        }

        @Override
        public int hashCode() {
            int result = this.hashCodeCache;
            if (result == 0) {
                int result2 = this.uuid.hashCode() * 31;
                String str = this.licenseUrl;
                int result3 = Formats.hashWith((result2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.mimeType);
                return this.hashCodeCache = Arrays.hashCode(this.data) + result3;
            }
            return result;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.uuid.getMostSignificantBits());
            dest.writeLong(this.uuid.getLeastSignificantBits());
            dest.writeString(this.licenseUrl);
            dest.writeString(this.mimeType);
            dest.writeByteArray(this.data);
        }
    }
}
