/*
 * Runs a five-panel pairing screen in which switchState shows one of the menu, pairing-mode,
 * select-devices, enter-PIN and success panels and records it in state. onViewModelReady must run
 * before the other panel methods. It caches the sub-bindings they all read, wires throttled click
 * handlers, binds the device list, observes the view model's ipServices and registers a discovery
 * observer on the app-wide pairing service browser, which onDestroyView clears. Pairing outcomes
 * arrive through the PairingObserver callbacks and handlePairingResult, which moves to the success
 * panel or shows a non-cancelable dialog. Follow-up work runs as coroutines launched in this
 * fragment's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.IpService;
import app.welrizo.sdk.PairingObserver;
import app.welrizo.sdk.PairingResult;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.v1.App;
import app.welrizo.v1.R;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PairingOnboardingFragment extends BaseViewModelFragment<DeviceConnectivityViewModel> implements PairingObserver {
    /**
     * Holds the property reference built in the static block. getViewBinding passes element 0 to
     * the binding delegate, so the delegate knows which property it resolves.
     */
    public static final SeekableDataInput[] propertyDelegates;
    public static final SetupSupport setupSupport;
    public static final AuthModeCompanion Companion = new AuthModeCompanion();
    /**
     * Delegate that produces the view binding. getViewBinding asks it for a value on every call
     * instead of keeping the result in a field of this class.
     */
    public final ViewResolver viewBindingProperty;
    public final SynchronizedLazy lazyHolder;
    /**
     * Non-null only between registration in onViewModelReady and onDestroyView. onDestroyView uses
     * it to decide whether the browser's observer has to be cleared.
     */
    public ServiceDiscoveryObserver activeListener;
    public IpServiceAdapter pairingDeviceAdapter;
    /**
     * The five sub-binding fields stay null until onViewModelReady fills them. Every read checks
     * for null and throws UninitializedPropertyAccessException, so switchState, showEnterPin or
     * showPairingCode fail if called earlier.
     */
    public HeaderBinding pairingModeBinding;
    public FooterBinding selectDevicesBinding;
    public FooterBinding pairingSuccessBinding;
    public EnterPinBinding enterPinBinding;
    public FooterBinding menuBinding;
    /**
     * Written by showEnterPin from its arguments. The service may be null, in which case the
     * enter-PIN name label is set blank.
     */
    public IpService selectedService;
    public boolean pinRequired;
    /**
     * Current panel. It starts as MENU and in this class is otherwise written only by switchState.
     */
    public PairingStep state;
    public OnboardingStepAction pendingRequest;
    public OnboardingStepAction pendingRetry;
    /** Set while the expired-PIN dialog is up (ClipPreviewData kind 9). */
    public boolean busy;

    static {
        // Refers to the viewBinding getter by name and JVM signature; the binding delegate
        // resolves against this key.
        SyntheticJavaPropertyReference viewBindingReference = new SyntheticJavaPropertyReference(PairingOnboardingFragment.class, "viewBinding", "getViewBinding()Lapp/welrizo/v1/databinding/FragmentPairingOnboardingBinding;", 0);
        PrimitiveMapper.factory.getClass();
        propertyDelegates = new SeekableDataInput[]{viewBindingReference};
        setupSupport = new SetupSupport((byte) 21);
    }

    /**
     * Builds the binding delegate and the lazy holder only; no view state exists until
     * onViewModelReady.
     */
    public PairingOnboardingFragment() {
        this.viewBindingProperty = new ViewResolver(new ViewBindingFactory((byte) 11), (byte) 2);
        TaskDispatcher initializer = new TaskDispatcher(this, (byte) 15);
        this.lazyHolder = new SynchronizedLazy(initializer);
        // Only the field is set here. Panel visibility is applied later, when initViews calls
        // switchState.
        this.state = PairingStep.MENU;
    }

    /**
     * Each call goes through the delegate with propertyDelegates[0]. onViewModelReady calls it
     * once per sub-binding and keeps the parts in fields.
     */
    public final ActionMapper getViewBinding() {
        SeekableDataInput property = propertyDelegates[0];
        return (ActionMapper) this.viewBindingProperty.getValue(this, property);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pairing_onboarding;
    }

    @Override
    public final long getPostDelay() {
        // Returns zero, so the base class is given no post delay.
        return 0L;
    }

    @Override
    public final void onViewModelReady(Bundle args) {
        // Caching comes first because every later step here, and every other panel method, reads
        // these fields.
        this.menuBinding = getViewBinding().menu;
        this.pairingModeBinding = getViewBinding().pairingMode;
        this.selectDevicesBinding = getViewBinding().selectDevices;
        this.enterPinBinding = getViewBinding().enterPin;
        this.pairingSuccessBinding = getViewBinding().pairingSuccess;

        // Device rows report clicks through a MultiActionHandler of kind 12 bound to this
        // fragment.
        IpServiceAdapter adapter = new IpServiceAdapter(0);
        adapter.onItemClick = new MultiActionHandler(this, (byte) 12);
        this.pairingDeviceAdapter = adapter;

        FooterBinding selectDevices = this.selectDevicesBinding;
        if (selectDevices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectDevicesBinding");
            throw null;
        }
        // The select-devices main view is the RecyclerView. It gets a vertical LinearLayoutManager
        // from the host activity before the adapter is attached.
        RecyclerView recyclerView = (RecyclerView) selectDevices.mainView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getRequiredActivity()));
        IpServiceAdapter pairingDeviceAdapter = this.pairingDeviceAdapter;
        if (pairingDeviceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPairingDeviceAdapter");
            throw null;
        }
        recyclerView.setAdapter(pairingDeviceAdapter);

        FooterBinding menu = this.menuBinding;
        if (menu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuBinding");
            throw null;
        }
        // The three menu controls (two cards and a link) use handler kinds 1 to 3 with throttle
        // value 250. The controls of the other panels below use kinds 4 to 9 with value 500, and
        // each handler acts on the kind it is given.
        ViewUtils.setThrottledClickListener((CardView) menu.mainView, 250L, new PairingOnboardingClickHandler(this, (byte) 1));

        FooterBinding menu2 = this.menuBinding;
        if (menu2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener((CardView) menu2.extraView, 250L, new PairingOnboardingClickHandler(this, (byte) 2));

        FooterBinding menu3 = this.menuBinding;
        if (menu3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener((TextView) menu3.linkText, 250L, new PairingOnboardingClickHandler(this, (byte) 3));

        HeaderBinding pairingMode = this.pairingModeBinding;
        if (pairingMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingModeBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener(pairingMode.actionButton, 500L, new PairingOnboardingClickHandler(this, (byte) 4));

        FooterBinding selectDevices2 = this.selectDevicesBinding;
        if (selectDevices2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectDevicesBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener((TextView) selectDevices2.linkText, 500L, new PairingOnboardingClickHandler(this, (byte) 5));

        EnterPinBinding enterPin = this.enterPinBinding;
        if (enterPin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener(enterPin.primaryAction, 500L, new PairingOnboardingClickHandler(this, (byte) 6));

        EnterPinBinding enterPin2 = this.enterPinBinding;
        if (enterPin2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener(enterPin2.secondaryAction, 500L, new PairingOnboardingClickHandler(this, (byte) 7));

        FooterBinding pairingSuccess = this.pairingSuccessBinding;
        if (pairingSuccess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingSuccessBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener((MaterialButton) pairingSuccess.mainView, 500L, new PairingOnboardingClickHandler(this, (byte) 8));

        FooterBinding pairingSuccess2 = this.pairingSuccessBinding;
        if (pairingSuccess2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingSuccessBinding");
            throw null;
        }
        ViewUtils.setThrottledClickListener((TextView) pairingSuccess2.linkText, 500L, new PairingOnboardingClickHandler(this, (byte) 9));

        // ipServices updates reach handler kind 0 through an ObserverBridge of kind 10, with this
        // fragment passed as the owner.
        PasswordSource ipServices = ((DeviceConnectivityViewModel) getViewModel()).ipServices;
        PairingOnboardingClickHandler handler = new PairingOnboardingClickHandler(this, (byte) 0);
        ipServices.observe(this, new ObserverBridge(handler, (byte) 10));

        // The browser is app-wide, so assigning browserObserver replaces whatever observer was
        // there. The reference is kept in activeListener so onDestroyView can remove it.
        ServiceDiscoveryObserver listener = new ServiceDiscoveryObserver(this, (byte) 2);
        App app = App.instance;
        AppGlobals.getPairingServiceBrowser().browserObserver = listener;
        this.activeListener = listener;
    }

    @Override
    public final void initViews() {
        // Each time views are initialised the screen starts on the menu panel.
        switchState(PairingStep.MENU);
    }

    /**
     * Dispatches on three PairingResult kinds. A Status leads either to success or to a
     * status-specific dialog. ServerInner and Unknown show a failure dialog with their message,
     * and any other subtype reaches Unreachable.fail. selectedService and pinRequired are used
     * only to rebuild the enter-PIN step when re-enter is chosen after an invalid code.
     */
    public final void handlePairingResult(PairingResult result, IpService selectedService, boolean pinRequired) {
        Context context = getRequiredActivity();

        if (result instanceof PairingResult.Status) {
            PairingResult.Status status = (PairingResult.Status) result;
            int[] switchMap = PairingSwitchMaps.$SwitchMap$app$welrizo$sdk$PairingStatusCode;
            // The switch map turns the status enum ordinal into a local case number, and case 1 is
            // the success path.
            switch (switchMap[status.getCode().ordinal()]) {
                case 1:
                    LogUtil.logVerbose("Pairing Success", "PairingOnboardingFragment");
                    ((DeviceConnectivityViewModel) getViewModel()).launchRefresh();

                    // After asking the view model to refresh, this launches a background task on
                    // the IO dispatcher in the lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new MultiTaskContinuation2(2, null, (byte) 19), 2);

                    // Hides the soft keyboard before the success panel appears. The instanceof
                    // check leaves manager null for an unexpected service object, and a missing
                    // view passes a null window token.
                    Object systemService = getRequiredActivity().getSystemService("input_method");
                    InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        View decorView = getView();
                        IBinder windowToken = decorView != null ? decorView.getWindowToken() : null;
                        manager.hideSoftInputFromWindow(windowToken, 0);
                    }

                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActionSuspendLambda2(context, null, (byte) 16), 3);

                    // The success panel is shown last, after the refresh and both coroutines have
                    // been started.
                    switchState(PairingStep.PAIRING_SUCCESS);
                    return;

                default:
                    // Invalid-code statuses are tested before the second switch, so they get the
                    // re-enter dialog instead of the generic code message. Re-enter hands the same
                    // service and PIN flag to DeviceActionListener.
                    if (ClipUtilsKt.isInvalidPairingCode(status.getCode())) {
                        LogUtil.logVerbose("Invalid Challenge", "PairingOnboardingFragment");
                        AlertDialogBuilder invalidPinBuilder = new AlertDialogBuilder(context);
                        invalidPinBuilder.setTitle(R.string.prompt);
                        invalidPinBuilder.setMessage(R.string.invalid_pin_message);
                        ((AlertDialogParams) invalidPinBuilder.params).cancelable = false;
                        invalidPinBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 17));
                        invalidPinBuilder.setPositiveButton(R.string.re_enter, new DeviceActionListener(this, selectedService, pinRequired, (byte) 1));
                        invalidPinBuilder.show();
                        return;
                    }
                    // The same map is read again. Case 5 is the attempts-exceeded status, which
                    // offers only a Cancel button.
                    switch (switchMap[status.getCode().ordinal()]) {
                        case 5:
                            LogUtil.logVerbose("Pairing Attempts Exceeded", "PairingOnboardingFragment");
                            AlertDialogBuilder exceededBuilder = new AlertDialogBuilder(context);
                            exceededBuilder.setTitle(R.string.prompt);
                            exceededBuilder.setMessage(R.string.pairing_attempts_exceeded);
                            ((AlertDialogParams) exceededBuilder.params).cancelable = false;
                            exceededBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 18));
                            exceededBuilder.show();
                            return;

                        default:
                            String failed = context.getString(R.string.pairing_failed);
                            failed.getClass();
                            PairingStatusCode statusCode = status.getCode();
                            // Unmapped codes show the pairing_failed text followed by ", code: "
                            // and the status code's toString, for example "<pairing_failed text>,
                            // code: <code>".
                            String message = failed + ", code: " + statusCode;
                            AlertDialogBuilder statusBuilder = new AlertDialogBuilder(context);
                            statusBuilder.setTitle(R.string.prompt);
                            AlertDialogParams params = (AlertDialogParams) statusBuilder.params;
                            params.message = message;
                            params.cancelable = false;
                            statusBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 19));
                            statusBuilder.show();
                            return;
                    }
            }
        }

        if (result instanceof PairingResult.ServerInner) {
            PairingResult.ServerInner inner = (PairingResult.ServerInner) result;
            LogUtil.logVerbose("Server Inner Message: " + inner.getMessage(), "PairingOnboardingFragment");
            String failed = context.getString(R.string.pairing_failed);
            failed.getClass();
            // The message joins the pairing_failed text, ", inner: " and the server's message
            // through concatThree.
            String message = SharedHelpers.concatThree(failed, ", inner: ", inner.getMessage());
            AlertDialogBuilder innerBuilder = new AlertDialogBuilder(context);
            innerBuilder.setTitle(R.string.prompt);
            AlertDialogParams params = (AlertDialogParams) innerBuilder.params;
            params.message = message;
            params.cancelable = false;
            innerBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 20));
            innerBuilder.show();
            return;
        }

        if (result instanceof PairingResult.Unknown) {
            PairingResult.Unknown unknown = (PairingResult.Unknown) result;
            LogUtil.logVerbose("Unknown Error: " + unknown.getMessage(), "PairingOnboardingFragment");
            String failed = context.getString(R.string.pairing_failed);
            failed.getClass();
            // Built the same way as the server-inner message, but with ", unknown: " as the
            // separator.
            String message = SharedHelpers.concatThree(failed, ", unknown: ", unknown.getMessage());
            AlertDialogBuilder unknownBuilder = new AlertDialogBuilder(context);
            unknownBuilder.setTitle(R.string.prompt);
            AlertDialogParams params = (AlertDialogParams) unknownBuilder.params;
            params.message = message;
            params.cancelable = false;
            unknownBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 21));
            unknownBuilder.show();
            return;
        }

        // Reached only for a PairingResult subtype other than the three handled above.
        Unreachable.fail();
    }

    /**
     * Only launches a coroutine of kind 26 that carries the action in the lifecycle scope; all
     * handling of the action happens inside that coroutine.
     */
    public final void handleServerEvent(Action action) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CoroutineTask3(this, action, null, (byte) 26), 3);
    }

    /**
     * Prepares and shows the enter-PIN panel. It stores the target and sets the name label to
     * "<name label>: <service name>", or blank when the service is null. It then clears the four
     * digit fields and the optional field, attaches per-digit listeners, switches panel and
     * finally launches a settings-sync coroutine with pinRequired.
     */
    public final void showEnterPin(IpService service, boolean pinRequired) {
        Object element;
        this.selectedService = service;
        this.pinRequired = pinRequired;
        if (service != null) {
            String text = FormatUtils.join(getRequiredActivity().getString(R.string.name), ": ", service.getName());
            EnterPinBinding binding = this.enterPinBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
                throw null;
            }
            binding.nameText.setText(text);
        } else {
            EnterPinBinding binding = this.enterPinBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
                throw null;
            }
            binding.nameText.setText("");
        }
        EnterPinBinding binding = this.enterPinBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        View pinContainer = binding.optionalField;
        // With pinRequired false the optional field is GONE, so it also takes no layout space.
        pinContainer.setVisibility(pinRequired ? View.VISIBLE : View.GONE);
        EnterPinBinding binding2 = this.enterPinBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        binding2.pinDigit1.setText("");
        EnterPinBinding binding3 = this.enterPinBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        binding3.pinDigit2.setText("");
        EnterPinBinding binding4 = this.enterPinBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        binding4.pinDigit3.setText("");
        EnterPinBinding binding5 = this.enterPinBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        binding5.pinDigit4.setText("");
        EnterPinBinding binding6 = this.enterPinBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        binding6.optionalField.setText("");
        EnterPinBinding binding7 = this.enterPinBinding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        // Each digit field's listeners get the whole four-field list plus that field's own index;
        // for example, pinDigit2 is paired with index 1.
        List fields = CollectionUtilsKt.listOfArray(new EditText[]{binding7.pinDigit1, binding7.pinDigit2, binding7.pinDigit3, binding7.pinDigit4});
        Iterator iterator = fields.iterator();
        for (int index = 0; iterator.hasNext(); index++) {
            element = iterator.next();
            // The negative branch runs only if the int counter overflows, which four fields cannot
            // cause.
            if (index >= 0) {
                EditText field = (EditText) element;
                field.addTextChangedListener(new FocusAdvancingWatcher(index, fields));
                field.setOnKeyListener(new PinKeyListener(field, index, fields));
            } else {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The panel switch happens after the fields are reset, so the panel appears already
        // cleared.
        switchState(PairingStep.ENTER_PIN);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> new SettingsSyncCoroutine(pinRequired, this).perform((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Uses the enum ordinal as an index into panels, ordered menu, pairing mode, select devices,
     * enter PIN and success. PairingStep's constant order must therefore match this array; for
     * example, ordinal 3 makes only enterPin.root visible and hides the other four. All five
     * bindings are checked before any visibility changes, and an ordinal above 4 goes to
     * Unreachable.fail.
     */
    public final void switchState(PairingStep newState) {
        Object[] panels;
        LogUtil.logVerbose("Switching to state: " + newState, "PairingOnboardingFragment");
        this.state = newState;
        FooterBinding menu = this.menuBinding;
        if (menu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuBinding");
            throw null;
        }
        HeaderBinding pairingMode = this.pairingModeBinding;
        if (pairingMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingModeBinding");
            throw null;
        }
        FooterBinding selectDevices = this.selectDevicesBinding;
        if (selectDevices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectDevicesBinding");
            throw null;
        }
        EnterPinBinding enterPin = this.enterPinBinding;
        if (enterPin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPinBinding");
            throw null;
        }
        FooterBinding pairingSuccess = this.pairingSuccessBinding;
        if (pairingSuccess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingSuccessBinding");
            throw null;
        }
        panels = new Object[]{
            (ConstraintLayout) menu.root,
            pairingMode.root,
            (ConstraintLayout) selectDevices.root,
            enterPin.root,
            (ConstraintLayout) pairingSuccess.root
        };
        switch (newState.ordinal()) {
            case 0:
                ((android.view.View) panels[0]).setVisibility(View.VISIBLE);
                ((android.view.View) panels[1]).setVisibility(View.GONE);
                ((android.view.View) panels[2]).setVisibility(View.GONE);
                ((android.view.View) panels[3]).setVisibility(View.GONE);
                ((android.view.View) panels[4]).setVisibility(View.GONE);
                return;
            case 1:
                ((android.view.View) panels[0]).setVisibility(View.GONE);
                ((android.view.View) panels[1]).setVisibility(View.VISIBLE);
                ((android.view.View) panels[2]).setVisibility(View.GONE);
                ((android.view.View) panels[3]).setVisibility(View.GONE);
                ((android.view.View) panels[4]).setVisibility(View.GONE);
                return;
            case 2:
                ((android.view.View) panels[0]).setVisibility(View.GONE);
                ((android.view.View) panels[1]).setVisibility(View.GONE);
                ((android.view.View) panels[2]).setVisibility(View.VISIBLE);
                ((android.view.View) panels[3]).setVisibility(View.GONE);
                ((android.view.View) panels[4]).setVisibility(View.GONE);
                return;
            case 3:
                ((android.view.View) panels[0]).setVisibility(View.GONE);
                ((android.view.View) panels[1]).setVisibility(View.GONE);
                ((android.view.View) panels[2]).setVisibility(View.GONE);
                ((android.view.View) panels[3]).setVisibility(View.VISIBLE);
                ((android.view.View) panels[4]).setVisibility(View.GONE);
                return;
            case 4:
                ((android.view.View) panels[0]).setVisibility(View.GONE);
                ((android.view.View) panels[1]).setVisibility(View.GONE);
                ((android.view.View) panels[2]).setVisibility(View.GONE);
                ((android.view.View) panels[3]).setVisibility(View.GONE);
                ((android.view.View) panels[4]).setVisibility(View.VISIBLE);
                return;
            default:
                Unreachable.fail();
                return;
        }
    }

    /**
     * Fills the pairing-mode panel with a name label, one code character per digit view and one
     * inflated row per IP address. A code shorter than four characters leaves the later digit
     * views blank, and characters past the fourth are not shown; for example, "72" gives "7", "2",
     * "", "". The address container is emptied first, so repeated calls do not stack rows, and an
     * empty list leaves it empty.
     */
    public final void showPairingCode(String deviceName, String pairingCode, List ipAddresses) {
        HeaderBinding pairingModeBinding = this.pairingModeBinding;
        if (pairingModeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingModeBinding");
            throw null;
        }
        pairingModeBinding.nameText.setText(requireResources().getString(R.string.name) + ": " + deviceName);
        char[] chars = pairingCode.toCharArray();
        chars.getClass();
        HeaderBinding pairingModeBinding2 = this.pairingModeBinding;
        if (pairingModeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingModeBinding");
            throw null;
        }
        List textViews = CollectionUtilsKt.listOfArray(new TextView[]{pairingModeBinding2.codeDigit1, pairingModeBinding2.codeDigit2, pairingModeBinding2.codeDigit3, pairingModeBinding2.codeDigit4});
        Iterator iterator = textViews.iterator();
        for (int index = 0; iterator.hasNext(); index++) {
            Object element = iterator.next();
            if (index >= 0) {
                ((TextView) element).setText(index < chars.length ? String.valueOf(chars[index]) : "");
            } else {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
        }
        HeaderBinding pairingModeBinding3 = this.pairingModeBinding;
        if (pairingModeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingModeBinding");
            throw null;
        }
        LinearLayout container = pairingModeBinding3.ipAddressContainer;
        container.removeAllViews();
        if (!ipAddresses.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getRequiredActivity());
            Iterator addressIterator = ipAddresses.iterator();
            while (addressIterator.hasNext()) {
                Object address = addressIterator.next();
                // The row is inflated with the container as parent but not attached, then added
                // explicitly, so its layout params suit the container type.
                android.view.View itemView = inflater.inflate(R.layout.item_ip_address, container, false);
                ((TextView) itemView.findViewById(R.id.tv_ip_address)).setText((String) address);
                container.addView(itemView);
            }
        }
    }

    /**
     * Starts ConnectivityCheckCoroutine on the IO dispatcher with this fragment and the silent
     * flag. onDestroyView passes true and onPairingCompleted passes false.
     */
    public final void checkConnectivity(boolean silent) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ConnectivityCheckCoroutine((byte) 2, null, this, silent), 2);
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then a silent connectivity check. The browser observer is cleared only
        // if this fragment registered one, and activeListener is reset so a later call skips the
        // unregister.
        super.onDestroyView();
        checkConnectivity(true);
        ServiceDiscoveryObserver observer = this.activeListener;
        if (observer == null) {
            return;
        }

        App app = App.instance;
        AppGlobals.getPairingServiceBrowser().browserObserver = null;
        this.activeListener = null;
    }

    @Override
    public final void onPairingCompleted(ClipDevice device) {
        // getClass() throws NullPointerException for a null device before any work starts.
        device.getClass();
        // Runs a non-silent connectivity check. It then launches a completion task on the main
        // dispatcher and a menu-sync coroutine, both in the lifecycle scope.
        checkConnectivity(false);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, DispatcherHolder.MAIN, null, new PairingCompletedTask(this, null, (byte) 0), 2);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MenuSyncCoroutine(this, null), 3);
    }

    @Override
    public final void onPairingFailed(PairingStatusCode code) {
        code.getClass();
        BindingHost activity = getRequiredActivity();

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Failure handling runs on the IO dispatcher as ClipPreviewData kind 9, which is given the
        // code, this fragment and the activity.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ClipPreviewData(code, this, activity, null, (byte) 9), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new ClipDetailCoroutine is launched on every resume, not only the first.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClipDetailCoroutine(this, null, (byte) 28), 3);
    }

    /**
     * The only method in this class that writes busy; the field starts false.
     */
    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
