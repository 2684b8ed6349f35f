package app.welrizo.v1.shizuku

import android.os.Parcel
import android.os.Parcelable
import unnamed.TextClipCreator

/** A text clip read by the clipboard monitor and sent to the app through the direct callback. */
data class CapturedTextClip(
    val version: Int,
    val id: Long,
    val capturedAtEpochMs: Long,
    /** The clip description's timestamp; 0 when it has none. */
    val descriptionTimestampMs: Long,
    val mimeTypes: List<String>,
    val isSensitive: Boolean,
    val text: String?,
) : Parcelable {

    constructor(parcel: Parcel, marker: Any?) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        dest.writeLong(id)
        dest.writeLong(capturedAtEpochMs)
        dest.writeLong(descriptionTimestampMs)
        dest.writeStringList(mimeTypes)
        dest.writeInt(if (isSensitive) 1 else 0)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = TextClipCreator()
    }
}
