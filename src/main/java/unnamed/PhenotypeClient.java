/*
 * GoogleAccountClient subclass bound to the phenotype service. It supplies the service descriptor,
 * the start action, the supported feature list and a fixed minimum version to the base client, and
 * turns the binder it gets back into a zzkt interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.measurement.zzkt;

public final class PhenotypeClient extends GoogleAccountClient {
    public PhenotypeClient(Context context, Looper looper, int i, CopyEventDetector phenotypeClientSettings, ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
        super(context, looper, i, phenotypeClientSettings, connectionListener, failedListener);
    }

    @Override
    public final int minApkVersion() {
        // Fixed constant reported to the base client as the minimum version.
        return 9410000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local interface for a matching descriptor,
        // which is reused when it is already a zzkt. Otherwise a new zzkt wraps the binder with
        // the same descriptor string.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof zzkt) {
            return (zzkt) queryLocalInterface;
        }
        return new zzkt(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return PhenotypeFeatures.SUPPORTED;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface and zzkt above.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
