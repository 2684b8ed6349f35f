package unnamed

import android.content.SharedPreferences

/** Owner of the preferences file that a stored value (ClipCaptureImporter of kind 11) lives in. */
interface PreferenceOwner {
    fun preferences(): SharedPreferences
}
