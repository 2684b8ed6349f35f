package unnamed;

/**
 * Kinds of MultiActionClickListener that no code constructs, kept line for line from the first
 * commit. Not compiled (listed in /work/tools/uncalled.txt).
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
}
