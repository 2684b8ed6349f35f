/*
 * Bridges a Java PasswordProvider to native code with a callback table holding free, clone and a
 * single getMasterPassword method. register$app installs the static vtable in the native library.
 * Native calls then arrive with a long handle that is resolved through
 * FfiConverterTypePasswordProvider's shared handle map. The provider's answer is returned through
 * an out buffer as an optional string, and exceptions are reported through the call status.
 */
package app.welrizo.sdk;

import unnamed.ThrowableUtils;

public final class uniffiCallbackInterfacePasswordProvider {
    public static final uniffiCallbackInterfacePasswordProvider INSTANCE;
    private static UniffiVTableCallbackInterfacePasswordProvider.UniffiByValue vtable;

    private uniffiCallbackInterfacePasswordProvider() {
    }

    public final UniffiVTableCallbackInterfacePasswordProvider.UniffiByValue getVtable$app() {
        return this.vtable;
    }

    public final void register$app(UniffiLib uniffiLib) {
        uniffiLib.getClass();
        // Sends the table current at call time, so any setVtable$app replacement must come first.
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_passwordprovider(this.vtable);
    }

    public final void setVtable$app(UniffiVTableCallbackInterfacePasswordProvider.UniffiByValue uniffiByValue) {
        uniffiByValue.getClass();
        this.vtable = uniffiByValue;
    }

    static {
        uniffiCallbackInterfacePasswordProvider instance = new uniffiCallbackInterfacePasswordProvider();
        INSTANCE = instance;
        vtable = new UniffiVTableCallbackInterfacePasswordProvider.UniffiByValue((UniffiCallbackInterfaceFree) uniffiFree.INSTANCE, (UniffiCallbackInterfaceClone) uniffiClone.INSTANCE, (UniffiCallbackInterfacePasswordProviderMethod0) getMasterPassword.INSTANCE);
    }

    public static final class getMasterPassword implements UniffiCallbackInterfacePasswordProviderMethod0 {
        public static final getMasterPassword INSTANCE = new getMasterPassword();

        private getMasterPassword() {
        }

        @Override
        public void callback(long handle, RustBuffer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            ffiOutReturn.getClass();
            uniffiCallStatus.getClass();
            PasswordProvider provider = FfiConverterTypePasswordProvider.INSTANCE.getHandleMap$app().get(handle);
            try {
                ffiOutReturn.setValue$app(FfiConverterOptionalString.INSTANCE.lower(provider.getMasterPassword()));
            } catch (Exception e) {
                // No declared error type exists here, so any caught exception is code 2 with its
                // description, or with the empty string when describing fails.
                uniffiCallStatus.code = (byte) 2;
                String str = "";
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable ignored) {
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
                return;
            }
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            return FfiConverterTypePasswordProvider.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            FfiConverterTypePasswordProvider.INSTANCE.getHandleMap$app().remove(handle);
        }
    }
}
