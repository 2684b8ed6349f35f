/*
 * Serves several unrelated click actions from one listener class: kind picks the action and the
 * four Object slots are cast to whatever that action needs, so each creator must supply the types
 * its kind expects. Kind 0 checks a PIN entry pair, 3 saves an edited cloud-sync setting, 4 folds
 * or unfolds a form section and 5 appends an item to a form array; any other kind does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object first, second, third, fourth;

    /**
     * Arguments are stored by name, not position: the second parameter goes to third and the third
     * to second, so callers must pass them in this order.
     */
    public MultiActionClickListener(Object firstValue, Object thirdValue, Object secondValue, Object fourthValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
        this.fourth = fourthValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = kind;
        int visibleFlag = 0;
        boolean visible = true;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (action) {
            case 0:
                {
                    EditText pinInput = (EditText) first;
                    EditText confirmInput = (EditText) third;
                    CloudSyncActivity activity = (CloudSyncActivity) second;
                    Dialog dialog = (Dialog) fourth;
                    String pin = pinInput.getText().toString();
                    String confirm = confirmInput.getText().toString();
                    // Either field empty shows the empty-PIN toast and a mismatch shows the
                    // no-match toast; in both cases the dialog stays open for another try.
                    if (pin.length() != 0 && confirm.length() != 0) {
                        if (!pin.equals(confirm)) {
                            String string = activity.getString(R.string.encryption_pin_not_match);
                            LogUtil.showShortToast(activity, string);
                        } else {
                            // Only a matching pair starts an OcrTask with the PIN on the IO
                            // dispatcher inside the activity's lifecycle scope, then closes the
                            // dialog.
                            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                            CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new OcrTask(pin, null, (byte) 1), 2);
                            dialog.dismiss();
                        }
                    } else {
                        String string = activity.getString(R.string.encryption_pin_empty);
                        LogUtil.showShortToast(activity, string);
                    }
                    return;
                }
            case 3:
                {
                    CloudSyncConfigActivity activity = (CloudSyncConfigActivity) first;
                    ObjectHolder2 inputRef = (ObjectHolder2) third;
                    SettingItem item = (SettingItem) second;
                    Dialog dialog = (Dialog) fourth;
                    String input = ((EditText) inputRef.value).getText().toString();
                    SettingType type = item.type;
                    // Secret values are displayed as StringReplacer.stars of the input length
                    // instead of the text, while the plain input goes to the view model's
                    // secretValue; WebDAV passwords mask the subtitle, S3 secret keys the
                    // description.
                    if (Objects.equals(type, SettingType.WebDavConfigSetting.WebDavPassword.INSTANCE)) {
                        CloudConfigHelper viewModel = activity.getViewModel();
                        item.subtitle = StringReplacer.stars(input.length());
                        activity.getViewModel().secretValue.setValue(input);
                    } else if (Objects.equals(type, SettingType.S3ConfigSetting.S3SecretKey.INSTANCE)) {
                        CloudConfigHelper viewModel = activity.getViewModel();
                        item.description = StringReplacer.stars(input.length());
                        activity.getViewModel().secretValue.setValue(input);
                    } else if (type instanceof SettingType.S3ConfigSetting) {
                        item.description = input;
                        if (type.equals(SettingType.S3ConfigSetting.S3Region.INSTANCE)) {
                            item.url = input;
                        }
                    } else {
                        item.subtitle = input;
                    }
                    // The edited row is redrawn at its list position, then the full item list is
                    // handed to applySettings before the dialog closes.
                    int indexOf = activity.mSettingAdapter.getItems().indexOf(item);
                    activity.mSettingAdapter.refreshItemAt(indexOf);
                    CloudConfigHelper viewModel = activity.getViewModel();
                    viewModel.applySettings(activity.mSettingAdapter.getItems());
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    View container = (LinearLayout) first;
                    FormView formView = (FormView) third;
                    String key = (String) second;
                    TextView toggle = (TextView) fourth;
                    // The container's current visibility decides the direction: a visible section
                    // becomes GONE and its key leaves expandedKeys, a hidden one becomes VISIBLE
                    // (visibleFlag 0) and its key is added.
                    if (container.getVisibility() != View.VISIBLE) {
                        visible = false;
                    }
                    boolean expanded = !visible;
                    container.setVisibility(visible ? View.GONE : visibleFlag);
                    Collection expandedKeys = formView.expandedKeys;
                    if (!visible) {
                        expandedKeys.add(key);
                    } else {
                        expandedKeys.remove(key);
                    }
                    // expanded holds the new state, so the label reflects the section after the
                    // toggle.
                    FormView.updateToggleLabel(toggle, formView, expanded);
                    return;
                }
            case 5:
                {
                    ArrayField spec = (ArrayField) first;
                    FormView formView = (FormView) third;
                    ArrayValue state = (ArrayValue) second;
                    ArrayType schema = (ArrayType) fourth;
                    // Adding happens only when the field is enabled and the whole form is not
                    // disabled; otherwise the click is ignored.
                    if (spec.enabled && !formView.disabled) {
                        ArrayList items = state.items;
                        items.add(SchemaValidator.buildListItem(schema, null));
                        state.present = true;
                        // Keyed arrays also mark the new item expanded by its dotted path plus
                        // index, e.g. path a, b with three items gives item:a.b.2.
                        if (spec.keyed) {
                            formView.expandedKeys.add("item:" + CollectionUtils.joinToString(spec.path, ".", null, null, null, 62) + "." + (items.size() - 1));
                        }
                        formView.refresh();
                    }
                    return;
                }
            default:
                return;
        }
    }
}
