/*
 * Converts cloud sync credentials into StorageConfig values and shows a dialog offering to import
 * a shared sync configuration. toStorageConfig handles WebDAV credentials with Basic tokens and S3
 * credentials, and returns null otherwise. showImportDialog picks the replace or first-time
 * message depending on CloudSyncController's cloudManager. If the dialog fails to show, it keeps
 * the state in pendingConfig. All three static fields are shared by every caller in the process.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.sdk.CloudSyncCredential;
import app.welrizo.sdk.S3Credential;
import app.welrizo.sdk.WebCredential;
import app.welrizo.sdk.WebToken;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.StorageConfig;

import java.lang.ref.WeakReference;

public abstract class SharedConfigDialogManager {
    public static WeakReference activityRef;
    public static CredentialDevice pendingConfig;
    public static CoroutineScope dialogHelper;

    public static StorageConfig toStorageConfig(final CloudSyncCredential credential, final CloudServiceType type) {
        credential.getClass();
        type.getClass();
        // WebDAV requires a Basic token; any other token kind is logged by its Kotlin simple class
        // name and yields null.
        if (credential instanceof CloudSyncCredential.WebDav) {
            final WebCredential webCredential = ((CloudSyncCredential.WebDav)credential).getCredential();
            final WebToken token = webCredential.getToken();
            if (token instanceof WebToken.Basic) {
                return new StorageConfig.WebDav(((WebToken.Basic)token).getAuth(), webCredential.getConfig(), CloudServiceType.WEB_DAV);
            }
            Logger2.logError("Unsupported WebDAV token type: ", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(token.getClass()).getSimpleName(), "SharedConfigDialogManager", null);
            return null;
        }
        if (credential instanceof CloudSyncCredential.S3) {
            final S3Credential s3Credential = ((CloudSyncCredential.S3)credential).getCredential();
            // An S3 credential passes its token and config, tagged with CloudServiceType.S3.
            return new StorageConfig.S3(s3Credential.getToken(), s3Credential.getConfig(), CloudServiceType.S3);
        }
        // Any other credential subtype reaches noWhenBranchMatched; if that returns, the result is
        // null.
        Assertions.noWhenBranchMatched();
        return null;
    }

    public static void showImportDialog(final Activity activity, final CredentialDevice cloudSyncState) {
        // A finishing or destroyed activity cannot host a dialog, so in that case the method only
        // logs.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            final String label = app.welrizo.clipboard.ClipboardKt.getClipDeviceDisplayName(cloudSyncState.getDevice());
            final CloudSyncController controller = CloudSyncController.INSTANCE;
            final String s;
            // A non-null cloudManager selects the replace message, otherwise the first-time
            // message is used; both get the device display name as their argument.
            if (controller.cloudManager != null) {
                s = activity.getString(R.string.cloud_sync_import_message_replace, new Object[] { label });
            }
            else {
                s = activity.getString(R.string.cloud_sync_import_message_first_time, new Object[] { label });
            }
            s.getClass();
            try {
                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.setTitle(R.string.prompt);
                ((AlertDialogParams)alertDialogBuilder.params).message = s;
                // The positive button's listener carries the activity and the state (kind 15); the
                // cancel and dismiss listeners take only a kind byte, 25 and 2.
                alertDialogBuilder.setPositiveButton(R.string.cloud_sync_import_use, new DialogClickListener(activity, cloudSyncState, (byte)15));
                alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte)25));
                ((AlertDialogParams)alertDialogBuilder.params).onDismissListener = new DismissAction2((byte)2);
                alertDialogBuilder.show();
                LogUtil.logDebug("Shared config dialog shown successfully", "SharedConfigDialogManager");
            }
            catch (Exception e) {
                Logger2.errorWithCause("Failed to show shared config dialog: ", e, "SharedConfigDialogManager", null);
                // Keep the config so the dialog can be offered again later
                SharedConfigDialogManager.pendingConfig = cloudSyncState;
            }
        }
        else {
            LogUtil.logException("Activity is finishing or destroyed, cannot show dialog", "SharedConfigDialogManager", null);
        }
    }
}
