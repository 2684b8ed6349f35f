/*
 * Backs the settings screen. It keeps a UI state made of a subtitle and a SettingStatus in a flow
 * persisted through SavedStateHandle, and keeps that state current from the AnalyticsTracker
 * snapshot flow. It also builds the ordered list of setting rows for a Context. buildSettingItems
 * reads Play services availability, the package's version details and the current update status on
 * each call, so the rows reflect those values at call time.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.SavedStateHandle;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.welrizo.sdk.UpdateStatus;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;

public final class SettingsViewModel extends BaseViewModel {

    public final Application application;
    /**
     * Wraps a MutableStateFlow together with the SavedStateHandle under the class-name key, and
     * settingsFlow exposes it read-only.
     */
    public final PersistedStateDelegate<SettingsUiState> settingsState;
    public final StateFlow settingsFlow;
    public final AnalyticsTracker repository;
    public final UpdateRepository updateRepository;

    public SettingsViewModel(SavedStateHandle savedStateHandle) {
        super();
        // These getClass calls only force a NullPointerException when the handle or the
        // application is null.
        savedStateHandle.getClass();

        Application owner = TypefaceFileUtil.getApplication();

        owner.getClass();
        this.application = owner;
        // Both repositories come from getInstance with the Application, not with any Activity.
        this.repository = AnalyticsTracker.getInstance(owner);
        this.updateRepository = UpdateRepository.getInstance(owner);

        // Restore the saved UI state, falling back to the default one.
        Object argument = new SettingsUiState("", SettingStatus.NONE);
        // The saved-state key is the simple class name of SettingsUiState, or its toString form
        // when that is null. Renaming the class changes the key, and earlier saved state is then
        // not found.
        String key = PrimitiveMapper.toKClass(SettingsUiState.class).getSimpleName();
        if (key == null) {
            key = PrimitiveMapper.toKClass(SettingsUiState.class).toString();
        }
        // A saved value takes precedence over the default of an empty subtitle and SettingStatus.NONE.
        Object value = savedStateHandle.get(key);
        if (value != null) {
            argument = value;
        }
        // The flow starts from the restored or default value, and the delegate receives the same
        // key that was used for the lookup above.
        this.settingsState = new PersistedStateDelegate(savedStateHandle, StateFlowKt.MutableStateFlow(argument), key);
        // asStateFlow hides the mutable type, so readers of settingsFlow cannot push values into
        // it.
        this.settingsFlow = FlowKt.asStateFlow(this.settingsState);

        // Each licence snapshot updates the Pro row's subtitle and status mark.
        SuspendTaskHandler licenseHandler = new SuspendTaskHandler(this, (byte) 14);
        // The collector runs in viewModelScope, so it stops when the view model is cleared; each
        // snapshot goes to licenseHandler.perform with the collector's continuation.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                (scope, continuation) -> this.repository.getSnapshotFlow().collect((snapshot, c) -> licenseHandler.perform(snapshot, (kotlin.coroutines.Continuation) c), continuation), 3);
    }

    /**
     * Builds the rows in display order. permissionState is stored on the Pro row and picks its
     * icon, and the Rate us row is added only when Play services report success.
     */
    public final ArrayList buildSettingItems(Context context, String subtitle, SettingStatus permissionState) {
        try {
            ArrayList arrayList = new ArrayList();

            // The Pro row gets the plain sparkles icon for SettingStatus.NONE and the active one
            // otherwise. A subtitle that is blank, such as "  ", shows the pro_entry_subtitle text
            // instead.
            arrayList.add(new SettingItem(
                    SettingType.Common.Pro.INSTANCE,
                    permissionState == SettingStatus.NONE ? R.drawable.icon_setting_pro_sparkles : R.drawable.icon_setting_pro_sparkles_active,
                    context.getString(R.string.pro_nav_title),
                    false,
                    null,
                    StringsKt.isBlank(subtitle) ? context.getString(R.string.pro_entry_subtitle) : subtitle,
                    "",
                    true,
                    false,
                    false,
                    permissionState,
                    false,
                    2840));
            // The rows from here to Export logs differ only in type, icon and title, except
            // Experimental, which passes true in the eighth position and a different final number.
            arrayList.add(new SettingItem(SettingType.Common.GeneralSettings.INSTANCE, R.drawable.icon_setting_general_settings, context.getString(R.string.general), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.Source.INSTANCE, R.drawable.icon_setting_general_source, context.getString(R.string.source), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.Devices.INSTANCE, R.drawable.icon_setting_general_devices, context.getString(R.string.nearby_sync), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.CloudSync.INSTANCE, R.drawable.icon_setting_general_cloud_sync, context.getString(R.string.cloud_sync), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.QuickAction.INSTANCE, R.drawable.icon_setting_general_qiuck_action, context.getString(R.string.quick_action), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.QuickInput.INSTANCE, R.drawable.icon_setting_general_qiuck_input, context.getString(R.string.quick_input), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.DataManager.INSTANCE, R.drawable.icon_setting_general_data_manager, context.getString(R.string.data_manager), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.Integrations.INSTANCE, R.drawable.icon_setting_general_integrations, context.getString(R.string.integrations), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.Plugins.INSTANCE, R.drawable.icon_setting_general_plugins, context.getString(R.string.plugins_title), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.Services.INSTANCE, R.drawable.icon_setting_general_services, context.getString(R.string.services_title), false, null, null, null, false, false, false, null, false, 4088));
            arrayList.add(new SettingItem(SettingType.Common.Experimental.INSTANCE, R.drawable.icon_setting_general_experimental, context.getString(R.string.labs), false, null, null, null, true, false, false, null, false, 3960));
            arrayList.add(new SettingItem(SettingType.Common.ExportLog.INSTANCE, R.drawable.icon_setting_general_export_log, context.getString(R.string.export_logs), false, null, null, null, false, false, false, null, false, 4088));
            // Link rows take their URL from getCommonSettingUrl in the fifth argument.
            arrayList.add(new SettingItem(SettingType.Common.Feedback.INSTANCE, R.drawable.icon_setting_feedback, context.getString(R.string.feedback), false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.Feedback.INSTANCE, context), null, null, false, false, false, null, false, 4072));
            String contactUsTitle = context.getString(R.string.contact_us);
            arrayList.add(new SettingItem(SettingType.Common.ContactUs.INSTANCE, R.drawable.icon_setting_contact_us, contactUsTitle, false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.ContactUs.INSTANCE, context), null, null, false, false, false, null, false, 4072));
            // Rating is only offered when Play services are available.
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                // isGooglePlayServicesAvailable returns 0, ConnectionResult.SUCCESS, when the
                // services are usable; any other result leaves this row out.
                arrayList.add(new SettingItem(SettingType.Common.Ratings.INSTANCE, R.drawable.icon_setting_rate_us, context.getString(R.string.rate_us), false, null, null, null, false, false, false, null, false, 4088));
            }

            // The Share row's link comes from SurfaceResults.buildSurface instead of the common
            // URL helper.
            arrayList.add(new SettingItem(SettingType.Common.Share.INSTANCE, R.drawable.icon_setting_share, context.getString(R.string.share_with_friends), false, SurfaceResults.buildSurface(context, "", false), null, null, false, false, false, null, false, 4072));
            arrayList.add(new SettingItem(SettingType.Common.Help.INSTANCE, R.drawable.icon_setting_help, context.getString(R.string.help), false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.Help.INSTANCE, context), null, null, false, false, false, null, false, 4072));
            arrayList.add(new SettingItem(SettingType.Common.AboutUs.INSTANCE, R.drawable.icon_setting_about_us, context.getString(R.string.about), false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.AboutUs.INSTANCE, context), null, null, false, false, false, null, false, 4072));

            int sdk = Build.VERSION.SDK_INT;
            PackageInfo packageInfo;
            // From API 33 getPackageInfo takes the flags object from getEmptyPackageInfoFlags;
            // older releases use the int flags 0.
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        SerializableExtras.getEmptyPackageInfoFlags());
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            // getLongVersionCode exists from API 28, and older releases read the int versionCode.
            // For example, versionName 2.1 with code 45 gives v2.1(45).
            String versionCode = sdk >= Build.VERSION_CODES.P ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode);
            // Shown as "v<versionName>(<versionCode>)".
            String version = SharedHelpers.concat("v", packageInfo.versionName, "(", versionCode, ")");
            String versionTitle = context.getString(R.string.version);
            String versionUrl = ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.Version.INSTANCE, context);
            // The update status is read once per build, so a later change shows only after the
            // list is built again.
            UpdateStatus status = this.updateRepository.updateStatus.getValue();
            // Only UpdateAvailable or ForcedUpdate turns the update mark on; any other status,
            // including null, leaves it off.
            boolean updateAvailable = status instanceof UpdateStatus.UpdateAvailable
                    || status instanceof UpdateStatus.ForcedUpdate;
            arrayList.add(new SettingItem(SettingType.Common.Version.INSTANCE, R.drawable.icon_setting_version, versionTitle, false, versionUrl, version, null, true, updateAvailable, false, null, false, 3656));
            String privacyPolicyTitle = context.getString(R.string.privacy_policy);
            arrayList.add(new SettingItem(SettingType.Common.PrivacyPolicy.INSTANCE, R.drawable.icon_setting_privacy_policy, privacyPolicyTitle, false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.PrivacyPolicy.INSTANCE, context), null, null, false, false, false, null, false, 4072));
            String termsOfServiceTitle = context.getString(R.string.terms_of_service);

            arrayList.add(new SettingItem(SettingType.Common.TermsOfService.INSTANCE, R.drawable.icon_setting_terms_of_service, termsOfServiceTitle, false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.TermsOfService.INSTANCE, context), null, null, false, false, false, null, false, 4072));
            String euLicenseTitle = context.getString(R.string.end_user_license_agreement);
            arrayList.add(new SettingItem(SettingType.Common.EndUserLicenseAgreement.INSTANCE, R.drawable.icon_setting_end_user_license_agreement, euLicenseTitle, false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.EndUserLicenseAgreement.INSTANCE, context), null, null, false, false, false, null, false, 4072));
            String copyrightTitle = context.getString(R.string.copyright);
            arrayList.add(new SettingItem(SettingType.Common.CopyRight.INSTANCE, R.drawable.icon_setting_copy_right, copyrightTitle, false, ClipSettingsHelperKt.getCommonSettingUrl(SettingType.Common.CopyRight.INSTANCE, context), "\u00a9 2026 Example Corp", null, false, false, false, null, false, 4040));

            return arrayList;
        } catch (Throwable throwable) {
            // Any failure, including PackageManager.NameNotFoundException from getPackageInfo, is
            // rethrown unchanged, so callers get the checked exception without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
