package unnamed;

/**
 * What SheetEditor's edit sheet edits: the editor kind, the field, its current value, the hint,
 * the text input mode, whether a secret is already set (it may then be left empty), and an
 * optional check that turns the entered text into an error label.
 */
public final class InputConfig {
    public final InputKind2 kind;
    public final FieldNode ref;
    public final String value;
    public final String hint;
    public final InputKind inputMode;
    public final boolean mask;
    public final Object messageProvider;

    /**
     * Set bits of defaults drop the given argument: 0x4 value, 0x8 hint, 0x10 input mode (TEXT),
     * 0x20 the secret flag (false), 0x40 the check.
     */
    public InputConfig(InputKind2 kind, FieldNode ref, String value, String hint, InputKind inputMode, boolean mask, Object messageProvider, int defaults) {
        this.kind = kind;
        this.ref = ref;
        this.value = (defaults & 0x4) != 0 ? null : value;
        this.hint = (defaults & 0x8) != 0 ? null : hint;
        this.inputMode = (defaults & 0x10) != 0 ? InputKind.TEXT : inputMode;
        this.mask = (defaults & 0x20) == 0 && mask;
        this.messageProvider = (defaults & 0x40) != 0 ? null : messageProvider;
    }
}
