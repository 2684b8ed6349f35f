/*
 * Consumer whose accept never completes normally: a null argument reaches throw null and so raises
 * NullPointerException, and any other argument raises ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.function.Consumer;

public final class ConsumerStub implements Consumer {
    @Override
    public final void accept(Object o) {
        if (o == null) {
            zzvr defaultValue = MeasurementRegistry.DEFAULT_VALUE;
            throw null;
        }
        throw new ClassCastException();
    }
}
