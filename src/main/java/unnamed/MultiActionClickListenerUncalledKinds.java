package unnamed;

/**
 * Kinds of MultiActionClickListener that no code constructs, kept line for line from the first
 * commit. Not compiled (listed in build/excluded-sources.txt).
 */
final class MultiActionClickListenerUncalledKinds {

    // Kinds 1 and 2
    void kinds1and2(byte kind, Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 1:
                {
                    EditText pinInput = (EditText) first;
                    CloudSyncActivity activity = (CloudSyncActivity) second;
                    ClipBinding binding = (ClipBinding) third;
                    Dialog dialog = (Dialog) fourth;
                    String pin = pinInput.getText().toString();
                    if (pin.length() == 0) {
                        String string = activity.getString(R.string.encryption_pin_empty);
                        LogUtil.showShortToast(activity, string);
                    } else {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PinCheckTask(activity, binding, pin, null), 3);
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
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new SyncActionTask(activity, value, label, holder, null, (byte) 8), 3);
                    return;
                }
        }
    }

    // The constructors that set kinds 1 and 2, and the default branch of onClick (a popup of
    // list-move actions), which no constructed kind reaches.

    public MultiActionClickListener(EditText editText, CloudSyncActivity cloudSyncActivity, ClipBinding clipBinding, Dialog dialogRef) {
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

    public final void onClickDefault(View view) {
        switch (kind) {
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
