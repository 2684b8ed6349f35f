package unnamed

import app.welrizo.sdk.LicenseSnapshot

/**
 * The access token held by the snapshot. The snapshot keeps no token of its own (only whether a
 * session token exists, in hasLicenseSessionToken), so there is none to give.
 */
fun LicenseSnapshot.getAccessTokenOrNull(): String? = null
