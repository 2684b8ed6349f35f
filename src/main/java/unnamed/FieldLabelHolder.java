package unnamed;

/**
 * Holds a label that is never null.
 */
public final class FieldLabelHolder {
    public final FieldLabel label;

    public FieldLabelHolder(FieldLabel fieldLabel) {
        fieldLabel.getClass();
        this.label = fieldLabel;
    }
}
