package unnamed;

/**
 * Two-argument kinds of DialogClickListener that no code constructs (16 and 18 are built only in
 * their one-argument, close-only form), kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class DialogClickListenerUncalledKinds {

    // Kind 13 of onClick
    void kind13(DialogInterface dialogInterface, int i) {
        switch (this.$kind) {
            case 13:
                ReportUiState reportUiState = (ReportUiState) this.target;
                PluginReportActivity pluginReportActivity = (PluginReportActivity) this.argument;
                PreferencesSerializer preferencesSerializer2 = PluginReportActivity.SERIALIZER;
                if (reportUiState.canRetry) {
                    ((ReportView) pluginReportActivity.getViewModel()).retry();
                    return;
                }
                return;
        }
    }

    // Kind 16 of onClick
    void kind16(DialogInterface dialogInterface, int i) {
        switch (this.$kind) {
            case 16:
                ShizukuAuthActivity shizukuAuthActivity = (ShizukuAuthActivity) this.target;
                ShizukuState shizukuState = (ShizukuState) this.argument;
                ShizukuAuthNavigator shizukuAuthNavigator = ShizukuAuthActivity.activityListLock;
                AuthMode authMode = shizukuState.mode;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(shizukuAuthActivity), null, null, new RefreshStorePurchaseRef(authMode, shizukuAuthActivity, null, (byte) 27), 3);
                dialogInterface.dismiss();
                return;
        }
    }

    // Kind 18 of onClick
    void kind18(DialogInterface dialogInterface, int i) {
        switch (this.$kind) {
            case 18:
                ShizukuAuthActivity shizukuAuthActivity3 = (ShizukuAuthActivity) this.target;
                AuthRequest authRequest = (AuthRequest) this.argument;
                ShizukuAuthNavigator shizukuAuthNavigator3 = ShizukuAuthActivity.activityListLock;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(shizukuAuthActivity3), null, null, new RefreshStorePurchaseRef(shizukuAuthActivity3, authRequest, null, (byte) 28), 3);
                return;
        }
    }

    // Kind 19 of onClick
    void kind19(DialogInterface dialogInterface, int i) {
        switch (this.$kind) {
            case 19:
                ShizukuAuthActivity shizukuAuthActivity4 = (ShizukuAuthActivity) this.target;
                String str2 = (String) this.argument;
                ShizukuAuthNavigator shizukuAuthNavigator4 = ShizukuAuthActivity.activityListLock;
                String str3 = shizukuAuthActivity4.lastLogMessage;
                // Prefer the last log message over the given text unless it is blank.
                if (str3 != null) {
                    if (StringUtils.isBlank(str3)) {
                        str3 = null;
                    }
                    str2 = str3 == null ? str2 : str3;
                }
                shizukuAuthActivity4.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(shizukuAuthActivity4.getString(R.string.shizuku_self_test_diagnostic_label), str2));
                return;
        }
    }
}
