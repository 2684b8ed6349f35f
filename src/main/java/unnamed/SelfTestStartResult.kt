package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The clipboard monitor's answer to startControlledSelfTest: code 0 when the self-test started,
 * with message carrying what the client needs next; any other code is a refusal.
 */
data class SelfTestStartResult(
    val code: Int,
    val message: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelfTestStartResult> {
            override fun createFromParcel(parcel: Parcel) = SelfTestStartResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SelfTestStartResult>(size)
        }
    }
}
