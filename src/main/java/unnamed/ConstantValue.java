/*
 * ValueResolver that returns the object it was built with on every resolve call, whatever form
 * state is passed in.
 */
package unnamed;

public final class ConstantValue implements ValueResolver {
    public final byte flags;
    public final Object value;

    public ConstantValue(Object obj, byte b) {
        this.flags = b;
        this.value = obj;
    }

    @Override
    public final Object resolve(ProviderFormState formstate) {
        byte b = this.flags;
        return this.value;
    }
}
