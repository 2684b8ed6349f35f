package unnamed;

/** The kind of a form-schema field (toggle, text, number, secret, choice, list, optional, union, group, raw). */
public interface FieldKind {
}
