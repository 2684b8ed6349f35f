/*
 * Lets native code drive a Kotlin LicenseCacheStorage through a vtable whose entries clear, load
 * and save a cached license record, plus free and clone for handles. Each entry receives a long
 * handle and resolves the storage object in the handle map of FfiConverterTypeLicenseCacheStorage;
 * free removes entries from that map and clone duplicates them. Records cross the boundary as
 * RustBuffers: save lifts the incoming buffer into a LicenseCacheRecord, and load lowers the
 * returned record into the caller's out buffer. Every method entry catches Exception and reports
 * it as code 2 with a described message in the call status.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceLicenseCacheStorage {
    
    public final static uniffiCallbackInterfaceLicenseCacheStorage INSTANCE = new uniffiCallbackInterfaceLicenseCacheStorage();

    /**
     * Order is positional: free, clone, clear, load, save. Shifting one entry would bind a native
     * slot to the wrong Kotlin method.
     */
    private static UniffiVTableCallbackInterfaceLicenseCacheStorage.UniffiByValue vtable = new UniffiVTableCallbackInterfaceLicenseCacheStorage.UniffiByValue(
        uniffiFree.INSTANCE,
        uniffiClone.INSTANCE,
        clearCachedLicense.INSTANCE,
        loadCachedLicense.INSTANCE,
        saveCachedLicense.INSTANCE
    );

    private uniffiCallbackInterfaceLicenseCacheStorage() {}

    public final UniffiVTableCallbackInterfaceLicenseCacheStorage.UniffiByValue getVtable$app() { return vtable; }

    public final void setVtable$app(UniffiVTableCallbackInterfaceLicenseCacheStorage.UniffiByValue v) { vtable = v; }

    public final void register$app(UniffiLib lib) {
        // Registers the table held at this moment; a later setVtable$app does not re-register on
        // its own.
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_licensecachestorage(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public final static uniffiFree INSTANCE = new uniffiFree();
    
        private uniffiFree() {}
    
        @Override
        public void callback(long handle) {
            // After removal the handle no longer has an entry in the shared map used by the method
            // entries below.
            FfiConverterTypeLicenseCacheStorage.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public final static uniffiClone INSTANCE = new uniffiClone();
    
        private uniffiClone() {}
    
        @Override
        public long callback(long handle) throws InternalException {
            // Hands back the handle produced by the map's clone; an InternalException from it is
            // declared and passes straight to the caller.
            return FfiConverterTypeLicenseCacheStorage.INSTANCE.getHandleMap$app().clone(handle);
        }
    }
    
    public static final class clearCachedLicense implements UniffiCallbackInterfaceLicenseCacheStorageMethod0 {
        public final static clearCachedLicense INSTANCE = new clearCachedLicense();

        private clearCachedLicense() {}

        private static final Unit dispatch(LicenseCacheStorage kotlinCallbackInterface) {
            // Takes no arguments and returns nothing, so the only way a failure reaches native
            // code is an exception caught in callback.
            kotlinCallbackInterface.clearCachedLicense();
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            // The lookup is outside the try, so anything get throws is not turned into a call
            // status error.
            var uniffiKotlinCallbackInterface = FfiConverterTypeLicenseCacheStorage.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                convert(dispatch(uniffiKotlinCallbackInterface));
            } catch (Exception uniffiException) {
                String message;
                try {
                    // If describing the exception throws as well, the empty message is sent
                    // instead, so native code still sees code 2.
                    message = ThrowableUtils.describe(uniffiException);
                } catch (Throwable ignored2) {
                    message = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    public static final class loadCachedLicense implements UniffiCallbackInterfaceLicenseCacheStorageMethod1 {
        public final static loadCachedLicense INSTANCE = new loadCachedLicense();

        private loadCachedLicense() {}

        private static final LicenseCacheRecord dispatch(LicenseCacheStorage kotlinCallbackInterface) {
            // The storage may return null here, since convert lowers the result through the
            // optional converter.
            return kotlinCallbackInterface.loadCachedLicense();
        }

        private static final Unit convert(RustBuffer callbackReturnValue, LicenseCacheRecord returnValue) {
            // No cached record is passed on as an empty optional
            callbackReturnValue.setValue$app(FfiConverterOptionalTypeLicenseCacheRecord.INSTANCE.lower(returnValue));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeLicenseCacheStorage.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // dispatch finishes before convert writes anything, so an exception from the
                // storage leaves uniffiOutReturn unwritten and only the call status reports it.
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

    public static final class saveCachedLicense implements UniffiCallbackInterfaceLicenseCacheStorageMethod2 {
        public final static saveCachedLicense INSTANCE = new saveCachedLicense();

        private saveCachedLicense() {}

        private static final Unit dispatch(LicenseCacheStorage kotlinCallbackInterface, RustBuffer.ByValue record) {
            // The record is lifted inside dispatch and therefore inside the try, so a buffer that
            // fails to lift is reported through the call status before the storage is ever called.
            kotlinCallbackInterface.saveCachedLicense(FfiConverterTypeLicenseCacheRecord.INSTANCE.lift(record));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue record,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeLicenseCacheStorage.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // On success nothing is written back: convert only returns Unit and the call
                // status keeps the caller's value.
                convert(dispatch(uniffiKotlinCallbackInterface, record));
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
