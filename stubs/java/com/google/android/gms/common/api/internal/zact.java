// Stand-in for the app's bundled build of a Play services internal class: the sign-in client of a
// connection; x receives the connection outcome. play-services-base (in the pom) has a zact of its
// own build whose members are private and named otherwise; this one, compiled from source, takes
// its place in target/classes.
package com.google.android.gms.common.api.internal;

public class zact {
    public interface OutcomeReceiver {
        void d(Object outcome);
    }

    public OutcomeReceiver x;
}
