package unnamed

import app.welrizo.sdk.LicenseSnapshot
import com.google.gson.Gson

/** The snapshot as JSON, field by field, for the debug report. */
fun LicenseSnapshot.toJsonString(): String = Gson().toJson(this)
