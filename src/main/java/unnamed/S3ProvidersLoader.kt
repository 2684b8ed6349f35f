/*
 * Fetches the S3 provider list on the IO dispatcher. If the list is empty, it opens the cloud-sync
 * configuration screen for S3; otherwise it turns the list into settings rows. For each row, the
 * icon comes from a drawable named after the provider id, the title from the first matching string
 * resource or else the id in title case, and the id itself becomes the url.
 */
package unnamed

import android.content.Intent
import android.view.View
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.S3Provider
import app.welrizo.sdk.getS3Providers
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity
import app.welrizo.v1.ui.settings.S3ProvidersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class S3ProvidersLoader(private val activity: S3ProvidersActivity) {

    // Loads the providers off the main thread; with none, opens the S3 configuration screen instead
    suspend fun load() {
        // The indicator and overlay show until the IO load returns.
        activity.binding.loadingIndicator.setVisibility(View.VISIBLE)
        activity.binding.loadingOverlay.setVisibility(View.VISIBLE)
        // Only the fetch runs on IO; the view updates before and after it stay in the caller's
        // context.
        val extra: List<S3Provider> = withContext(Dispatchers.IO) {
            getS3Providers()
        }

        activity.binding.loadingIndicator.setVisibility(View.GONE)
        activity.binding.loadingOverlay.setVisibility(View.GONE)
        // The S3 ordinal in the extra tells the configuration screen which service to set up;
        // launch gets null options.
        if (extra.isEmpty()) {
            activity.resultLauncher.launch(
                Intent(activity, CloudSyncConfigActivity::class.java)
                    .putExtra("key_config_type", CloudServiceType.S3.ordinal),
                null,
            )
        } else {
            // The raw providers are kept on the activity, in the same order as the rows submitted
            // below.
            activity.items = extra
            activity.settingAdapter.submitList(extra.map { provider ->
                SettingItem(
                    SettingType.CloudSync.S3.INSTANCE,
                    iconRes = run {
                        val resName = "s3_logo_${ResourceKeyUtil.toResourceKey(provider.id)}"
                        // getIdentifier returns 0 when no drawable has that name, which selects
                        // the generic S3 icon.
                        val res = activity.getResources().getIdentifier(resName, "drawable", activity.getPackageName())
                        if (res == 0) R.drawable.icon_cloud_sync_s3 else res
                    },
                    title = provider.id.isBlank().let { if (it) activity.getString(R.string.s3) else {
                            if (provider.id.isBlank()) {
                                activity.getString(R.string.s3)
                            } else {
                                // The two resource names are tried in order; a null result falls
                                // through to the title-cased id.
                                val translated = ResourceKeyUtil.findFirstStringResource(
                                    activity,
                                    listOf(
                                        "s3_${ResourceKeyUtil.toResourceKey(provider.id)}_name",
                                        "s3_provider_${ResourceKeyUtil.toResourceKey(provider.id)}",
                                    ),
                                )
                                // The id is split on underscore, hyphen and space, empty pieces
                                // are dropped, and each word is capitalized: "my_cloud-box"
                                // becomes "My Cloud Box", and "a__b" becomes "A B".
                                translated ?: provider.id.split('_', '-', ' ')
                                    .filter { !it.isBlank() }
                                    .joinToString(" ") { word -> word.replaceFirstChar { c -> c.uppercaseChar() } }
                            }
                        } },
                    url = provider.id,
                )
            })
        }
    }
}
