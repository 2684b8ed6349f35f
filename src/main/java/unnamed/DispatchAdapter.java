/*
 * Injector that passes an instance id and a field-name array to CompatUtils.applyFields, using the
 * store inherited from BaseInjector cast to BindingHost.
 */
package unnamed;

public final class DispatchAdapter extends BaseInjector {
    public final byte kind;

    public DispatchAdapter(BindingHost bindingHost, byte b) {
        // The base class always receives 6, while the caller's byte is kept separately in kind.
        super(bindingHost, (byte) 6);
        this.kind = b;
    }

    @Override
    public final void onFields(int instance, String[] fields) {
        // Both branches make the same call, so every kind value gives the same result.
        switch (this.kind) {
            case 0:
                CompatUtils.applyFields((BindingHost) this.store, fields, instance);
                break;
            default:
                CompatUtils.applyFields((BindingHost) this.store, fields, instance);
                break;
        }
    }
}
