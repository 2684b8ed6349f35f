/*
 * Builds the table of entry points through which native code calls into Kotlin
 * DataMaintenanceObserver objects, and hands it to UniffiLib through register$app. Native code
 * refers to each observer by a long handle, and every entry resolves or edits that handle in the
 * handle map of FfiConverterTypeDataMaintenanceObserver. The free and clone entries remove or
 * clone handles in that map. The two observer entries lift their native arguments into Kotlin
 * values, call the observer, and turn any Exception into an error written into the call status.
 * register$app sends whatever vtable holds at that moment, so a replacement through setVtable$app
 * must come before it.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceDataMaintenanceObserver {
    
    public final static uniffiCallbackInterfaceDataMaintenanceObserver INSTANCE = new uniffiCallbackInterfaceDataMaintenanceObserver();

    /**
     * Static, so every use of INSTANCE shares it. The constructor arguments are positional, so
     * free, clone, onFinished and onProgress must stay in the slots the struct expects, or a
     * native slot would reach the wrong Kotlin method.
     */
    private static UniffiVTableCallbackInterfaceDataMaintenanceObserver.UniffiByValue vtable = new UniffiVTableCallbackInterfaceDataMaintenanceObserver.UniffiByValue(
        uniffiFree.INSTANCE,
        uniffiClone.INSTANCE,
        onFinished.INSTANCE,
        onProgress.INSTANCE
    );

    private uniffiCallbackInterfaceDataMaintenanceObserver() {}

    public final UniffiVTableCallbackInterfaceDataMaintenanceObserver.UniffiByValue getVtable$app() { return vtable; }

    public final void setVtable$app(UniffiVTableCallbackInterfaceDataMaintenanceObserver.UniffiByValue v) { vtable = v; }

    public final void register$app(UniffiLib lib) {
        // Passes the current vtable value; setting a new one afterwards changes only the Java
        // field and does not by itself send anything to the native side.
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_datamaintenanceobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public final static uniffiFree INSTANCE = new uniffiFree();
    
        private uniffiFree() {}
    
        @Override
        public void callback(long handle) {
            // Drops the observer's entry from the shared handle map; no other cleanup happens
            // here.
            FfiConverterTypeDataMaintenanceObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public final static uniffiClone INSTANCE = new uniffiClone();
    
        private uniffiClone() {}
    
        @Override
        public long callback(long handle) throws InternalException {
            // Returns whatever handle the shared map's clone yields for the given one; the
            // declared InternalException is not caught here and goes back to the caller.
            return FfiConverterTypeDataMaintenanceObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }
    
    public static final class onFinished implements UniffiCallbackInterfaceDataMaintenanceObserverMethod0 {
        public final static onFinished INSTANCE = new onFinished();

        private onFinished() {}

        private static final Unit dispatch(DataMaintenanceObserver kotlinCallbackInterface, RustBuffer.ByValue outcome) {
            // Lifting happens inside dispatch and therefore inside the caller's try, so a failure
            // while lifting the outcome buffer is reported through the call status just like an
            // exception from the observer.
            kotlinCallbackInterface.onFinished(FfiConverterTypeMaintenanceOutcome.INSTANCE.lift(outcome));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue outcome,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            // The lookup sits before the try, so anything get throws leaves this method instead of
            // being written into the call status.
            var uniffiKotlinCallbackInterface = FfiConverterTypeDataMaintenanceObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                convert(dispatch(uniffiKotlinCallbackInterface, outcome));
            } catch (Exception uniffiException) {
                String message;
                try {
                    // If describing the exception itself throws, an empty message is used so that
                    // the error code still reaches native code.
                    message = ThrowableUtils.describe(uniffiException);
                } catch (Throwable ignored2) {
                    message = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    public static final class onProgress implements UniffiCallbackInterfaceDataMaintenanceObserverMethod1 {
        public final static onProgress INSTANCE = new onProgress();

        private onProgress() {}

        private static final Unit dispatch(DataMaintenanceObserver kotlinCallbackInterface, long processedEntries, long totalEntries, long deletedEntries) {
            // The three counts arrive as raw longs and each is lifted with
            // FfiConverterULong.lift_I7RO_PI, in the order processed, total, deleted, before the
            // observer sees them.
            kotlinCallbackInterface.onProgress_nJd8lh8(FfiConverterULong.INSTANCE.lift_I7RO_PI(processedEntries), FfiConverterULong.INSTANCE.lift_I7RO_PI(totalEntries), FfiConverterULong.INSTANCE.lift_I7RO_PI(deletedEntries));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            long processedEntries,
            long totalEntries,
            long deletedEntries,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeDataMaintenanceObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // Any failure in any of the three lifts or in the observer lands in the same
                // catch, so the native side cannot tell which step failed.
                convert(dispatch(uniffiKotlinCallbackInterface, processedEntries, totalEntries, deletedEntries));
            } catch (Exception uniffiException) {
                String message;
                try {
                    message = ThrowableUtils.describe(uniffiException);
                } catch (Throwable ignored2) {
                    message = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }
}
