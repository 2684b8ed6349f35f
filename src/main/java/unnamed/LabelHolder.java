package unnamed;

/**
 * A container around a String label.
 */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
