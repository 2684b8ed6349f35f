package unnamed;

/** The value a form field holds while it is edited (text, toggle, choice, list, ...). */
public interface FieldValue {
}
