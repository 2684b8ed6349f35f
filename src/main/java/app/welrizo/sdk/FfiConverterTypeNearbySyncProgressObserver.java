/*
 * Supplies the single shared converter for NearbySyncProgressObserver callbacks, adding nothing to
 * FfiConverterCallbackInterface beyond a private constructor and one instance.
 */
package app.welrizo.sdk;

public final class FfiConverterTypeNearbySyncProgressObserver extends FfiConverterCallbackInterface<NearbySyncProgressObserver> {
    
    public static final FfiConverterTypeNearbySyncProgressObserver INSTANCE = new FfiConverterTypeNearbySyncProgressObserver();

    private FfiConverterTypeNearbySyncProgressObserver() {
    }

}
