package unnamed;

/**
 * The buttons of a SecretInputView: kind 0 replaces the saved secret, 1 clears it, 2 undoes the
 * clear, 3 cancels the replacement. Each redraws the view and reports the change.
 */
public final class SecretActionListener implements ActionTask {
    public final SecretInputState state;
    public final SecretInputView view;
    public final byte kind;

    public SecretActionListener(SecretInputState state, SecretInputView view, byte kind) {
        this.state = state;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object dispatch() {
        switch (kind) {
            case 0:
                state.mode = SecretMode.INPUT;
                state.value = "";
                state.cancelable = true;
                break;
            case 1:
                state.mode = SecretMode.CLEARED;
                break;
            default:
                state.mode = SecretMode.SAVED;
                state.value = "";
                state.showError = false;
                break;
        }
        view.render();
        view.onAction.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
