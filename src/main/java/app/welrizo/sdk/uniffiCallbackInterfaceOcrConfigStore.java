/*
 * Exposes a Java OcrConfigStore implementation to native code as a table of callbacks. The static
 * initializer fills one vtable with free, clone and three method callbacks, and register$app hands
 * that vtable to the native library. Native code then calls back with a long handle, which each
 * callback resolves to the Java store through the shared handle map of
 * FfiConverterTypeOcrConfigStore. Arguments arrive as RustBuffers and are lifted to Java strings.
 * Exceptions are reported back through the call status rather than thrown.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;

public final class uniffiCallbackInterfaceOcrConfigStore {
    public static final uniffiCallbackInterfaceOcrConfigStore INSTANCE;
    /**
     * Static, so every read and write of this.vtable touches the same single table, and
     * setVtable$app replaces it for all callers.
     */
    private static UniffiVTableCallbackInterfaceOcrConfigStore.UniffiByValue vtable;

    private uniffiCallbackInterfaceOcrConfigStore() {
    }

    public final UniffiVTableCallbackInterfaceOcrConfigStore.UniffiByValue getVtable$app() {
        return this.vtable;
    }

    /**
     * Passes whatever table is current at call time, so a replacement made with setVtable$app must
     * happen before this call for native code to receive it.
     */
    public final void register$app(UniffiLib uniffiLib) {
        // getClass() serves as a null check: a null library throws NullPointerException before any
        // native call is made.
        uniffiLib.getClass();
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_ocrconfigstore(this.vtable);
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceOcrConfigStore.UniffiByValue uniffiByValue) {
        uniffiByValue.getClass();
        this.vtable = uniffiByValue;
    }

    static {
        uniffiCallbackInterfaceOcrConfigStore instance = new uniffiCallbackInterfaceOcrConfigStore();
        INSTANCE = instance;
        // The constructor's argument order fixes the slot each callback lands in: free, clone,
        // then clearConfig, getConfig and setConfig as methods 0, 1 and 2.
        vtable = new UniffiVTableCallbackInterfaceOcrConfigStore.UniffiByValue((UniffiCallbackInterfaceFree) uniffiFree.INSTANCE, (UniffiCallbackInterfaceClone) uniffiClone.INSTANCE, (UniffiCallbackInterfaceOcrConfigStoreMethod0) clearConfig.INSTANCE, (UniffiCallbackInterfaceOcrConfigStoreMethod1) getConfig.INSTANCE, (UniffiCallbackInterfaceOcrConfigStoreMethod2) setConfig.INSTANCE);
    }

    public static final class clearConfig implements UniffiCallbackInterfaceOcrConfigStoreMethod0 {
        public static final clearConfig INSTANCE = new clearConfig();

        private clearConfig() {
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue key, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            key.getClass();
            ffiOutReturn.getClass();
            uniffiCallStatus.getClass();
            // The lookup sits outside the try, so anything it throws is not converted into a call
            // status by this callback.
            OcrConfigStore store = FfiConverterTypeOcrConfigStore.INSTANCE.getHandleMap$app().get(handle);
            try {
                store.clearConfig(FfiConverterString.INSTANCE.lift(key));
            } catch (Exception e) {
                // A declared store error is reported with code 1 and its serialized form, so the
                // native side can rebuild the typed error.
                if (e instanceof OcrStoreException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypeOcrStoreError.INSTANCE.lower((OcrStoreException) e);
                    return;
                }
                // Any other exception becomes code 2 with a text description. If describing the
                // exception itself throws, the empty string is sent instead.
                uniffiCallStatus.code = (byte) 2;
                String str = "";
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable ignored) {
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }

    public static final class getConfig implements UniffiCallbackInterfaceOcrConfigStoreMethod1 {
        public static final getConfig INSTANCE = new getConfig();

        private getConfig() {
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue key, RustBuffer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            key.getClass();
            ffiOutReturn.getClass();
            uniffiCallStatus.getClass();
            OcrConfigStore store = FfiConverterTypeOcrConfigStore.INSTANCE.getHandleMap$app().get(handle);
            try {
                ffiOutReturn.setValue$app(FfiConverterOptionalString.INSTANCE.lower(store.getConfig(FfiConverterString.INSTANCE.lift(key))));
            } catch (Exception e) {
                if (e instanceof OcrStoreException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypeOcrStoreError.INSTANCE.lower((OcrStoreException) e);
                    return;
                }
                uniffiCallStatus.code = (byte) 2;
                String str = "";
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable ignored) {
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }

    public static final class setConfig implements UniffiCallbackInterfaceOcrConfigStoreMethod2 {
        public static final setConfig INSTANCE = new setConfig();

        private setConfig() {
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue key, RustBuffer.ByValue value, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            key.getClass();
            value.getClass();
            ffiOutReturn.getClass();
            uniffiCallStatus.getClass();
            OcrConfigStore store = FfiConverterTypeOcrConfigStore.INSTANCE.getHandleMap$app().get(handle);
            try {
                store.setConfig(FfiConverterString.INSTANCE.lift(key), FfiConverterString.INSTANCE.lift(value));
            } catch (Exception e) {
                if (e instanceof OcrStoreException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypeOcrStoreError.INSTANCE.lower((OcrStoreException) e);
                    return;
                }
                uniffiCallStatus.code = (byte) 2;
                String str = "";
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable ignored) {
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            return FfiConverterTypeOcrConfigStore.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            FfiConverterTypeOcrConfigStore.INSTANCE.getHandleMap$app().remove(handle);
        }
    }
}
