/*
 * Loads entitlements for a context and returns null instead of a failed Result.
 */
package unnamed

import android.content.Context

internal suspend fun contextStorageCoroutine(
    context: Context,
): app.welrizo.sdk.Entitlements? =
    EntitlementChecker.loadEntitlements(context, false).getOrNull()
