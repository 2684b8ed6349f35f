/*
 * Zero-arity function whose tag picks the result. Tag 0 returns the source cast to ValueSupplier.
 * Any other tag casts the source to another TaggedProvider and returns what that one invokes.
 */
package unnamed;

public final class TaggedProvider extends FunctionWithArity implements Action {
    public final byte tag;
    public final Object source;

    public TaggedProvider(Object o, byte b) {
        super(0);
        this.tag = b;
        this.source = o;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default: {
                return (ValueSupplier)((TaggedProvider)this.source).invoke();
            }
            case 0: {
                return ((ValueSupplier)this.source);
            }
        }
    }
}
