package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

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

    public MultiActionClickListener(Object firstValue, Object thirdValue, Object secondValue, Object fourthValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
        this.fourth = fourthValue;
    }

    public MultiActionClickListener(EditText editText, CloudSyncActivity cloudSyncActivity, ClipBinding clipBinding, DialogRef dialogRef) {
        this.kind = (byte) 1;
        this.first = editText;
        this.second = cloudSyncActivity;
        this.third = clipBinding;
        this.fourth = dialogRef;
    }

    public MultiActionClickListener(CloudSyncActivity cloudSyncActivity, String str, TextView textView, ProviderHolder providerHolder) {
        this.kind = (byte) 2;
        this.second = cloudSyncActivity;
        this.first = str;
        this.third = textView;
        this.fourth = providerHolder;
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
                    AppDialog dialog = (DialogRef) fourth;
                    String pin = pinInput.getText().toString();
                    String confirm = confirmInput.getText().toString();
                    if (pin.length() != 0 && confirm.length() != 0) {
                        if (!pin.equals(confirm)) {
                            String string = activity.getString(R.string.encryption_pin_not_match);
                            ToastHelper.show(activity, string);
                        } else {
                            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                            Launcher.launch(scope, IoContext.INSTANCE, null, new PinTask(pin, null, (byte) 1), 2);
                            dialog.dismiss();
                        }
                    } else {
                        String string = activity.getString(R.string.encryption_pin_empty);
                        ToastHelper.show(activity, string);
                    }
                    return;
                }
            case 1:
                {
                    EditText pinInput = (EditText) first;
                    CloudSyncActivity activity = (CloudSyncActivity) second;
                    ClipBinding binding = (ClipBinding) third;
                    AppDialog dialog = (DialogRef) fourth;
                    String pin = pinInput.getText().toString();
                    if (pin.length() == 0) {
                        String string = activity.getString(R.string.encryption_pin_empty);
                        ToastHelper.show(activity, string);
                    } else {
                        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PinCheckTask(activity, binding, pin, null), 3);
                        dialog.dismiss();
                    }
                    return;
                }
            case 2:
                {
                    CloudSyncActivity activity = (CloudSyncActivity) second;
                    String value = (String) first;
                    TextView label = (TextView) third;
                    ProviderHolder holder = (ProviderHolder) fourth;
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new SyncActionTask(activity, value, label, holder, null, (byte) 8), 3);
                    return;
                }
            case 3:
                {
                    CloudSyncConfigActivity activity = (CloudSyncConfigActivity) first;
                    ViewRef inputRef = (ViewRef) third;
                    SettingItem item = (SettingItem) second;
                    AppDialog dialog = (DialogRef) fourth;
                    String input = ((EditText) inputRef.view).getText().toString();
                    SettingType type = item.type;
                    if (Objects.equals(type, SettingType.WebDavConfigSetting.WebDavPassword.INSTANCE)) {
                        CloudSyncConfigViewModel viewModel = (CloudSyncConfigViewModel) activity.getViewModel();
                        item.subtitle = SecretMask.of(input.length());
                        ((CloudSyncConfigViewModel) activity.getViewModel()).pendingSecret.update(input);
                    } else if (Objects.equals(type, SettingType.S3ConfigSetting.S3SecretKey.INSTANCE)) {
                        CloudSyncConfigViewModel viewModel = (CloudSyncConfigViewModel) activity.getViewModel();
                        item.description = SecretMask.of(input.length());
                        ((CloudSyncConfigViewModel) activity.getViewModel()).pendingSecret.update(input);
                    } else if (type instanceof SettingType.S3ConfigSetting) {
                        item.description = input;
                        if (type.equals(SettingType.S3ConfigSetting.S3Region.INSTANCE)) {
                            item.url = input;
                        }
                    } else {
                        item.subtitle = input;
                    }
                    int indexOf = activity.mSettingAdapter.getItems().indexOf(item);
                    activity.mSettingAdapter.notifyChanged(indexOf);
                    CloudSyncConfigViewModel viewModel = (CloudSyncConfigViewModel) activity.getViewModel();
                    viewModel.saveSettings(activity.mSettingAdapter.getItems());
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    View container = (LinearLayout) first;
                    FormView formView = (FormView) third;
                    String key = (String) second;
                    TextView toggle = (TextView) fourth;
                    if (container.getVisibility() != 0) {
                        visible = false;
                    }
                    boolean expanded = !visible;
                    container.setVisibility(visible ? 8 : visibleFlag);
                    Collection expandedKeys = formView.expandedKeys;
                    if (!visible) {
                        expandedKeys.add(key);
                    } else {
                        expandedKeys.remove(key);
                    }
                    FormView.updateToggleState(toggle, formView, expanded);
                    return;
                }
            case 5:
                {
                    FormFieldSpec spec = (FormFieldSpec) first;
                    FormView formView = (FormView) third;
                    ListState state = (ListState) second;
                    ItemSchema schema = (ItemSchema) fourth;
                    if (spec.allowAdd && !formView.readOnly) {
                        ArrayList items = state.items;
                        items.add(ItemFactory.create(schema, null));
                        state.changed = true;
                        if (spec.autoExpand) {
                            formView.expandedKeys.add("item:" + TextJoin.join(spec.path, ".", null, null, null, 62) + "." + (items.size() - 1));
                        }
                        formView.render();
                    }
                    return;
                }
            default:
                {
                    Context context = (Context) first;
                    ImageView anchor = (ImageView) third;
                    MenuActionList actions = (MenuActionList) second;
                    ActionCallback callback = (ActionCallback) fourth;
                    PopupMenu menu = new PopupMenu(context, anchor);
                    ListIterator iterator = actions.listIterator(0);
                    while (true) {
                        MenuActionIterator actionIterator = (MenuActionIterator) iterator;
                        if (!actionIterator.hasNext()) {
                            break;
                        }
                        ListMoveAction moveAction = (ListMoveAction) actionIterator.next();
                        int ordinal = moveAction.ordinal();
                        int textRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.unreachable();
                                    return;
                                }
                                textRes = R.string.ai_tiers_remove;
                            } else {
                                textRes = R.string.form_list_move_down;
                            }
                        } else {
                            textRes = R.string.form_list_move_up;
                        }
                        String string = context.getString(textRes);
                        menu.getMenu().add(0, moveAction.ordinal(), moveAction.ordinal(), string)
                                .setOnMenuItemClickListener(new MenuClickHandler(callback, moveAction, (byte) 7));
                    }
                    menu.show();
                    return;
                }
        }
    }
}
