package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the clipboard monitor's process can do for full clipboard capture, and whether it may. */
data class FullCaptureCapabilities(
    val protocolVersion: Int,
    val processUid: Int,
    val apiLevel: Int,
    val targetUserId: Int,
    val providerBridge: Boolean,
    val eligible: Boolean,
    val ineligibleReason: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(protocolVersion)
        dest.writeInt(processUid)
        dest.writeInt(apiLevel)
        dest.writeInt(targetUserId)
        dest.writeInt(if (providerBridge) 1 else 0)
        dest.writeInt(if (eligible) 1 else 0)
        dest.writeString(ineligibleReason)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullCaptureCapabilities> {
            override fun createFromParcel(parcel: Parcel) = FullCaptureCapabilities(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FullCaptureCapabilities>(size)
        }
    }
}
