/*
 * Runs one setup step for an activity, chosen by a small kind code fixed at construction. inject
 * switches on kind: kind 0 runs AppCompat delegate creation, kinds 1 to 18 each cast the target to
 * one named activity class, and any other value falls to the services screen. Each activity branch
 * guards its work with a boolean on the activity, so only the first call for that activity does
 * anything. Most branches only fetch the activity's component and null-check it, while four also
 * copy values from app-level providers into the activity's fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import app.welrizo.v1.ui.activity.ActivityLogActivity;
import app.welrizo.v1.ui.activity.ActivityLogDetailActivity;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.AiProviderActivity;
import app.welrizo.v1.ui.settings.AiServiceActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.PluginOptionsActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.ProDebugActivity;
import app.welrizo.v1.ui.settings.ServicesActivity;

/**
 * Each instance pairs one target with one kind, and inject works only from these two final fields.
 */
public final class ActivityInjector implements ActivityHostListener {
    /**
     * Selects the branch in inject. 0 means delegate setup, 1 to 18 each name one activity class,
     * and any other value, including a negative byte, takes the default branch.
     */
    public final byte kind;
    /**
     * Must be an instance of the class that kind names, or the checked cast in inject throws
     * ClassCastException.
     */
    public final BindingHost target;

    /**
     * Stores the pair without checking it, so a kind that does not match its target only fails
     * when inject runs.
     */
    public ActivityInjector(BindingHost activity, byte kind) {
        this.kind = kind;
        this.target = activity;
    }

    // Runs once per activity: case 0 sets up the compat delegate, the rest inject dependencies a single time.
    @Override
    public final void inject(ActivityHost injector) {
        byte kind = this.kind;
        BindingHost target = this.target;
        switch (kind) {
            case 0: {
                // Case 0 injects nothing. It installs the AppCompat view factory before calling
                // the delegate's onCreate, so the factory is in place before that call.
                AppCompatDelegate delegate = target.getDelegate();
                delegate.installViewFactory();
                // Consuming takes the bundle out of the registry, so a second consume for this key
                // returns null. On a fresh start there is nothing saved and the bundle is null.
                Bundle restoredState = target.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(restoredState);
                return;
            }
            case 1: {
                // Checked cast to ActivityLogActivity, held through a base type that declares the
                // injected flag.
                ActivityLogBaseActivity activity = (ActivityLogActivity) target;
                // The flag is set before the component is read, so a later call skips this block
                // whatever happens next. getClass on the component only throws
                // NullPointerException if get returned null, and nothing is stored on the
                // activity.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityLogActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 2: {
                // Same guard and null check as case 1, for ActivityLogDetailActivity.
                InjectingActivity activity = (ActivityLogDetailActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityLogDetailActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 3: {
                InjectedActivity activity = (AiProviderActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((AiProviderActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 4: {
                // This activity's base type uses a flag named injectionDone rather than injected,
                // but it works the same way.
                InjectableActivity activity = (AiServiceActivity) target;
                if (!activity.injectionDone) {
                    activity.injectionDone = true;
                    ((AiServiceActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 5: {
                AiSetupBaseActivity activity = (AiSetupActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((AiSetupActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 6: {
                BaseModelActivity activity = (AiTiersActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((AiTiersActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 7: {
                ClipDetailBaseActivity activity = (ClipDetailActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ClipDetailActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 8: {
                InjectableActivity2 activity = (KeyedEntryActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((KeyedEntryActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 9: {
                // Besides setting the flag, this branch stores a value. The component is cast to
                // ActivityComponentImpl to reach the app component's providers.
                LocalNetworkPermissionActivity activity = (LocalNetworkPermissionActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    // The provider's result is cast to LocalNetworkPermissionManager, and a value
                    // of another type would throw ClassCastException here.
                    activity.permissionState = (LocalNetworkPermissionManager) ((ActivityComponentImpl) ((LocalNetworkPermissionActivityInjector) activity.get())).appComponent.localNetworkAccessRepositoryProvider.get();
                }
                return;
            }
            case 10: {
                BaseViewModelActivity activity = (OcrServiceActivity) target;
                // As in case 4, the guard field here is injectionDone.
                if (!activity.injectionDone) {
                    activity.injectionDone = true;
                    ((OcrServiceActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 11: {
                PluginDataBaseActivity activity = (PluginDataActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PluginDataActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 12: {
                PluginDetailActivity activity = (PluginDetailActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    // Fills reportingViewModel from reportSenderProvider, casting the result to
                    // ReportSender.
                    activity.reportingViewModel = (ReportSender) ((ActivityComponentImpl) ((PluginDetailActivityInjector) activity.get())).appComponent.reportSenderProvider.get();
                }
                return;
            }
            case 13: {
                OptionsBaseActivity activity = (PluginOptionsActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PluginOptionsActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 14: {
                PluginReportBase activity = (PluginReportActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PluginReportActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 15: {
                InjectableActivity3 activity = (PluginSettingsActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PluginSettingsActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 16: {
                ListBaseActivity activity = (PluginsActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PluginsActivityInjector) activity.get()).getClass();
                }
                return;
            }
            case 17: {
                ProActivity activity = (ProActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    // This branch reaches the component through generatedComponent, not get, and
                    // then the app component as in the other storing cases.
                    AppComponent appComponent = ((ActivityComponentImpl) ((ProActivityInjector) activity.generatedComponent())).appComponent;
                    // The factory field is filled by calling createProManager directly, while the
                    // strategy field comes from purchaseStrategyProvider.
                    activity.purchaseStrategyFactory = appComponent.createProManager();
                    BillingManager billingManager = (BillingManager) appComponent.billingManagerProvider.get();
                    activity.purchaseStrategy = (IapManager) appComponent.purchaseStrategyProvider.get();
                }
                return;
            }
            case 18: {
                ProDebugActivity activity = (ProDebugActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    AppComponent appComponent = ((ActivityComponentImpl) ((ProDebugActivityInjector) activity.get())).appComponent;
                    // The debug screen gets a createProManager result as its license manager and a
                    // BillingManager from the provider.
                    activity.licenseManager = appComponent.createProManager();
                    activity.billingManager = (BillingManager) appComponent.billingManagerProvider.get();
                }
                return;
            }
            default: {
                // Kind 19 and every other unmatched value end here, so any stray kind whose target
                // is not a ServicesActivity throws ClassCastException.
                BaseFormActivity activity = (ServicesActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ServicesActivityInjector) activity.get()).getClass();
                }
                return;
            }
        }
    }
}
