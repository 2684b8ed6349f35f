/*
 * Routes native change notifications to a CloudFileChangeObserver held on the JVM side. One static
 * vtable bundles four callback singletons: release of a handle, duplication of a handle, and one
 * entry per observer method. register$app hands that vtable to the library. Each call carries a
 * long handle, which is resolved through the handle map owned by
 * FfiConverterTypeCloudFileChangeObserver, and a RustBuffer that is lifted to a CloudFile before
 * the observer runs. Exceptions from the observer are written into the call status instead of
 * escaping into native code.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceCloudFileChangeObserver {
    public static final uniffiCallbackInterfaceCloudFileChangeObserver INSTANCE = new uniffiCallbackInterfaceCloudFileChangeObserver();
    /**
     * The vtable is built once at class load. Its constructor arguments are positional, so the
     * order free, clone, onCollectionsChanged, onPatternsChanged decides which slot each callback
     * fills. The static field also keeps the struct and its JNA callback objects strongly
     * reachable.
     */
    private static UniffiVTableCallbackInterfaceCloudFileChangeObserver.UniffiByValue vtable = new UniffiVTableCallbackInterfaceCloudFileChangeObserver.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onCollectionsChanged.INSTANCE, onPatternsChanged.INSTANCE);

    private uniffiCallbackInterfaceCloudFileChangeObserver() {
    }

    public final UniffiVTableCallbackInterfaceCloudFileChangeObserver.UniffiByValue getVtable$app() {
        return vtable;
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceCloudFileChangeObserver.UniffiByValue uniffiVTableCallbackInterfaceCloudFileChangeObserver) {
        vtable = uniffiVTableCallbackInterfaceCloudFileChangeObserver;
    }

    public final void register$app(UniffiLib uniffiLib) {
        // Passes whichever vtable is current at call time, so any replacement made through
        // setVtable$app must come before this call to take effect.
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_cloudfilechangeobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Drops the handle's entry from the same map that the method callbacks below read
            // from.
            FfiConverterTypeCloudFileChangeObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            return FfiConverterTypeCloudFileChangeObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onCollectionsChanged implements UniffiCallbackInterfaceCloudFileChangeObserverMethod0 {
        public static final onCollectionsChanged INSTANCE = new onCollectionsChanged();

        private onCollectionsChanged() {
        }

        private static final Unit dispatch(CloudFileChangeObserver cloudFileChangeObserver, RustBuffer.ByValue byValue) {
            // Decodes the buffer with the CloudFile converter, then calls the observer. The Unit
            // return value exists only so that callback can pass it through toUnit.
            cloudFileChangeObserver.onCollectionsChanged((CloudFile) ((FfiConverterRustBuffer) FfiConverterTypeCloudFile.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue buffer, Pointer pointer_, UniffiRustCallStatus status) {
            // The lookup sits outside the try, so an exception from the handle map is not turned
            // into a status and propagates instead.
            CloudFileChangeObserver uniffiObj = FfiConverterTypeCloudFileChangeObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                toUnit(dispatch(uniffiObj, buffer));
            } catch (Exception e) {
                String str;
                try {
                    // Only Exception is caught, so Errors thrown by the observer are not reported
                    // through status. If describing the exception itself throws, the message falls
                    // back to an empty string, so error_buf is still set.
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

    public static final class onPatternsChanged implements UniffiCallbackInterfaceCloudFileChangeObserverMethod1 {
        public static final onPatternsChanged INSTANCE = new onPatternsChanged();

        private onPatternsChanged() {
        }

        private static final Unit dispatch(CloudFileChangeObserver cloudFileChangeObserver, RustBuffer.ByValue byValue) {
            cloudFileChangeObserver.onPatternsChanged((CloudFile) ((FfiConverterRustBuffer) FfiConverterTypeCloudFile.INSTANCE).lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit toUnit(Unit unit) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue buffer, Pointer pointer_, UniffiRustCallStatus status) {
            // Same flow as onCollectionsChanged, except that the lifted CloudFile goes to
            // onPatternsChanged. When the call succeeds, status is left untouched.
            CloudFileChangeObserver uniffiObj = FfiConverterTypeCloudFileChangeObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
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
}
