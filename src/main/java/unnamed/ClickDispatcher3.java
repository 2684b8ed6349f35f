/*
 * Routes a click to one of several UI actions, selected by the variant byte and fed by three
 * untyped slots whose meaning changes per variant. The callers fill first, second and third at
 * construction, and onClick casts them back to the types that variant expects. Each branch either
 * updates views and view models, launches another screen, or delegates to a helper and returns.
 * Variants 7 and 9, and any value not listed in the switch, make a click do nothing. A wrong slot
 * type for a variant surfaces only at click time as a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.welrizo.sdk.DeeplinkManager;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ErrorBannerItem;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.settings.ActionRunActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;
import app.welrizo.v1.ui.settings.UrlSchemeTestActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;
import app.welrizo.v1.ui.wordpicker.WordTileView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * The listener holds no state of its own beyond these four final fields, so one instance always
 * performs the same action.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values without a case, such as 7 or 9, make the click a
     * no-op.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must order the slots as the chosen variant's branch casts them, because nothing
     * is checked here.
     */
    public ClickDispatcher3(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the variant to 12 and stores the activity in first and the text field in second, which
     * is the reverse of the argument order.
     */
    public ClickDispatcher3(EditText editText, SmsFilterAddRuleActivity smsFilterAddRuleActivity, AlertDialog alertDialog) {
        this.variant = (byte) 12;
        this.second = editText;
        this.first = smsFilterAddRuleActivity;
        this.third = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Loop index for variant 1's walk over its pairs; the other branches leave it at zero.
        int i = 0;
        // Stays null unless variant 0 finds an Integer tag on the checked button, and that null is
        // what skips the cleanup action.
        Integer num = null;
        switch (variant) {
            case 0:
                RadioGroup radioGroup = (RadioGroup) first;
                EditText editText = (EditText) second;
                ActionRunActivity context = (ActionRunActivity) third;
                // With no button checked, the lookup below finds no view, so the tag and num stay
                // null and the click is ignored.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                View findViewById = (RadioButton) radioGroup.findViewById(checkedRadioButtonId);
                Object tag;
                if (findViewById != null) {
                    tag = findViewById.getTag();
                } else {
                    tag = null;
                }
                if (tag instanceof Integer) {
                    num = (Integer) tag;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    String mode;
                    // Tag 0 cleans everything, tag 1 cleans by age and any other Integer cleans by
                    // count; for example tag 1 with text 30 gives mode=age&older_than_days=30.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            mode = "mode=count&keep_latest=" + editText.getText();
                        } else {
                            mode = "mode=age&older_than_days=" + editText.getText();
                        }
                    } else {
                        mode = "mode=all";
                    }
                    String link = "welrizo:///cleanup_history?".concat(mode);
                    // Parsing is only a validity check on the built link; its result is discarded.
                    try {
                        new DeeplinkManager().parse(link);
                    } catch (Exception unused) {
                        // On a bad link the error is shown on the field and the activity stays
                        // open so the user can correct the number.
                        editText.setError(context.getString(R.string.integration_invalid_link));
                        return;
                    }
                    ActionRunActivity.companion.getClass();
                    // The same link string that passed parsing is handed on, and the activity is
                    // finished only after the launch call.
                    CameraUtils.openActionRun(context, link);
                    context.finish();
                }
                return;
            case 1:
                AiSetupActivity aiSetupActivity = (AiSetupActivity) first;
                String str = (String) second;
                ArrayList arrayList = (ArrayList) third;
                // The view model gets the chosen value first, then the radio buttons are brought
                // in line with it.
                aiSetupActivity.getViewModel().updateInput(str);
                int size = arrayList.size();
                while (i < size) {
                    Object element = arrayList.get(i);
                    i++;
                    Pair2 pair = (Pair2) element;
                    ((RadioButton) pair.second).setChecked(ViewDragCallback.areEqual((String) pair.first, str));
                }
                return;
            case 2:
                AppEntry appEntry = (AppEntry) first;
                RowBinding rowBinding = (RowBinding) second;
                AppListAdapter appListAdapter = (AppListAdapter) third;
                // The new state is the opposite of the entry's stored flag; the entry itself is
                // not changed here, only the checkbox and the callback see it.
                boolean checked = !appEntry.selected;
                ((CheckBox) rowBinding.label).setChecked(checked);
                // The callback receives the entry key and the new checked state, and it decides
                // what to persist.
                appListAdapter.onToggle.invoke(appEntry.key, Boolean.valueOf(checked));
                return;
            case 3:
                SettingsDialog settingsDialog = (SettingsDialog) first;
                MultiServiceHolder multiServiceHolder = (MultiServiceHolder) second;
                AiChoiceSet aiChoiceSet = (AiChoiceSet) third;
                // The dialog is dismissed before the selection is delivered, and the callback
                // receives a list built from the selected collection.
                settingsDialog.dismiss();
                ((Function1) multiServiceHolder.store).invoke(CollectionUtils.toList(aiChoiceSet.selected));
                return;
            case 4:
                ClipDetailView clipDetailView = (ClipDetailView) first;
                View zoomView = (ZoomableImageView) second;
                ActionItem actionItem = (ActionItem) third;
                ActionHandler taggedAction2 = clipDetailView.fileResolver;
                // A present fileResolver takes over the click entirely, and the clip is not opened
                // in that case.
                if (taggedAction2 != null) {
                    taggedAction2.dispatch();
                    return;
                }
                // Without a resolver, the clip is opened with the zoom view's context and the
                // item's model and action.
                Context zoomContext = zoomView.getContext();
                zoomContext.getClass();
                ClipOpener.openClip(zoomContext, clipDetailView.model, actionItem);
                return;
            case 5:
                MaterialButton materialButton = (MaterialButton) first;
                ClipDetailView buttonDetailView = (ClipDetailView) second;
                ActionItem buttonActionItem = (ActionItem) third;
                // Same open call as variant 4, but using the button's context and with no resolver
                // check.
                Context buttonContext = materialButton.getContext();
                buttonContext.getClass();
                ClipOpener.openClip(buttonContext, buttonDetailView.model, buttonActionItem);
                return;
            case 6:
                AlertDialog alertDialog = (AlertDialog) first;
                Action action = (Action) second;
                Activity activity = (Activity) third;
                // The dialog is closed whichever path follows.
                alertDialog.dismiss();
                // A supplied action runs instead of the upgrade screen; a null action falls back
                // to opening ProActivity from this activity.
                if (action != null) {
                    action.run();
                    return;
                }
                ProActivity.DEFAULT_FACTORY.getClass();
                AppHelper.openProActivity(activity);
                return;
            case 8:
                FormView formView = (FormView) first;
                ArrayValue arrayValue = (ArrayValue) second;
                ArrayItemRef itemRef = (ArrayItemRef) third;
                // A disabled form ignores the click, so items cannot be removed while it is
                // disabled.
                if (!formView.disabled) {
                    int index = itemRef.index;
                    // The item at the stored index is removed, the value is marked present even if
                    // the list is now empty, and the form is refreshed to redraw the rows.
                    arrayValue.items.remove(index);
                    arrayValue.present = true;
                    formView.refresh();
                    return;
                }
                return;
            case 10:
                ((SnackbarHost) first).handleBanner((MainActivity) second, (ErrorBannerItem) third);
                return;
            case 11:
                SecretInputView secretInputView = (SecretInputView) first;
                EditText secretText = (EditText) second;
                TextView toggleLabel = (TextView) third;
                // The flag is flipped first, so the label below reads the new state: after
                // revealing it offers hide, after hiding it offers show.
                boolean wasRevealed = secretInputView.revealed;
                secretInputView.revealed = !wasRevealed;
                // If the text was revealed it is masked again with password dots; otherwise it is
                // shown as plain text.
                secretText.setTransformationMethod(wasRevealed ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                // Moves the cursor to the end of the text, because changing the transformation
                // method can reset the selection.
                secretText.setSelection(secretText.getText().length());
                toggleLabel.setText(secretInputView.getContext().getString(secretInputView.revealed ? R.string.form_secret_hide : R.string.form_secret_show));
                return;
            case 12:
                EditText regexText = (EditText) second;
                SmsFilterAddRuleActivity smsFilterAddRuleActivity = (SmsFilterAddRuleActivity) first;
                AlertDialog ruleDialog = (AlertDialog) third;
                // Surrounding whitespace is trimmed, so an input such as " ^\d+$ " is stored as
                // ^\d+$, and input made only of whitespace counts as empty.
                String regex = StringUtils.trim(regexText.getText().toString()).toString();
                if (regex.length() > 0) {
                    try {
                        // Compiling checks the syntax before the query is saved; an invalid
                        // pattern is logged and the dialog stays open without saving.
                        Pattern.compile(regex);
                        ClipFilterEditorViewModel clipFilterEditorViewModel = smsFilterAddRuleActivity.getViewModel();
                        clipFilterEditorViewModel.query = regex;
                        clipFilterEditorViewModel.apply(smsFilterAddRuleActivity);
                        ruleDialog.dismiss();
                        return;
                    } catch (Exception e) {
                        Logger2.logJoined("updateRegexText error: ", e.getMessage(), "SmsFilterAddRuleActivity", null);
                        return;
                    }
                }
                // An empty input clears the saved query instead of storing a pattern, then applies
                // it and closes the dialog.
                ClipFilterEditorViewModel clearedViewModel = smsFilterAddRuleActivity.getViewModel();
                clearedViewModel.query = "";
                clearedViewModel.apply(smsFilterAddRuleActivity);
                ruleDialog.dismiss();
                return;
            case 13:
                UrlSchemeTestActivity urlSchemeTestActivity = (UrlSchemeTestActivity) first;
                String message = (String) second;
                String url = (String) third;
                // The hint view must already be set up; if it is null the branch reports
                // resultText as uninitialized and throws.
                TextView resultText = urlSchemeTestActivity.hintView;
                if (resultText != null) {
                    // The message and URL are shown before routing, so they stay visible even when
                    // routing fails.
                    resultText.setText(message + "\nURL: " + url);
                    url.getClass();
                    try {
                        LogUtil.logVerbose("Testing URL scheme: " + url, "UrlSchemeTester");
                        // The URL is wrapped in a VIEW intent and passed through the same router
                        // that handles incoming links, with the flag set to true.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        RouteResult route = UrlSchemeRouter.route(urlSchemeTestActivity, intent, true);
                        // Results with ordinal 0, 1 or 3 are logged as handled and ordinal 2 as
                        // not handled; any other ordinal throws NoWhenBranchMatchedException.
                        switch (route.ordinal()) {
                            case 0:
                            case 1:
                            case 3:
                                LogUtil.logVerbose("URL scheme handled successfully: " + url + " (result=" + route + ")", "UrlSchemeTester");
                                return;
                            case 2:
                                LogUtil.logException("URL scheme not handled: " + url, "UrlSchemeTester", null);
                                return;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } catch (Exception e2) {
                        // Exceptions from parsing or routing, including the
                        // NoWhenBranchMatchedException, are logged here and not rethrown.
                        LogUtil.logException(ConstraintFormatter.concat("Error testing URL scheme: ", url, " - ", e2.getMessage()), "UrlSchemeTester", null);
                        return;
                    }
                }
                ViewDragCallback.throwUninitialized("resultText");
                throw null;
            default:
                return;
        }
    }
}
