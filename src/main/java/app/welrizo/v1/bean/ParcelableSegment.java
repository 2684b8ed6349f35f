/*
 * Carries one text segment (a type, content and description) across Android Parcels. writeToParcel
 * writes the type as a Serializable, then content, then description. The Parcel constructor reads
 * them back in that same order, so both sides must change together.
 */
package app.welrizo.v1.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.welrizo.sdk.TextSegmentType;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SerializableExtras;

public final class ParcelableSegment implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field name must stay.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private final TextSegmentType type;
    private final String content;
    private final String description;

    public ParcelableSegment(TextSegmentType type, String content, String description) {
        this.type = type;
        this.content = content;
        this.description = description;
    }

    public final TextSegmentType getType() {
        return this.type;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDescription() {
        return this.description;
    }

    public ParcelableSegment(Parcel parcel) {
        // readSegmentType is static because no instance method can run before the this(...) call
        // completes; the argument order fixes the read order as type, content, description.
        this(readSegmentType(parcel), parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.type);
        dest.writeString(this.content);
        dest.writeString(this.description);
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<ParcelableSegment> {
        private CREATOR() {
        }

        @Override
        public ParcelableSegment createFromParcel(Parcel parcel) {
            return new ParcelableSegment(parcel);
        }

        @Override
        public ParcelableSegment[] newArray(int size) {
            return new ParcelableSegment[size];
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static TextSegmentType readSegmentType(Parcel parcel) {
        TextSegmentType textSegmentType;
        Serializable serializable;
        // From API 33 (TIRAMISU) the typed helper is used with TextSegmentType's class loader;
        // older devices use the untyped readSerializable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (TextSegmentType) SerializableExtras.readTextSegmentType(parcel, TextSegmentType.class.getClassLoader());
        }
        Serializable readSerializable = parcel.readSerializable();
        // A value of any other class becomes a null type rather than causing a ClassCastException,
        // and a null written type also reads back as null.
        if (readSerializable instanceof TextSegmentType) {
            serializable = readSerializable;
        } else {
            serializable = null;
        }
        if (serializable != null) {
            textSegmentType = (TextSegmentType) serializable;
        } else {
            textSegmentType = null;
        }
        return textSegmentType;
    }
}
