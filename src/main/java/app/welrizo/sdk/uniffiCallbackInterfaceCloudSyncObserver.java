/*
 * Delivers native import and status notifications to a CloudSyncObserver. A static vtable carries
 * free, clone, onCloudImported and onCloudSyncStatusChanged, and register$app passes it to the
 * library. Each incoming handle is looked up in the map owned by
 * FfiConverterTypeCloudSyncObserver, and the single buffer argument is lifted to a
 * CloudImportOutcome or a CloudSyncStatus before the observer is called. An exception thrown by
 * lifting or by the observer is described and lowered into the status.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceCloudSyncObserver {
    public static final uniffiCallbackInterfaceCloudSyncObserver INSTANCE = new uniffiCallbackInterfaceCloudSyncObserver();
    /**
     * The slots are filled by position: free, clone, onCloudImported, onCloudSyncStatusChanged.
     * The static field keeps the struct and its callbacks reachable while the class is loaded.
     */
    private static UniffiVTableCallbackInterfaceCloudSyncObserver.UniffiByValue vtable = new UniffiVTableCallbackInterfaceCloudSyncObserver.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onCloudImported.INSTANCE, onCloudSyncStatusChanged.INSTANCE);

    private uniffiCallbackInterfaceCloudSyncObserver() {
    }

    public final UniffiVTableCallbackInterfaceCloudSyncObserver.UniffiByValue getVtable$app() {
        return vtable;
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceCloudSyncObserver.UniffiByValue uniffiVTableCallbackInterfaceCloudSyncObserver) {
        vtable = uniffiVTableCallbackInterfaceCloudSyncObserver;
    }

    public final void register$app(UniffiLib uniffiLib) {
        // Registers the vtable held right now; setVtable$app only changes what the library
        // receives if it is called before this.
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Drops the handle's entry from the map that both method callbacks read from.
            FfiConverterTypeCloudSyncObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Hands back the map's clone of the handle; an InternalException from clone reaches
            // the caller unchanged.
            return FfiConverterTypeCloudSyncObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onCloudImported implements UniffiCallbackInterfaceCloudSyncObserverMethod0 {
        public static final onCloudImported INSTANCE = new onCloudImported();

        private onCloudImported() {
        }

        private static final Unit dispatch(CloudSyncObserver cloudSyncObserver, RustBuffer.ByValue byValue) {
            // The buffer is decoded with the CloudImportOutcome converter first, so a decoding
            // error is caught in callback just like an observer error.
            cloudSyncObserver.onCloudImported((CloudImportOutcome) ((FfiConverterRustBuffer) FfiConverterTypeCloudImportOutcome.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue buffer, Pointer pointer_, UniffiRustCallStatus status) {
            // Because the lookup is outside the try, an exception from the handle map escapes
            // instead of being written into status.
            CloudSyncObserver uniffiObj = FfiConverterTypeCloudSyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                toUnit(dispatch(uniffiObj, buffer));
            } catch (Exception e) {
                String str;
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    str = "";
                }
                // report an unexpected error back to the Rust side
                status.code = 2;
                status.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }

    public static final class onCloudSyncStatusChanged implements UniffiCallbackInterfaceCloudSyncObserverMethod1 {
        public static final onCloudSyncStatusChanged INSTANCE = new onCloudSyncStatusChanged();

        private onCloudSyncStatusChanged() {
        }

        private static final Unit dispatch(CloudSyncObserver cloudSyncObserver, RustBuffer.ByValue byValue) {
            // Lifts a CloudSyncStatus and passes it to onCloudSyncStatusChanged. Unit is returned
            // only to feed toUnit.
            cloudSyncObserver.onCloudSyncStatusChanged((CloudSyncStatus) ((FfiConverterRustBuffer) FfiConverterTypeCloudSyncStatus.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue buffer, Pointer pointer_, UniffiRustCallStatus status) {
            // Only Exception is caught here; Errors from the observer are not written into status.
            CloudSyncObserver uniffiObj = FfiConverterTypeCloudSyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                toUnit(dispatch(uniffiObj, buffer));
            } catch (Exception e) {
                String str;
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    // If describing the exception throws, an empty message is sent, so error_buf
                    // is still assigned.
                    str = "";
                }
                // report an unexpected error back to the Rust side
                status.code = 2;
                status.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
