/*
 * Builds a w76 from v76 options, a policy from hj9.g, and a backend chosen from the integer br2.a
 * returns for the provided Context.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory extends v0 {
    public final un3 contextProvider;

    public ServiceFactory(un3 contextProvider) {
        super((byte) 5);
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object g(Object value) {
        v76 options = (v76) value;
        ui9 policy = hj9.g(options.b());
        boolean moduleInstalled = w76.i;

        Context context = this.contextProvider.b();
        int playVersion = br2.a(context);

        zw8 backend;
        // nf is chosen only when br2.a returns less than 204700000 and options.g() is false. For
        // example, 204699999 with g() false picks nf, while g() true always picks fv7.
        if (playVersion < 204700000 && !options.g()) {
            backend = new nf(context);
        } else {
            backend = new fv7(context, options, policy);
        }

        return new w76(policy, backend, options);
    }
}
