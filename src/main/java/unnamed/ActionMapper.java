/*
 * Binds a screen made of five sections under one root ConstraintLayout: a PIN entry section, a
 * menu, a pairing-mode section, a pairing-success section and a device-selection section. The
 * static bind method finds each section by ID under the given root, then finds each required child
 * inside that section, and wraps the children in EnterPinBinding, FooterBinding or HeaderBinding
 * objects. Lookups run in that fixed section order and stop at the first null result, which is
 * reported with the resource name of the missing ID. Only after every lookup succeeds does bind
 * construct the ActionMapper, whose final fields are then set once and never change.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holder returned by bind. Each field is assigned once in the constructor and never reassigned.
 * When the instance comes from bind, every field refers to an object built inside bind, so callers
 * can read the section bindings without null checks.
 */
public final class ActionMapper implements RootProvider {
    /**
     * Root view given to bind, cast to ConstraintLayout there; getRoot hands back this same object
     * to satisfy RootProvider.
     */
    public final ConstraintLayout root;
    /**
     * Binding for the section found under cl_enter_pin, built from its IP address field, its four
     * PIN fields, its cancel and pair TextViews and its device name TextView.
     */
    public final EnterPinBinding enterPin;
    /**
     * Binding for the cl_menu section, built from the two CardViews and the skip TextView plus a
     * trailing byte argument.
     */
    public final FooterBinding menu;
    /**
     * Binding for the cl_pairing_mode section; this is the only section wrapped in a HeaderBinding
     * rather than a FooterBinding or EnterPinBinding.
     */
    public final HeaderBinding pairingMode;
    /**
     * Binding for the cl_pairing_success section, built from the complete TextView, the copy
     * MaterialButton and the demo TextView, with no trailing byte argument.
     */
    public final FooterBinding pairingSuccess;
    /**
     * Binding for the cl_select_devices section, built from the nearby-devices RecyclerView, its
     * cancel and description TextViews and a trailing byte argument.
     */
    public final FooterBinding selectDevices;

    /**
     * Stores the given bindings without any checks. bind is the path that passes only freshly
     * constructed, non-null objects; a direct call can pass null, and the matching field will then
     * hold null for the life of the instance.
     */
    public ActionMapper(ConstraintLayout view, EnterPinBinding enterPin, FooterBinding menu,
                        HeaderBinding pairingMode, FooterBinding pairingSuccess, FooterBinding selectDevices) {
        // Fields are assigned in declaration order. The constructor does no lookups of its own, so
        // all validation of the view tree lives in bind.
        this.root = view;
        this.enterPin = enterPin;
        this.menu = menu;
        this.pairingMode = pairingMode;
        this.pairingSuccess = pairingSuccess;
        this.selectDevices = selectDevices;
    }

    /**
     * Satisfies RootProvider by exposing the root that every section was looked up under.
     */
    @Override
    public final View getRoot() {
        // Returns the field itself, so repeated calls give the identical view object that was
        // passed to bind.
        return this.root;
    }

    /**
     * Walks the tree in a fixed order: PIN section, menu, pairing mode, pairing success, select
     * devices. Within each section it looks up every required child in turn. Each lookup sits
     * inside the non-null branch of the previous one, so a null result falls out of the nesting to
     * the report for the enclosing section. A report passes "Missing required view with ID: " plus
     * the resource name to BindingErrors.throwNullArgument. The return null after each report runs
     * only if that call returns normally.
     */
    public static ActionMapper bind(View view) {
        // id tracks the section being looked up under the root. It starts at cl_enter_pin and is
        // reassigned just before each later section lookup. When a section lookup returns null, id
        // still names that section, so its report names the right ID. For example, if cl_menu is
        // absent, id was set to cl_menu just before the lookup and the menu-section report names
        // cl_menu.
        int id = R.id.cl_enter_pin;
        // The PIN section is found from the root. If this returns null, control skips every nested
        // block and reaches the report at the end of the method, with id still holding
        // cl_enter_pin.
        View enterPinView = ViewFinder.find(view, R.id.cl_enter_pin);
        if (enterPinView != null) {
            // childId tracks the child being sought inside the PIN and menu sections. Each
            // assignment comes just before its lookup, so a null result leaves childId naming that
            // exact child. For example, if et_pin_code_3 is absent, childId is et_pin_code_3 when
            // control reaches the PIN-child report.
            int childId = R.id.cl_pin_buttons;
            // If the view with this ID is not a ConstraintLayout, the cast throws
            // ClassCastException before any missing-view report can run. Every typed cast in this
            // method behaves the same way.
            ConstraintLayout pinButtons = (ConstraintLayout) ViewFinder.find(enterPinView, R.id.cl_pin_buttons);
            if (pinButtons != null) {
                childId = R.id.et_ip_address;
                // Child lookups for this section start from enterPinView, not from the root view,
                // and the same holds for every later section and its own view.
                EditText ipAddress = (EditText) ViewFinder.find(enterPinView, R.id.et_ip_address);
                if (ipAddress != null) {
                    childId = R.id.et_pin_code_1;
                    // The PIN fields are looked up in order 1 to 4. The first missing one ends the
                    // chain, so a call reports at most one missing ID even when several are
                    // absent.
                    EditText pinCode1 = (EditText) ViewFinder.find(enterPinView, R.id.et_pin_code_1);
                    if (pinCode1 != null) {
                        childId = R.id.et_pin_code_2;
                        EditText pinCode2 = (EditText) ViewFinder.find(enterPinView, R.id.et_pin_code_2);
                        if (pinCode2 != null) {
                            childId = R.id.et_pin_code_3;
                            EditText pinCode3 = (EditText) ViewFinder.find(enterPinView, R.id.et_pin_code_3);
                            if (pinCode3 != null) {
                                childId = R.id.et_pin_code_4;
                                EditText pinCode4 = (EditText) ViewFinder.find(enterPinView, R.id.et_pin_code_4);
                                if (pinCode4 != null) {
                                    childId = R.id.ll_enter_pin_code;
                                    // This child and the following line, guideline, instruction,
                                    // subtitle and title views must all be present for bind to
                                    // proceed; a null result for any of them fails bind the same
                                    // way as a null for the input fields.
                                    LinearLayout enterPinCode = (LinearLayout) ViewFinder.find(enterPinView, R.id.ll_enter_pin_code);
                                    if (enterPinCode != null) {
                                        childId = R.id.pin_footer_line;
                                        View pinFooterLine = ViewFinder.find(enterPinView, R.id.pin_footer_line);
                                        if (pinFooterLine != null) {
                                            childId = R.id.pin_guideline;
                                            // Cast to Guideline; a view of another class under
                                            // pin_guideline throws ClassCastException here.
                                            Guideline pinGuideline = (Guideline) ViewFinder.find(enterPinView, R.id.pin_guideline);
                                            if (pinGuideline != null) {
                                                childId = R.id.pin_header_line;
                                                View pinHeaderLine = ViewFinder.find(enterPinView, R.id.pin_header_line);
                                                if (pinHeaderLine != null) {
                                                    childId = R.id.tv_pin_cancel_btn;
                                                    TextView pinCancelButton = (TextView) ViewFinder.find(enterPinView, R.id.tv_pin_cancel_btn);
                                                    if (pinCancelButton != null) {
                                                        childId = R.id.tv_pin_device_name;
                                                        TextView pinDeviceName = (TextView) ViewFinder.find(enterPinView, R.id.tv_pin_device_name);
                                                        if (pinDeviceName != null) {
                                                            childId = R.id.tv_pin_instruction;
                                                            TextView pinInstruction = (TextView) ViewFinder.find(enterPinView, R.id.tv_pin_instruction);
                                                            if (pinInstruction != null) {
                                                                childId = R.id.tv_pin_pair_btn;
                                                                TextView pinPairButton = (TextView) ViewFinder.find(enterPinView, R.id.tv_pin_pair_btn);
                                                                if (pinPairButton != null) {
                                                                    childId = R.id.tv_pin_subtitle;
                                                                    TextView pinSubtitle = (TextView) ViewFinder.find(enterPinView, R.id.tv_pin_subtitle);
                                                                    if (pinSubtitle != null) {
                                                                        childId = R.id.tv_pin_title;
                                                                        // Last of the sixteen PIN-section lookups; reaching
                                                                        // the inner block means every one of them returned
                                                                        // non-null.
                                                                        TextView pinTitle = (TextView) ViewFinder.find(enterPinView, R.id.tv_pin_title);
                                                                        if (pinTitle != null) {
                                                                            // The section view is cast to ConstraintLayout here,
                                                                            // so the PIN section root must be of that class. The
                                                                            // binding takes the IP field, the four PIN fields in
                                                                            // order 1 to 4, then the cancel, device name and
                                                                            // pair TextViews.
                                                                            EnterPinBinding enterPinBinding = new EnterPinBinding((ConstraintLayout) enterPinView, ipAddress, pinCode1, pinCode2, pinCode3, pinCode4, pinCancelButton, pinDeviceName, pinPairButton);
                                                                            // id moves to cl_menu before the lookup, so a null
                                                                            // menu is reported under that name. From here on,
                                                                            // childId is reused for menu children because the
                                                                            // PIN chain has finished.
                                                                            id = R.id.cl_menu;
                                                                            View menuView = ViewFinder.find(view, R.id.cl_menu);
                                                                            if (menuView != null) {
                                                                                // Menu children are looked up from menuView. Each
                                                                                // childId assignment again comes just before its
                                                                                // lookup, so a menu-child report names the child
                                                                                // that was null.
                                                                                childId = R.id.btn_enter_pairing_mode;
                                                                                CardView enterPairingModeButton = (CardView) ViewFinder.find(menuView, R.id.btn_enter_pairing_mode);
                                                                                if (enterPairingModeButton != null) {
                                                                                    childId = R.id.btn_pair_nearby_devices;
                                                                                    CardView pairNearbyDevicesButton = (CardView) ViewFinder.find(menuView, R.id.btn_pair_nearby_devices);
                                                                                    if (pairNearbyDevicesButton != null) {
                                                                                        childId = R.id.tv_menu_skip;
                                                                                        TextView menuSkip = (TextView) ViewFinder.find(menuView, R.id.tv_menu_skip);
                                                                                        if (menuSkip != null) {
                                                                                            childId = R.id.tv_menu_subtitle;
                                                                                            TextView menuSubtitle = (TextView) ViewFinder.find(menuView, R.id.tv_menu_subtitle);
                                                                                            if (menuSubtitle != null) {
                                                                                                childId = R.id.tv_menu_title;
                                                                                                // The subtitle and title lookups gate the menu
                                                                                                // binding: both must be present even though the
                                                                                                // binding is built from the two CardViews and the
                                                                                                // skip text.
                                                                                                TextView menuTitle = (TextView) ViewFinder.find(menuView, R.id.tv_menu_title);
                                                                                                if (menuTitle != null) {
                                                                                                    // The trailing (byte) 3 makes Java choose a
                                                                                                    // FooterBinding constructor overload with a byte
                                                                                                    // parameter. The success section uses a
                                                                                                    // four-argument call with no byte, so these are
                                                                                                    // different constructors.
                                                                                                    FooterBinding menuBinding = new FooterBinding((ConstraintLayout) menuView, enterPairingModeButton, pairNearbyDevicesButton, menuSkip, (byte) 3);
                                                                                                    // id moves to cl_pairing_mode, so a missing
                                                                                                    // pairing-mode section is reported under that name.
                                                                                                    id = R.id.cl_pairing_mode;
                                                                                                    View pairingModeView = ViewFinder.find(view, R.id.cl_pairing_mode);
                                                                                                    if (pairingModeView != null) {
                                                                                                        // sectionChildId is a second child tracker, declared
                                                                                                        // inside this block. It serves the pairing-mode,
                                                                                                        // pairing-success and select-devices sections, while
                                                                                                        // the PIN and menu reports keep using childId.
                                                                                                        int sectionChildId = R.id.descriptionText;
                                                                                                        TextView descriptionText = (TextView) ViewFinder.find(pairingModeView, R.id.descriptionText);
                                                                                                        if (descriptionText != null) {
                                                                                                            sectionChildId = R.id.footer_line;
                                                                                                            View footerLine = ViewFinder.find(pairingModeView, R.id.footer_line);
                                                                                                            if (footerLine != null) {
                                                                                                                sectionChildId = R.id.header_line;
                                                                                                                View headerLine = ViewFinder.find(pairingModeView, R.id.header_line);
                                                                                                                if (headerLine != null) {
                                                                                                                    sectionChildId = R.id.ip_list;
                                                                                                                    // The IP list must be a LinearLayout; the cast
                                                                                                                    // enforces this before it is handed to
                                                                                                                    // HeaderBinding.
                                                                                                                    LinearLayout ipList = (LinearLayout) ViewFinder.find(pairingModeView, R.id.ip_list);
                                                                                                                    if (ipList != null) {
                                                                                                                        sectionChildId = R.id.ll_pairing_code;
                                                                                                                        LinearLayout pairingCode = (LinearLayout) ViewFinder.find(pairingModeView, R.id.ll_pairing_code);
                                                                                                                        if (pairingCode != null) {
                                                                                                                            sectionChildId = R.id.tv_cancel_header;
                                                                                                                            TextView cancelHeader = (TextView) ViewFinder.find(pairingModeView, R.id.tv_cancel_header);
                                                                                                                            if (cancelHeader != null) {
                                                                                                                                sectionChildId = R.id.tv_code_1;
                                                                                                                                // The four code TextViews are looked up in order 1
                                                                                                                                // to 4 and are passed to HeaderBinding in that same
                                                                                                                                // order.
                                                                                                                                TextView code1 = (TextView) ViewFinder.find(pairingModeView, R.id.tv_code_1);
                                                                                                                                if (code1 != null) {
                                                                                                                                    sectionChildId = R.id.tv_code_2;
                                                                                                                                    TextView code2 = (TextView) ViewFinder.find(pairingModeView, R.id.tv_code_2);
                                                                                                                                    if (code2 != null) {
                                                                                                                                        sectionChildId = R.id.tv_code_3;
                                                                                                                                        TextView code3 = (TextView) ViewFinder.find(pairingModeView, R.id.tv_code_3);
                                                                                                                                        if (code3 != null) {
                                                                                                                                            sectionChildId = R.id.tv_code_4;
                                                                                                                                            TextView code4 = (TextView) ViewFinder.find(pairingModeView, R.id.tv_code_4);
                                                                                                                                            if (code4 != null) {
                                                                                                                                                sectionChildId = R.id.tv_device_name;
                                                                                                                                                TextView deviceName = (TextView) ViewFinder.find(pairingModeView, R.id.tv_device_name);
                                                                                                                                                if (deviceName != null) {
                                                                                                                                                    sectionChildId = R.id.tv_title;
                                                                                                                                                    // Last of the twelve pairing-mode lookups; all
                                                                                                                                                    // twelve must be non-null before HeaderBinding is
                                                                                                                                                    // built.
                                                                                                                                                    TextView title = (TextView) ViewFinder.find(pairingModeView, R.id.tv_title);
                                                                                                                                                    if (title != null) {
                                                                                                                                                        // The section view is cast to ConstraintLayout.
                                                                                                                                                        // HeaderBinding receives the IP list, the cancel
                                                                                                                                                        // header, the four code TextViews and the device
                                                                                                                                                        // name, in that order.
                                                                                                                                                        HeaderBinding pairingModeBinding = new HeaderBinding((ConstraintLayout) pairingModeView, ipList, cancelHeader, code1, code2, code3, code4, deviceName);
                                                                                                                                                        // id moves to cl_pairing_success before the lookup,
                                                                                                                                                        // so a null section is reported under that name.
                                                                                                                                                        id = R.id.cl_pairing_success;
                                                                                                                                                        View pairingSuccessView = ViewFinder.find(view, R.id.cl_pairing_success);
                                                                                                                                                        if (pairingSuccessView != null) {
                                                                                                                                                            // sectionChildId is reused for the success section
                                                                                                                                                            // because the pairing-mode chain has finished; each
                                                                                                                                                            // assignment again precedes its lookup.
                                                                                                                                                            sectionChildId = R.id.btn_complete;
                                                                                                                                                            // btn_complete is cast to TextView, so any view of
                                                                                                                                                            // that class or a subclass satisfies it.
                                                                                                                                                            TextView completeButton = (TextView) ViewFinder.find(pairingSuccessView, R.id.btn_complete);
                                                                                                                                                            if (completeButton != null) {
                                                                                                                                                                sectionChildId = R.id.btn_copy_demo;
                                                                                                                                                                // The copy button must be a MaterialButton; a plain
                                                                                                                                                                // Button with this ID would throw ClassCastException
                                                                                                                                                                // here.
                                                                                                                                                                MaterialButton copyDemoButton = (MaterialButton) ViewFinder.find(pairingSuccessView, R.id.btn_copy_demo);
                                                                                                                                                                if (copyDemoButton != null) {
                                                                                                                                                                    sectionChildId = R.id.card_copy_demo;
                                                                                                                                                                    CardView cardCopyDemo = (CardView) ViewFinder.find(pairingSuccessView, R.id.card_copy_demo);
                                                                                                                                                                    if (cardCopyDemo != null) {
                                                                                                                                                                        sectionChildId = R.id.fl_success_badge;
                                                                                                                                                                        FrameLayout successBadge = (FrameLayout) ViewFinder.find(pairingSuccessView, R.id.fl_success_badge);
                                                                                                                                                                        if (successBadge != null) {
                                                                                                                                                                            sectionChildId = R.id.iv_success_icon;
                                                                                                                                                                            ImageView successIcon = (ImageView) ViewFinder.find(pairingSuccessView, R.id.iv_success_icon);
                                                                                                                                                                            if (successIcon != null) {
                                                                                                                                                                                sectionChildId = R.id.tv_demo_text;
                                                                                                                                                                                TextView demoText = (TextView) ViewFinder.find(pairingSuccessView, R.id.tv_demo_text);
                                                                                                                                                                                if (demoText != null) {
                                                                                                                                                                                    sectionChildId = R.id.tv_success_subtitle;
                                                                                                                                                                                    TextView successSubtitle = (TextView) ViewFinder.find(pairingSuccessView, R.id.tv_success_subtitle);
                                                                                                                                                                                    if (successSubtitle != null) {
                                                                                                                                                                                        sectionChildId = R.id.tv_success_title;
                                                                                                                                                                                        // Last of the eight success-section lookups; the
                                                                                                                                                                                        // card, badge, icon, subtitle and title must all be
                                                                                                                                                                                        // present even though the binding is built from
                                                                                                                                                                                        // three of the children.
                                                                                                                                                                                        TextView successTitle = (TextView) ViewFinder.find(pairingSuccessView, R.id.tv_success_title);
                                                                                                                                                                                        if (successTitle != null) {
                                                                                                                                                                                            // Four-argument FooterBinding call with no trailing
                                                                                                                                                                                            // byte. The menu and select-devices sections add a
                                                                                                                                                                                            // byte and so use a different constructor overload.
                                                                                                                                                                                            FooterBinding pairingSuccessBinding = new FooterBinding((ConstraintLayout) pairingSuccessView, completeButton, copyDemoButton, demoText);
                                                                                                                                                                                            // id moves to cl_select_devices, the last section,
                                                                                                                                                                                            // before its lookup.
                                                                                                                                                                                            id = R.id.cl_select_devices;
                                                                                                                                                                                            View selectDevicesView = ViewFinder.find(view, R.id.cl_select_devices);
                                                                                                                                                                                            if (selectDevicesView != null) {
                                                                                                                                                                                                sectionChildId = R.id.devices_line;
                                                                                                                                                                                                View devicesLine = ViewFinder.find(selectDevicesView, R.id.devices_line);
                                                                                                                                                                                                if (devicesLine != null) {
                                                                                                                                                                                                    sectionChildId = R.id.rv_nearby_devices;
                                                                                                                                                                                                    // The device list must be a RecyclerView; the cast
                                                                                                                                                                                                    // enforces that before it goes into the binding.
                                                                                                                                                                                                    RecyclerView nearbyDevices = (RecyclerView) ViewFinder.find(selectDevicesView, R.id.rv_nearby_devices);
                                                                                                                                                                                                    if (nearbyDevices != null) {
                                                                                                                                                                                                        sectionChildId = R.id.tv_devices_cancel;
                                                                                                                                                                                                        TextView devicesCancel = (TextView) ViewFinder.find(selectDevicesView, R.id.tv_devices_cancel);
                                                                                                                                                                                                        if (devicesCancel != null) {
                                                                                                                                                                                                            sectionChildId = R.id.tv_devices_desc;
                                                                                                                                                                                                            TextView devicesDesc = (TextView) ViewFinder.find(selectDevicesView, R.id.tv_devices_desc);
                                                                                                                                                                                                            if (devicesDesc != null) {
                                                                                                                                                                                                                sectionChildId = R.id.tv_devices_title;
                                                                                                                                                                                                                // Last of the five select-devices lookups; the title
                                                                                                                                                                                                                // and the divider line must be present even though
                                                                                                                                                                                                                // the binding is built from the list and two
                                                                                                                                                                                                                // TextViews.
                                                                                                                                                                                                                TextView devicesTitle = (TextView) ViewFinder.find(selectDevicesView, R.id.tv_devices_title);
                                                                                                                                                                                                                if (devicesTitle != null) {
                                                                                                                                                                                                                    // The trailing (byte) 5 selects the same byte-taking
                                                                                                                                                                                                                    // FooterBinding overload that the menu section uses
                                                                                                                                                                                                                    // with (byte) 3.
                                                                                                                                                                                                                    FooterBinding selectDevicesBinding = new FooterBinding((ConstraintLayout) selectDevicesView, nearbyDevices, devicesCancel, devicesDesc, (byte) 5);
                                                                                                                                                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                                                                                                                                                    // after every lookup has succeeded. A root of
                                                                                                                                                                                                                    // another class with all the IDs present passes
                                                                                                                                                                                                                    // every lookup and then throws ClassCastException at
                                                                                                                                                                                                                    // this step.
                                                                                                                                                                                                                    return new ActionMapper((ConstraintLayout) view, enterPinBinding, menuBinding, pairingModeBinding, pairingSuccessBinding, selectDevicesBinding);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached when a select-devices child is null;
                                                                                                                                                                                                // sectionChildId names it, and the name comes from
                                                                                                                                                                                                // selectDevicesView's resources. For example, a
                                                                                                                                                                                                // missing rv_nearby_devices leaves sectionChildId at
                                                                                                                                                                                                // rv_nearby_devices.
                                                                                                                                                                                                BindingErrors.throwNullArgument("Missing required view with ID: ".concat(selectDevicesView.getResources().getResourceName(sectionChildId)));
                                                                                                                                                                                                // Runs only if throwNullArgument returns normally,
                                                                                                                                                                                                // in which case the caller of bind receives null
                                                                                                                                                                                                // rather than a binding.
                                                                                                                                                                                                return null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Reached when the select-devices section itself is
                                                                                                                                                                                            // null; id was set to cl_select_devices just before
                                                                                                                                                                                            // that lookup.
                                                                                                                                                                                            BindingErrors.throwNullArgument("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                                                                                                                                            // Same fallback as the other reports: bind returns
                                                                                                                                                                                            // null only if the error call returns.
                                                                                                                                                                                            return null;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Reached when any of the eight success-section
                                                                                                                                                            // children is null; sectionChildId names the first
                                                                                                                                                            // one missing, resolved through pairingSuccessView's
                                                                                                                                                            // resources.
                                                                                                                                                            BindingErrors.throwNullArgument("Missing required view with ID: ".concat(pairingSuccessView.getResources().getResourceName(sectionChildId)));
                                                                                                                                                            // The later select-devices section is never looked
                                                                                                                                                            // up on this path, because the failure ends bind
                                                                                                                                                            // here.
                                                                                                                                                            return null;
                                                                                                                                                        }
                                                                                                                                                        // Reached when the pairing-success section is null;
                                                                                                                                                        // id was set to cl_pairing_success just before that
                                                                                                                                                        // lookup.
                                                                                                                                                        BindingErrors.throwNullArgument("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                                                                                                        // Returns null only if the preceding error call
                                                                                                                                                        // returns normally.
                                                                                                                                                        return null;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reached when any of the twelve pairing-mode
                                                                                                        // children is null; sectionChildId holds the ID
                                                                                                        // assigned just before the failing lookup.
                                                                                                        BindingErrors.throwNullArgument("Missing required view with ID: ".concat(pairingModeView.getResources().getResourceName(sectionChildId)));
                                                                                                        // The success and select-devices sections are not
                                                                                                        // looked up on this path.
                                                                                                        return null;
                                                                                                    }
                                                                                                    // Reached when the pairing-mode section is null
                                                                                                    // under the root; id holds cl_pairing_mode.
                                                                                                    BindingErrors.throwNullArgument("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                                                    // Returns null only if the preceding error call
                                                                                                    // returns normally.
                                                                                                    return null;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when a menu child is null; childId was
                                                                                // last set to that child's ID, and the name comes
                                                                                // from menuView's resources. For example, a missing
                                                                                // tv_menu_skip leaves childId at tv_menu_skip.
                                                                                BindingErrors.throwNullArgument("Missing required view with ID: ".concat(menuView.getResources().getResourceName(childId)));
                                                                                // The pairing-mode, success and select-devices
                                                                                // sections are not looked up on this path.
                                                                                return null;
                                                                            }
                                                                            // Reached when the menu section is null under the
                                                                            // root; id was set to cl_menu after the PIN binding
                                                                            // was built.
                                                                            BindingErrors.throwNullArgument("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                            // Returns null only if the preceding error call
                                                                            // returns normally.
                                                                            return null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the sixteen PIN-section children is null; childId names the
            // failing one, starting from cl_pin_buttons if the very first child lookup fails.
            BindingErrors.throwNullArgument("Missing required view with ID: ".concat(enterPinView.getResources().getResourceName(childId)));
            // No later section is looked up on this path, because the failure ends bind here.
            return null;
        }
        // Reached only when the PIN section itself is null, before id has ever been reassigned, so
        // the message names cl_enter_pin.
        BindingErrors.throwNullArgument("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Returns null only if the preceding error call returns normally.
        return null;
    }
}
