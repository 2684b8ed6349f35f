/*
 * Runs the Pro upgrade screen, where the user buys, restores, binds or deactivates a Pro licence.
 * The view model's loading coroutine and the coroutines started in initView feed state back into
 * the activity. The current ProAccessState in accessState decides which dialogs and menu entries
 * appear and which refresh path runs. Renewal bookkeeping is shared between initView,
 * refreshProState and onDestroy: renewalPending, pendingRenewalSku, pendingRequest and renewalJob.
 * A new renewalJob is only launched after the previous one is cancelled, so at most one tracked
 * renewal coroutine runs at a time.
 */
package app.welrizo.v1.ui.settings;

import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.enums.ProAccessState;
import app.welrizo.v1.bean.enums.ProMenuAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.AuthModeCompanion;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.BackingArrayList;
import unnamed.BaseProActivity;
import unnamed.ReflectionSupport;
import unnamed.ClickHandler3;
import unnamed.ClipDiffCallback;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import unnamed.AppDialog;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DismissClickListener;
import unnamed.DialogHelper;
import unnamed.DialogInfo;
import unnamed.TaskDispatcher2;
import unnamed.DispatcherHolder;
import unnamed.DismissAction2;
import unnamed.FeatureGroupAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.HeroCardUiState;
import unnamed.IapManager;
import kotlinx.coroutines.Dispatchers;
import unnamed.LicenseBinding;
import unnamed.ListUtils;
import unnamed.LogUtil;
import unnamed.Logger2;
import unnamed.NumberParser;
import unnamed.ProActionTask;
import unnamed.ProActivityAction;
import unnamed.ProButtonStyle;
import unnamed.ProLicenseCoroutine2;
import unnamed.ProSettingsCoroutine;
import unnamed.ProStateCollector;
import unnamed.ProViewModel;
import unnamed.PurchasingState;
import unnamed.ErrorResult;
import unnamed.ErrorDialogs;
import com.android.billingclient.api.Purchase;
import unnamed.PurchaseStateHolder;
import unnamed.RefreshStorePurchaseRef;
import unnamed.SeatLayout;
import unnamed.SeekableDataInput;
import unnamed.SharedHelpers;
import unnamed.StringReplacer;
import unnamed.StringUtils2;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TaggedCallback;
import unnamed.Unreachable;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewModelCoroutine;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class ProActivity extends BaseProActivity<ProViewModel> {

    /**
     * Created in initView; accessing it before then would leave it null.
     */
    public FeatureGroupAdapter featureAdapter;
    public static final AuthModeCompanion Companion = new AuthModeCompanion();

    /**
     * purchaseStrategyFactory must be set before initView or refreshProState runs, because both
     * throw an uninitialized error when it is null.
     */
    public IapManager purchaseStrategy;
    public AnalyticsTracker purchaseStrategyFactory;
    public PurchaseStateHolder pendingRequest;
    /**
     * Cancelled and replaced each time initView or the expired-licence branch of refreshProState
     * relaunches it, and cancelled in onDestroy.
     */
    public Job renewalJob;
    public Job restoreJob;
    /**
     * Set to true with pendingRenewalSku when an expired licence needs renewing, and cleared to
     * false and null on the non-renewal path of refreshProState.
     */
    public boolean renewalPending;
    public String pendingRenewalSku;

    /**
     * Kept so that showProgress can skip building a second dialog while one is showing, and so
     * that dismissProgress and onDestroy can close it.
     */
    public AppDialog progressDialog;

    public static final SeekableDataInput[] BINDING_PROPERTIES;
    public static final AppHelper DEFAULT_FACTORY;
    static {
        // Built once for the class and stored in BINDING_PROPERTIES[0], which getBinding passes to
        // the view binding delegate on every access.
        SyntheticJavaPropertyReference bindingProperty = new SyntheticJavaPropertyReference(
                ProActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityProBinding;", 0);
        ReflectionSupport.factory.getClass();

        BINDING_PROPERTIES = new SeekableDataInput[]{bindingProperty};
        DEFAULT_FACTORY = new AppHelper((byte) 22);
    }

    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 17), (byte) 0);

    /**
     * Starts as Inactive until state collection replaces it; every branch in onActivateClicked,
     * refreshProState and showMenu reads this field.
     */
    public ProAccessState accessState = ProAccessState.Inactive.INSTANCE;

    public HeroCardUiState proMenuUi;

    /**
     * Builds the email prompt in code as a padded vertical layout, with a grey hint line above a
     * single-line email field. Confirming hands the field and activity to DialogClickListener. A
     * lifecycle-scoped coroutine holding the same field is started as soon as the dialog opens,
     * without waiting for a button press.
     */
    public static void showEmailBindDialog(ProActivity activity) {
        TextView emailView = new EditText(activity);
        emailView.setHint(activity.getResources().getString(R.string.pro_license_prompt_email_placeholder));
        emailView.setInputType(32);
        emailView.setSingleLine(true);

        LinearLayout dialogLayout = new LinearLayout(activity);
        dialogLayout.setOrientation(1);
        float density = dialogLayout.getResources().getDisplayMetrics().density;
        // The padding is 16 dp converted to pixels, truncated toward zero; for example, density
        // 2.75 gives 44.0, which is 44 px on every side.
        int padding = (int) (16.0f * density);
        dialogLayout.setPadding(padding, padding, padding, padding);

        TextView statusView = new TextView(activity);
        statusView.setText(activity.getString(R.string.pro_bind_prompt_default_message));
        statusView.setTextColor(activity.getColor(R.color.secondary_text));
        statusView.setTextSize(13.0f);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(-1, -2);
        // The gap under the hint is 12 dp in pixels; at density 2.0 it is 24 px.
        statusParams.bottomMargin = (int) (12.0f * activity.getResources().getDisplayMetrics().density);
        dialogLayout.addView(statusView, statusParams);

        LinearLayout.LayoutParams emailParams = new LinearLayout.LayoutParams(-1, -2);
        dialogLayout.addView(emailView, emailParams);

        new AlertDialog.Builder(activity).setTitle(R.string.pro_bind_prompt_default_title).setView(dialogLayout)
                .setPositiveButton(R.string.pro_bind_prompt_action, new DialogClickListener(emailView, activity, (byte) 14))
                .setNegativeButton(R.string.cancel, new DismissClickListener((byte) 23)).show();

        // This coroutine runs alongside the open dialog and is tied to the activity lifecycle, so
        // it stops when the screen is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                new RefreshStorePurchaseRef(emailView, activity, null, (byte) 6),
                3);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);

        // The adapter must exist before the null check below and before setAdapter; the check only
        // guards against the field being cleared.
        featureAdapter = new FeatureGroupAdapter(new ClipDiffCallback((byte) 4));
        RecyclerView recyclerView = getBinding().rvFeatures;
        Logger2.checkNotNull(recyclerView);
        FeatureGroupAdapter featureGroupAdapter = featureAdapter;
        if (featureGroupAdapter == null) {
            ViewDragCallback.throwUninitialized("featureAdapter");
            throw null;
        }
        recyclerView.setAdapter(featureGroupAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The spacing decoration is added only when none exists, so a repeated initView does not
        // stack extra spacing between grid items.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(recyclerView));
        }

        // Each button gets a 500 ms throttled listener, so rapid double taps do not start two
        // purchases or dialogs.
        ViewUtils.setThrottledClickListener(getBinding().ivBack, 500L,
                new ProActivityAction(this, (byte) 2));

        ViewUtils.setThrottledClickListener(getBinding().btnPurchase, 500L,
                new ProActivityAction(this, (byte) 3));

        // The menu icon is looked up by id and may be absent from the layout, so the listener is
        // attached only when it is found.
        View toolbarView = getBinding().root.findViewById(R.id.ivMenuAction);
        if (toolbarView != null) {
            toolbarView.setOnClickListener(new ClickHandler3(this, (byte) 19));
        }

        ViewUtils.setThrottledClickListener(getBinding().btnRestorePurchase, 500L,
                new ProActivityAction(this, (byte) 4));

        ViewUtils.setThrottledClickListener(getBinding().btnLicense, 500L,
                new ProActivityAction(this, (byte) 5));

        ViewUtils.setThrottledClickListener(getBinding().btnPromo, 500L,
                new ProActivityAction(this, (byte) 6));

        ProViewModel viewModel = getViewModel();
        if (this.purchaseStrategyFactory == null) {
            ViewDragCallback.throwUninitialized("purchaseStrategyFactory");
            throw null;
        }
        SeatLayout.FIVE_SEATS.validate();
        LifecycleOwnerKt.getLifecycleScope(this);
        // A fresh purchase request holder replaces any earlier one before the renewal coroutine
        // starts.
        this.pendingRequest = new PurchaseStateHolder((byte) 0);
        // Cancelling the earlier job first keeps a single tracked renewal coroutine running.
        Job previousJob = this.renewalJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        this.renewalJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new ProLicenseCoroutine2(this, null, (byte) 3), 3);

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new ProLicenseCoroutine2(this, null, (byte) 4), 3);

        // The state collector runs for the activity lifecycle and is what drives the UI from the
        // view model.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new ProStateCollector(this), 3);

        ProViewModel proViewModel = getViewModel();
        LogUtil.debug("loadProState", "ProViewModel");
        CoroutineScope scope = ViewModelKt.getViewModelScope(proViewModel);
        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
        // The initial Pro state load runs on the IO dispatcher in the view model's own scope, so
        // it continues across configuration changes. onResume starts the same load again.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null,
                new ViewModelCoroutine(proViewModel, null, (byte) 15), 2);
    }

    @Override
    public final View getToolbar() {
        return getBinding().root;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().ivBack;
    }

    /**
     * The style is chosen by ordinal, so reordering the ProButtonStyle constants would change
     * which look each style gets. Only ordinal 3 dims the button to 60% opacity and uses the
     * secondary text colour. Any other ordinal beyond 3 reaches Unreachable.fail.
     */
    public final void applyButtonStyle(Button button, ProButtonStyle style) {
        switch (style.ordinal()) {
            case 0:
                button.setBackground(getDrawable(R.drawable.selector_btn));
                button.setTextColor(getColor(R.color.white));
                button.setAlpha(1.0f);
                break;
            case 1:
                button.setBackground(getDrawable(R.drawable.bg_btn_warning));
                button.setTextColor(getColor(R.color.white));
                button.setAlpha(1.0f);
                break;
            case 2:
                button.setBackground(getDrawable(R.drawable.bg_btn_danger));
                button.setTextColor(getColor(R.color.white));
                button.setAlpha(1.0f);
                break;
            case 3:
                button.setBackground(getDrawable(R.drawable.bg_btn_disabled));
                button.setTextColor(getColor(R.color.secondary_text));
                button.setAlpha(0.6f);
                break;
            default:
                Unreachable.fail();
        }
    }

    public final LicenseBinding getBinding() {
        // The binding is resolved through the delegate on every call, using the property reference
        // built in the static block.
        return (LicenseBinding) viewBindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    /**
     * The action depends on accessState. ActiveNoLicense with a bound email opens the email
     * dialog. ActiveNoLicense without one starts the same coroutine as onRestoreConfirmed.
     * ActiveWithLicense opens the email dialog when needsEmailBinding is true and the licence
     * dialog otherwise. Inactive always opens the licence dialog.
     */
    public final void onActivateClicked() {
        ProAccessState state = accessState;
        if (state instanceof ProAccessState.ActiveNoLicense) {
            if (((ProAccessState.ActiveNoLicense) state).getBoundEmail() != null) {
                showEmailBindDialog(this);
                return;
            }
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    new ProLicenseCoroutine2(this, null, (byte) 1), 3);
            return;
        }
        if (state instanceof ProAccessState.ActiveWithLicense) {
            if (needsEmailBinding()) {
                showEmailBindDialog(this);
            } else {
                showLicenseDialog();
            }
            return;
        }
        showLicenseDialog();
    }

    /**
     * Picks one of three paths. An Inactive user who already owns the perpetual bundle or any
     * renewal SKU gets a settings coroutine. An expired licence starts a renewal for the next SKU.
     * Anything else clears the renewal flags and runs the plain refresh coroutine.
     */
    public final void refreshProState() {
        ProAccessState state = accessState;
        // Only ActiveWithLicense can be expired, so an Inactive state that owns nothing falls
        // through to the last path.
        boolean expired = state instanceof ProAccessState.ActiveWithLicense
                && ((ProAccessState.ActiveWithLicense) state).isExpired();

        if (state instanceof ProAccessState.Inactive) {
            // The owned SKUs are every product of every purchase in the billing flow's current
            // value, gathered into one set so that duplicates across purchases collapse.
            Iterable productGroups = (Iterable) getViewModel().getIapManager().getBilling().getPurchasesFlow().getValue();
            ArrayList allSkus = new ArrayList<>();
            for (Purchase group : (Iterable<Purchase>) productGroups) {
                ListUtils.addAll(group.getProducts(), allSkus);
            }
            Set skus = CollectionUtils.toSet(allSkus);
            boolean owned = skus.contains("welrizo_bundle_perpetual_5_12");
            if (!owned) {
                for (Object item : skus) {
                    String sku = (String) item;
                    Integer index;
                    // Renewal names map to an index: the bare name is 0, and the name with the _v
                    // prefix plus an integer is that integer. A suffix that does not parse gives
                    // null and is not counted; for example, _v3 gives 3, while _vx is ignored.
                    if (sku.equals("welrizo_renewal_perpetual_0_12")) {
                        index = 0;
                    } else if (!StringReplacer.startsWithOptionalCase(sku, "welrizo_renewal_perpetual_0_12_v", false)) {
                        index = null;
                    } else {
                        index = NumberParser.toIntOrNull(StringUtils2.removePrefix(sku, "welrizo_renewal_perpetual_0_12_v"));
                    }
                    if (index != null) {
                        owned = true;
                        break;
                    }
                }
            }
            // Ownership found here goes to ProSettingsCoroutine with the ProActivityAction
            // callback, and the method returns without touching the renewal fields.
            if (owned) {
                ProActivityAction callback2 = new ProActivityAction(this, (byte) 0);

                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                        null, null,
                        new ProSettingsCoroutine(this, false, callback2, null, null), 3);
                return;
            }
        }

        // Same SKU collection as above, but here every valid renewal index is kept so that the
        // highest one can be found.
        if (expired) {
            Iterable productGroups = (Iterable) getViewModel().getIapManager().getBilling().getPurchasesFlow().getValue();
            ArrayList allSkus = new ArrayList<>();
            for (Purchase group : (Iterable<Purchase>) productGroups) {
                ListUtils.addAll(group.getProducts(), allSkus);
            }
            Iterable renewalSkus = CollectionUtils.toSet(allSkus);

            ArrayList renewalIndices = new ArrayList<>();
            for (String sku : (Iterable<String>) renewalSkus) {
                Integer index;
                if (sku.equals("welrizo_renewal_perpetual_0_12")) {
                    index = 0;
                } else if (!StringReplacer.startsWithOptionalCase(sku, "welrizo_renewal_perpetual_0_12_v", false)) {
                    index = null;
                } else {
                    index = NumberParser.toIntOrNull(StringUtils2.removePrefix(sku, "welrizo_renewal_perpetual_0_12_v"));
                }
                if (index != null) {
                    renewalIndices.add(index);
                }
            }

            // The next renewal SKU follows the highest renewal index already owned
            Integer maxIndex = (Integer) CollectionUtils.maxOrNull(renewalIndices);
            // Worked example: owned indices 0 and 2 give a maximum of 2, so nextIndex is 3 and the
            // versioned name is built from 3. With no renewal owned, the maximum defaults to -1,
            // so nextIndex is 0 and the bare name is chosen. With only the bare name owned,
            // nextIndex is 1.
            int maxIndexInt = maxIndex != null ? maxIndex.intValue() : -1;
            int nextIndex = maxIndexInt + 1;
            String nextSku = nextIndex > 0
                    ? SharedHelpers.concatIntAndString(nextIndex, "welrizo_renewal_perpetual_0_12_v")
                    : "welrizo_renewal_perpetual_0_12";

            // These two fields record which SKU the renewal is waiting for, for the coroutines
            // launched below.
            renewalPending = true;
            pendingRenewalSku = nextSku;
            // The old request is reset before being replaced, so its state does not carry into the
            // new renewal.
            PurchaseStateHolder previousRequest = pendingRequest;
            if (previousRequest != null) {
                previousRequest.reset();
            }
            if (purchaseStrategyFactory == null) {
                ViewDragCallback.throwUninitialized("purchaseStrategyFactory");
                throw null;
            }

            LifecycleOwnerKt.getLifecycleScope(this);
            pendingRequest = new PurchaseStateHolder((byte) 0);

            Job previousJob = renewalJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            renewalJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    null, null,
                    new ProLicenseCoroutine2(this, null, (byte) 3), 3);

            // This coroutine is separate from renewalJob and is not stored, so neither the renewal
            // path nor onDestroy cancels it.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    null, null,
                    new ProLicenseCoroutine2(this, null, (byte) 6), 3);
            return;
        }

        // Leaving the renewal path clears both fields, so a later state change does not act on a
        // stale SKU.
        renewalPending = false;
        pendingRenewalSku = null;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null,
                new ProLicenseCoroutine2(this, null, (byte) 5), 3);
    }

    public final void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The field is cleared so that the next showProgress builds a fresh dialog instead of
        // reusing a dismissed one.
        progressDialog = null;
    }

    /**
     * True only for ActiveWithLicense whose snapshot email is null or blank; every other state
     * returns false.
     */
    public final boolean needsEmailBinding() {
        ProAccessState state = accessState;
        ProAccessState.ActiveWithLicense activeWithLicense;
        if (state instanceof ProAccessState.ActiveWithLicense) {
            activeWithLicense = (ProAccessState.ActiveWithLicense) state;
        } else {
            activeWithLicense = null;
        }
        if (activeWithLicense == null) {
            return false;
        }
        String email = activeWithLicense.getSnapshot().getEmail();
        return email == null || StringUtils2.isBlank(email);
    }

    /**
     * Entries depend on state. Inactive gets licence and promo. ActiveNoLicense gets bind, promo
     * and deactivate. ActiveWithLicense gets bind only when its email is blank, renew only when
     * expired, then promo and deactivate.
     */
    public final void showMenu(View anchor) {
        ProAccessState state = accessState;
        List<ProMenuAction> actions;
        if (state instanceof ProAccessState.Inactive) {
            BackingArrayList actionsList = CollectionUtilsKt.newBuilder();
            actionsList.add(ProMenuAction.LICENSE);
            actionsList.add(ProMenuAction.REDEEM_PROMO);
            actions = CollectionUtilsKt.toImmutableOrEmpty(actionsList);
        } else if (state instanceof ProAccessState.ActiveNoLicense) {
            actions = CollectionUtilsKt.listOfArray(new ProMenuAction[]{ProMenuAction.BIND, ProMenuAction.REDEEM_PROMO, ProMenuAction.DEACTIVATE});
        } else if (state instanceof ProAccessState.ActiveWithLicense) {
            BackingArrayList actionsList = CollectionUtilsKt.newBuilder();
            ProAccessState.ActiveWithLicense license = (ProAccessState.ActiveWithLicense) state;
            String email = license.getSnapshot().getEmail();
            if (email == null || StringUtils2.isBlank(email)) {
                actionsList.add(ProMenuAction.BIND);
            }
            if (license.isExpired()) {
                actionsList.add(ProMenuAction.RENEW);
            }
            actionsList.add(ProMenuAction.REDEEM_PROMO);
            actionsList.add(ProMenuAction.DEACTIVATE);
            actions = CollectionUtilsKt.toImmutableOrEmpty(actionsList);
        } else {
            Unreachable.fail();
            return;
        }

        if (actions.isEmpty()) {
            return;
        }

        PopupMenu popup = new PopupMenu(this, anchor, 0);
        // Every item is added with id 0, so this map from each MenuItem to its action is what the
        // click callback uses to tell items apart. Its insertion order matches the menu order.
        Map menuItemActions = new LinkedHashMap<>();

        for (ProMenuAction action : actions) {
            Menu menu = popup.getMenu();
            String str;
            switch (action) {
                case BIND:
                    // BIND is labelled by state: activate-with-email for ActiveNoLicense,
                    // bind-for-recovery for a licence with a blank email, and the plain licence
                    // title otherwise.
                    if (state instanceof ProAccessState.ActiveNoLicense) {
                        str = getString(R.string.pro_action_activate_with_email);
                        break;
                    }
                    if (state instanceof ProAccessState.ActiveWithLicense) {
                        String email = ((ProAccessState.ActiveWithLicense) state).getSnapshot().getEmail();
                        if (email == null || StringUtils2.isBlank(email)) {
                            str = getString(R.string.pro_action_bind_email_for_recovery);
                            break;
                        }
                    }
                    str = getString(R.string.pro_action_license);
                    break;
                default:
                    str = getString(action.getTitleRes());
                    break;
            }
            menuItemActions.put(menu.add(0, 0, 0, str), action);
        }

        popup.setOnMenuItemClickListener(new TaggedCallback(menuItemActions, this, (byte) 24));
        popup.show();
    }

    /**
     * The confirmation dialog carries the deactivate label and a ProActionTask for its confirming
     * action; nothing is deactivated until the dialog is answered.
     */
    public final void confirmDeactivate() {
        DialogInfo dialogInfo = new DialogInfo(
                Objects.requireNonNull(getString(R.string.pro_license_deactivate_confirm_title)),
                Objects.requireNonNull(getString(R.string.pro_license_deactivate_confirm_message)),
                null,
                R.string.pro_license_action_deactivate,
                new ProActionTask(this, (byte) 0),
                4);

        DialogHelper.showDialog(dialogInfo, this);
    }

    /**
     * The inflated view must contain et_license_id and et_email. Both fields go to TaskDispatcher2
     * as the dialog's action, so the values are read when the user confirms, not when the dialog
     * opens.
     */
    public final void showLicenseDialog() {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_license_activation, null);
        TextView licenseView = (EditText) viewInflate.findViewById(R.id.et_license_id);
        TextView emailView = (EditText) viewInflate.findViewById(R.id.et_email);
        licenseView.setInputType(144);
        emailView.setInputType(32);

        DialogInfo dialogInfo = new DialogInfo(
                Objects.requireNonNull(getString(R.string.pro_license_prompt_title)),
                null,
                viewInflate,
                R.string.pro_license_prompt_action,
                new TaskDispatcher2(licenseView, emailView, this, (byte) 12),
                2);

        DialogHelper.showDialog(dialogInfo, this);
    }

    public final void showProgress(String message) {
        Dialog currentDialog = progressDialog;
        // A progress dialog that is already showing is left alone, so repeated billing states do
        // not stack dialogs.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setView(R.layout.dialog_sync_progress);
        dialogBuilder.onDismissListener = new DismissAction2(this, (byte) 0);
        AppDialog dialog = dialogBuilder.build();

        TextView descriptionText = (TextView) dialog.findViewById(R.id.descriptionText);
        // A null or empty message hides the description line instead of showing it blank.
        if (TextUtils.isEmpty(message)) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(message);
        }

        dialog.show();
        progressDialog = dialog;
        dialog.show();
    }

    /** A message from the view model, shown once. */
    public final void handleEvent(String message) {
        LogUtil.showShortToast(this, message);
    }

    /**
     * Follows the purchase request: progress while the purchase page opens, its error when that
     * failed, nothing once idle.
     */
    public final void renderBillingState(Object state) {
        if (state instanceof PurchasingState) {
            showProgress(getString(R.string.pro_purchase_processing));
        } else if (state instanceof ErrorResult) {
            dismissProgress();
            // The error text is wrapped in an exception because ErrorDialogs.showError takes a
            // Throwable.
            ErrorDialogs.showError(this, new IllegalStateException(((ErrorResult) state).message));
        } else {
            dismissProgress();
        }
    }

    /** An in-app purchase became a licence: the screen reloads the licence state. */
    public final void onLicenseActivated() {
        getViewModel().refreshLicense();
    }

    /** The user chose to bind the restored purchases: they are handed to the licence server. */
    public final void onRestoreConfirmed() {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ProLicenseCoroutine2(this, null, (byte) 1), 3);
    }

    public final void onRestoreDismissed() {
        // Dismissing the restore prompt reloads the licence state, in the same way as
        // onLicenseActivated.
        getViewModel().refreshLicense();
    }

    /**
     * A plain notice with only a title and message, without a custom view or action.
     */
    public final void showRestoreNotFound() {
        DialogInfo dialogInfo = new DialogInfo(
                Objects.requireNonNull(getString(R.string.prompt)),
                Objects.requireNonNull(getString(R.string.pro_restore_not_found)),
                null, null, null, 28);

        DialogHelper.showDialog(dialogInfo, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both tracked jobs are cancelled and the pending request is reset, so no renewal or
        // restore work keeps running after the screen is gone.
        Job restore = restoreJob;
        if (restore != null) {
            restore.cancel(null);
        }
        Job renewal = renewalJob;
        if (renewal != null) {
            renewal.cancel(null);
        }
        PurchaseStateHolder request = pendingRequest;
        if (request != null) {
            request.reset();
        }
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        // The Pro state is reloaded on every resume, so changes made outside this screen show up
        // on return.
        super.onResume();
        ProViewModel proViewModel = getViewModel();
        LogUtil.debug("loadProState", "ProViewModel");
        CoroutineScope scope = ViewModelKt.getViewModelScope(proViewModel);
        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null,
                new ViewModelCoroutine(proViewModel, null, (byte) 15), 2);
    }
}
