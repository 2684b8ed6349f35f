/*
 * Client for the Play services measurement service, built on the library's base client class. It
 * supplies the service interface name, the start action to bind with and a fixed int from i(). It
 * also turns the raw binder into a service interface, reusing an in-process implementation when
 * there is one and otherwise wrapping the binder in a zzfz proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.measurement.internal.zzfz;
import com.google.android.gms.measurement.internal.zzgb;

public final class MeasurementServiceClient extends com.google.android.gms.common.internal.a {
    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder yields null, with no proxy created.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns an object only when the binder lives in this process.
        // Otherwise the remote binder is wrapped.
        if (queryLocalInterface instanceof zzgb) {
            return (zzgb) queryLocalInterface;
        }
        return new zzfz(iBinder);
    }

    public MeasurementServiceClient(Context context, Looper looper, GoogleClientSettings googleClientSettings, AvailabilityChecker availabilityChecker, int i, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener, String str) {
        super(context, looper, googleClientSettings, availabilityChecker, i, connectedListener, connectionFailedListener, str);
    }

    @Override
    public final String u() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int i() {
        return 12451000;
    }
}
