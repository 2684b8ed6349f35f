/*
 * Immutable pairing of a Class with the BindingAdapter used for that type.
 */
package unnamed;

public final class TypeBinding {
    public final BindingAdapter adapter;
    public final Class type;

    public TypeBinding(Class type, BindingAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
