/*
 * Handles the callbacks of the cloud sync settings screen in one Function1, with the variant byte
 * choosing which callback runs and every case acting on the same activity. The cases close the
 * screen, show a new settings list, toggle the loading overlay, launch a collector coroutine, open
 * the add-config popup menu, handle a login result and refresh the view model. All cases but the
 * login result return Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.pm.PackageManager;
import android.view.View;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.v1.R;
import app.welrizo.v1.core.CloudAuthManager;
import app.welrizo.v1.ui.settings.CloudSyncActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.AppLog;

public final class CloudSyncActionHandler implements Function1 {
    // Selects which callback this instance handles.
    public final byte variant;
    public final CloudSyncActivity activity;

    public CloudSyncActionHandler(CloudSyncActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        // Variants 0 to 5 have their own cases; any other value falls to the default branch, which
        // expects a Boolean.
        switch (this.variant) {
            case 0: {
                View view = (View) param;
                // Calling getClass on the view throws NullPointerException when param is null, so
                // a null click source fails here before the screen is closed.
                view.getClass();
                this.activity.finish();
                return Unit.INSTANCE;
            }

            case 1: {
                List items = (List) param;
                SettingsAdapter adapter = this.activity.settingAdapter;
                // If the adapter was never set, the helper is told the field name; the throw null
                // after it makes sure this branch cannot go on to use the null adapter.
                if (adapter == null) {
                    Checks.throwUninitialized("settingAdapter");
                    throw null;
                }
                adapter.submitList(items);
                this.activity.updateLogoutVisibility();
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the no-service hint shows only
                // while no cloud service type is selected, and otherwise keeps its layout space.
                int visibility = CloudAuthManager.currentServiceType() == null ? 0 : 4;
                this.activity.getBinding().noServiceHint.setVisibility(visibility);
                return Unit.INSTANCE;
            }

            case 2: {
                boolean visible = ((Boolean) param).booleanValue();
                // 8 is View.GONE, so when loading ends the overlay and indicator stop taking up
                // layout space.
                this.activity.getBinding().loadingOverlay.setVisibility(visible ? 0 : 8);
                this.activity.getBinding().loadingIndicator.setVisibility(visible ? 0 : 8);
                return Unit.INSTANCE;
            }

            case 3: {
                View view = (View) param;
                view.getClass();
                // The collector runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new CloudSyncActivityCollector(this.activity, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }

            case 4: {
                View anchor = (View) param;
                anchor.getClass();
                ClipboardState2 popup = new ClipboardState2(this.activity, anchor, 1);
                Menu2 menu = (Menu2) popup.menu;
                PackageManager packageManager = this.activity.getPackageManager();
                packageManager.getClass();
                // The scan item (id 1) is added only on devices reporting a camera; the clipboard
                // (id 2) and file (id 3) items are always added, each with its own listener
                // variant.
                if (packageManager.hasSystemFeature("android.hardware.camera")) {
                    ((MenuItemImpl) menu.add(0, 1, 0, R.string.cloud_sync_scan_qr_add_config)).clickListener = new MenuClickListener(this.activity, (byte) 2);
                }

                ((MenuItemImpl) menu.add(0, 2, 0, R.string.cloud_sync_import_config_from_clipboard)).clickListener = new MenuClickListener(this.activity, (byte) 3);
                ((MenuItemImpl) menu.add(0, 3, 0, R.string.cloud_sync_import_config_from_file)).clickListener = new MenuClickListener(this.activity, (byte) 4);
                popup.show();
                return Unit.INSTANCE;
            }

            case 5: {
                Result2 result = (Result2) param;
                Object value = result.value;
                // The result value is either a CloudServiceType on success or a Failure2; on
                // success the view model is refreshed and the sync result is reported as true.
                if (!(value instanceof Failure2)) {
                    AppLog.debug("login success: " + (CloudServiceType) value, "CloudSyncActivity");
                    ((CloudSyncSettingsViewModel) this.activity.getViewModel()).refresh(this.activity);
                    this.activity.handleSyncResult(null, Boolean.TRUE);
                }

                // The error branch runs only when exceptionOrNull yields a throwable; it logs it,
                // shows a snackbar with the error text and resets the view model's login state.
                Throwable error = Result2.exceptionOrNull(value);
                if (error != null) {
                    AppLog.error("login error: " + error, "CloudSyncActivity", null);
                    String message = this.activity.getString(R.string.cloud_sync_login_failed_message, SnackbarHelper.errorMessage(error));
                    message.getClass();
                    SnackbarHelper.show(this.activity, message, 0, null, null, 60);
                    ((CloudSyncSettingsViewModel) this.activity.getViewModel()).resetLoginState();
                }

                // Unlike the other cases, this one hands back the result object it received.
                return result;
            }

            // Whatever the Boolean is, the view model is refreshed.
            default: {
                ((Boolean) param).booleanValue();
                ((CloudSyncSettingsViewModel) this.activity.getViewModel()).refresh(this.activity);
                return Unit.INSTANCE;
            }
        }
    }
}
