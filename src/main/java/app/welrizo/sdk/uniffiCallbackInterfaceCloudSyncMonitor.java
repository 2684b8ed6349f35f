/*
 * Connects native sync events to a CloudSyncMonitor through a vtable of five callbacks: free,
 * clone, onChangesDiscovered, onCloudPushed and onCloudSignalFailed. register$app hands the vtable
 * to the library. Each method callback resolves its handle through
 * FfiConverterTypeCloudSyncMonitor's handle map, lifts each of its RustBuffer arguments with a
 * matching converter, and calls the monitor. The three method callbacks take different numbers of
 * buffers: one, three and two. Exceptions are described and written into the status rather than
 * thrown across the native boundary.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceCloudSyncMonitor {
    public static final uniffiCallbackInterfaceCloudSyncMonitor INSTANCE = new uniffiCallbackInterfaceCloudSyncMonitor();
    /**
     * Positional constructor: the five singletons must stay in this order for each to land in its
     * own slot. Holding the struct statically keeps the callback objects from being collected.
     */
    private static UniffiVTableCallbackInterfaceCloudSyncMonitor.UniffiByValue vtable = new UniffiVTableCallbackInterfaceCloudSyncMonitor.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onChangesDiscovered.INSTANCE, onCloudPushed.INSTANCE, onCloudSignalFailed.INSTANCE);

    private uniffiCallbackInterfaceCloudSyncMonitor() {
    }

    public final UniffiVTableCallbackInterfaceCloudSyncMonitor.UniffiByValue getVtable$app() {
        return vtable;
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceCloudSyncMonitor.UniffiByValue uniffiVTableCallbackInterfaceCloudSyncMonitor) {
        vtable = uniffiVTableCallbackInterfaceCloudSyncMonitor;
    }

    public final void register$app(UniffiLib uniffiLib) {
        // Uses the vtable current at call time; replace it with setVtable$app first if a different
        // one is needed.
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncmonitor(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Removes the handle from the map that the three method callbacks below use for
            // lookup.
            FfiConverterTypeCloudSyncMonitor.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // The returned long is the map's clone of the given handle; an InternalException from
            // clone is not caught here.
            return FfiConverterTypeCloudSyncMonitor.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onChangesDiscovered implements UniffiCallbackInterfaceCloudSyncMonitorMethod0 {
        public static final onChangesDiscovered INSTANCE = new onChangesDiscovered();

        private onChangesDiscovered() {
        }

        private static final Unit dispatch(CloudSyncMonitor cloudSyncMonitor, RustBuffer.ByValue byValue) {
            // Lifts a CloudChangesDiscovered from the buffer before the monitor is called, so a
            // decoding error ends up in the catch below.
            cloudSyncMonitor.onChangesDiscovered((CloudChangesDiscovered) ((FfiConverterRustBuffer) FfiConverterTypeCloudChangesDiscovered.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue buffer, Pointer pointer_, UniffiRustCallStatus status) {
            CloudSyncMonitor uniffiObj = FfiConverterTypeCloudSyncMonitor.INSTANCE.getHandleMap$app().get(uniffiHandle);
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

    public static final class onCloudPushed implements UniffiCallbackInterfaceCloudSyncMonitorMethod1 {
        public static final onCloudPushed INSTANCE = new onCloudPushed();

        private onCloudPushed() {
        }

        private static final Unit dispatch(CloudSyncMonitor cloudSyncMonitor, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3) {
            // Java evaluates arguments left to right, so the buffers are lifted in this order:
            // connection id as a String, then CloudSyncSource, then ActivityStatus. If one lift
            // throws, the later buffers are not lifted and the monitor is not called.
            cloudSyncMonitor.onCloudPushed(FfiConverterString.INSTANCE.lift(byValue), (CloudSyncSource) ((FfiConverterRustBuffer) FfiConverterTypeCloudSyncSource.INSTANCE).lift(byValue2), (ActivityStatus) ((FfiConverterRustBuffer) FfiConverterTypeActivityStatus.INSTANCE).lift(byValue3));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue connectionIdBuffer, RustBuffer.ByValue sourceBuffer, RustBuffer.ByValue statusBuffer, Pointer pointer_, UniffiRustCallStatus status) {
            // The lookup is outside the try, so an exception from the map is not written into
            // status. The three buffers are forwarded in the same order the native caller passed
            // them.
            CloudSyncMonitor uniffiObj = FfiConverterTypeCloudSyncMonitor.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                toUnit(dispatch(uniffiObj, connectionIdBuffer, sourceBuffer, statusBuffer));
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

    public static final class onCloudSignalFailed implements UniffiCallbackInterfaceCloudSyncMonitorMethod2 {
        public static final onCloudSignalFailed INSTANCE = new onCloudSignalFailed();

        private onCloudSignalFailed() {
        }

        private static final Unit dispatch(CloudSyncMonitor cloudSyncMonitor, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2) {
            // The first buffer goes through the optional DeviceRef converter, so the monitor can
            // receive null for the target. The message is always lifted as a String.
            cloudSyncMonitor.onCloudSignalFailed((DeviceRef) ((FfiConverterRustBuffer) FfiConverterOptionalTypeDeviceRef.INSTANCE).lift(byValue), FfiConverterString.INSTANCE.lift(byValue2));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue target, RustBuffer.ByValue message, Pointer pointer_, UniffiRustCallStatus status) {
            // Target and message are passed to dispatch in that order, matching its lifts.
            CloudSyncMonitor uniffiObj = FfiConverterTypeCloudSyncMonitor.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                toUnit(dispatch(uniffiObj, target, message));
            } catch (Exception e) {
                String str;
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    // An empty string replaces the description if describing the exception fails,
                    // so error_buf is still lowered from a non-null value.
                    str = "";
                }
                // report an unexpected error back to the Rust side
                status.code = 2;
                status.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
