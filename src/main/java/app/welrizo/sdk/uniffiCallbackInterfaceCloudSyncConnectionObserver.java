/*
 * Lets native code report connection state changes to a CloudSyncConnectionObserver. A static
 * vtable holds three singletons: free, clone and onConnectionStateChanged. register$app passes it
 * to the library. Handles are resolved through the map owned by
 * FfiConverterTypeCloudSyncConnectionObserver. The single argument buffer is lifted to a
 * MqttConnectionState, and any exception from the observer is returned through the status
 * out-parameter.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceCloudSyncConnectionObserver {
    public static final uniffiCallbackInterfaceCloudSyncConnectionObserver INSTANCE = new uniffiCallbackInterfaceCloudSyncConnectionObserver();
    /**
     * The argument order here fixes the slot order: free, clone, then the one observer method.
     * Keeping the struct in a static field keeps its callbacks reachable.
     */
    private static UniffiVTableCallbackInterfaceCloudSyncConnectionObserver.UniffiByValue vtable = new UniffiVTableCallbackInterfaceCloudSyncConnectionObserver.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onConnectionStateChanged.INSTANCE);

    private uniffiCallbackInterfaceCloudSyncConnectionObserver() {
    }

    public final UniffiVTableCallbackInterfaceCloudSyncConnectionObserver.UniffiByValue getVtable$app() {
        return vtable;
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceCloudSyncConnectionObserver.UniffiByValue uniffiVTableCallbackInterfaceCloudSyncConnectionObserver) {
        vtable = uniffiVTableCallbackInterfaceCloudSyncConnectionObserver;
    }

    public final void register$app(UniffiLib uniffiLib) {
        // Registers the vtable held at this moment, so setVtable$app has no effect on the library
        // unless it is called before this.
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncconnectionobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            FfiConverterTypeCloudSyncConnectionObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Returns the map's new handle for the same entry. An InternalException from clone
            // propagates to the caller.
            return FfiConverterTypeCloudSyncConnectionObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onConnectionStateChanged implements UniffiCallbackInterfaceCloudSyncConnectionObserverMethod0 {
        public static final onConnectionStateChanged INSTANCE = new onConnectionStateChanged();

        private onConnectionStateChanged() {
        }

        private static final Unit dispatch(CloudSyncConnectionObserver cloudSyncConnectionObserver, RustBuffer.ByValue byValue) {
            // The lift runs before the observer is invoked, so a decoding failure is caught below
            // just like an observer exception.
            cloudSyncConnectionObserver.onConnectionStateChanged((MqttConnectionState) ((FfiConverterRustBuffer) FfiConverterTypeMqttConnectionState.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue buffer, Pointer pointer_, UniffiRustCallStatus status) {
            // A failure in this lookup happens outside the try and is not reported through status.
            CloudSyncConnectionObserver uniffiObj = FfiConverterTypeCloudSyncConnectionObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                toUnit(dispatch(uniffiObj, buffer));
            } catch (Exception e) {
                String str;
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    // Falls back to an empty message when ThrowableUtils.describe throws, so the
                    // status always gets a lowered string.
                    str = "";
                }
                // report an unexpected error back to the Rust side
                status.code = 2;
                status.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
