package unnamed;

/**
 * Kinds of ClickHandler3 that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class ClickHandler3UncalledKinds {

    // Kind 2 of onClick
    void onClickKind2() {
        switch (kind) {
            case 2:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (view.hasFocus()) {
                        clearTextDelegate.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.onUpdate();
                    break;
                }
                break;
        }
    }

    // Kind 9 of onClick
    void onClickKind9() {
        switch (kind) {
            case 9:
                ((DismissibleWindow) obj).dismiss();
                break;
        }
    }

    // Kind 10 of onClick
    void onClickKind10() {
        switch (kind) {
            case 10:
                ((SwitchRow) obj).switchView.toggle();
                break;
        }
    }

    // Kind 14 of onClick
    void onClickKind14() {
        switch (kind) {
            case 14:
                d54 passwordDelegate = (d54) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 0;
                    }
                    TextView textView3 = passwordDelegate.f;
                    if (i != 0) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.p();
                    break;
                } else {
                    break;
                }
        }
    }

    // Kind 12 of onClick (only from MonitoringMethodAdapter, a helper nothing builds)
    void onClickKind12() {
        switch (kind) {
            case 12:
                MonitoringMethodAdapter monitoringMethodAdapter = (MonitoringMethodAdapter) obj;
                view.getClass();
                ViewUtils.performClickFeedback(view);
                monitoringMethodAdapter.optionHandler.run();
                break;
        }
    }
}
