/*
 * Exposes a Kotlin KeyProvider to native code through a vtable of free, clone and getPrivateKeyDer
 * entries that register$app passes to UniffiLib. Native code names each provider by a long handle
 * held in the handle map of FfiConverterTypeKeyProvider. free and clone edit that map, and
 * getPrivateKeyDer looks the provider up in it. getPrivateKeyDer is the only entry here that
 * returns data: the provider's byte array is lowered into the caller's RustBuffer, while any
 * Exception becomes an error message in the call status.
 */
package app.welrizo.sdk;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceKeyProvider {
    
    public final static uniffiCallbackInterfaceKeyProvider INSTANCE = new uniffiCallbackInterfaceKeyProvider();

    /**
     * Positional arguments: free, then clone, then the single method entry, matching the slots of
     * the vtable struct.
     */
    private static UniffiVTableCallbackInterfaceKeyProvider.UniffiByValue vtable = new UniffiVTableCallbackInterfaceKeyProvider.UniffiByValue(
        uniffiFree.INSTANCE,
        uniffiClone.INSTANCE,
        getPrivateKeyDer.INSTANCE
    );

    private uniffiCallbackInterfaceKeyProvider() {}

    public final UniffiVTableCallbackInterfaceKeyProvider.UniffiByValue getVtable$app() { return vtable; }

    public final void setVtable$app(UniffiVTableCallbackInterfaceKeyProvider.UniffiByValue v) { vtable = v; }

    public final void register$app(UniffiLib lib) {
        // Sends whatever vtable holds at call time, so a replacement through setVtable$app must be
        // made before this call to take effect natively.
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_keyprovider(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public final static uniffiFree INSTANCE = new uniffiFree();
    
        private uniffiFree() {}
    
        @Override
        public void callback(long handle) {
            // Removes the provider from the shared handle map when native code gives up the
            // handle.
            FfiConverterTypeKeyProvider.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public final static uniffiClone INSTANCE = new uniffiClone();
    
        private uniffiClone() {}
    
        @Override
        public long callback(long handle) throws InternalException {
            // The handle returned is the one the shared map's clone produces; an InternalException
            // from the map is declared and not caught here.
            return FfiConverterTypeKeyProvider.INSTANCE.getHandleMap$app().clone(handle);
        }
    }
    
    public static final class getPrivateKeyDer implements UniffiCallbackInterfaceKeyProviderMethod0 {
        public final static getPrivateKeyDer INSTANCE = new getPrivateKeyDer();

        private getPrivateKeyDer() {}

        private static final byte[] dispatch(KeyProvider kotlinCallbackInterface) {
            return kotlinCallbackInterface.getPrivateKeyDer();
        }

        /**
         * The result is written into the native out buffer through setValue$app rather than
         * returned; the Unit it returns is discarded by callback.
         */
        private static final Unit convert(RustBuffer callbackReturnValue, byte[] returnValue) {
            // A missing key is passed on as an empty optional
            callbackReturnValue.setValue$app(FfiConverterOptionalByteArray.INSTANCE.lower(returnValue));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeKeyProvider.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // Java evaluates dispatch before convert runs, so if the provider throws, the out
                // buffer is never written and only the call status carries the error.
                convert(uniffiOutReturn, dispatch(uniffiKotlinCallbackInterface));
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
