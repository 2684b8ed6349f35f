package app.welrizo.v1.shizuku

import android.os.Parcel
import android.os.Parcelable
import unnamed.DirectClipboardCapabilitiesCreator

/** What the clipboard monitor's process can do for direct text capture, and whether it may. */
data class DirectClipboardCapabilities(
    val protocolVersion: Int,
    val processUid: Int,
    val apiLevel: Int,
    val targetUserId: Int,
    val binderFamily: String?,
    val eligible: Boolean,
    val ineligibleReason: String?,
) : Parcelable {

    constructor(parcel: Parcel, marker: Any?) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(protocolVersion)
        dest.writeInt(processUid)
        dest.writeInt(apiLevel)
        dest.writeInt(targetUserId)
        dest.writeString(binderFamily)
        dest.writeInt(if (eligible) 1 else 0)
        dest.writeString(ineligibleReason)
    }

    companion object {
        @JvmField
        val CREATOR = DirectClipboardCapabilitiesCreator()
    }
}
