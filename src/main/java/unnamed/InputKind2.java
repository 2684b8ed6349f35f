package unnamed;

/** The editor SheetEditor.showEditSheet opens: a text field, a number field or a secret field. */
public enum InputKind2 {
    TEXT,
    NUMBER,
    SECRET
}
