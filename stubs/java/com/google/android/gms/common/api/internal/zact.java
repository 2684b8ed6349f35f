// Stand-in for a Play services internal class (Play services is not available here): the sign-in
// client of a connection; x receives the connection outcome.
package com.google.android.gms.common.api.internal;

public class zact {
    public interface OutcomeReceiver {
        void d(Object outcome);
    }

    public OutcomeReceiver x;
}
