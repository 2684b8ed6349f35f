/*
 * Connects a Java PairingObserver to native code through a callback table. A static vtable holds
 * free, clone and two notification callbacks, and register$app installs it in the native library.
 * Each notification resolves its long handle through FfiConverterTypePairingObserver's shared
 * handle map, lifts the argument buffer and calls the observer. No error type is declared for
 * these methods, so every caught exception is reported as code 2 with a text description.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;

public final class uniffiCallbackInterfacePairingObserver {
    public static final uniffiCallbackInterfacePairingObserver INSTANCE;
    private static UniffiVTableCallbackInterfacePairingObserver.UniffiByValue vtable;

    private uniffiCallbackInterfacePairingObserver() {
    }

    public final UniffiVTableCallbackInterfacePairingObserver.UniffiByValue getVtable$app() {
        return this.vtable;
    }

    public final void register$app(UniffiLib uniffiLib) {
        uniffiLib.getClass();
        uniffiLib.uniffi_welrizo_kit_fn_init_callback_vtable_pairingobserver(this.vtable);
    }

    public final void setVtable$app(UniffiVTableCallbackInterfacePairingObserver.UniffiByValue uniffiByValue) {
        uniffiByValue.getClass();
        this.vtable = uniffiByValue;
    }

    static {
        uniffiCallbackInterfacePairingObserver instance = new uniffiCallbackInterfacePairingObserver();
        INSTANCE = instance;
        // Slot order follows the constructor: free, clone, then onPairingCompleted as method 0 and
        // onPairingFailed as method 1.
        vtable = new UniffiVTableCallbackInterfacePairingObserver.UniffiByValue((UniffiCallbackInterfaceFree) uniffiFree.INSTANCE, (UniffiCallbackInterfaceClone) uniffiClone.INSTANCE, (UniffiCallbackInterfacePairingObserverMethod0) onPairingCompleted.INSTANCE, (UniffiCallbackInterfacePairingObserverMethod1) onPairingFailed.INSTANCE);
    }

    public static final class onPairingCompleted implements UniffiCallbackInterfacePairingObserverMethod0 {
        public static final onPairingCompleted INSTANCE = new onPairingCompleted();

        private onPairingCompleted() {
        }

        @Override
        public void callback(long handle, app.welrizo.clipboard.RustBuffer.ByValue device, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            device.getClass();
            ffiOutReturn.getClass();
            uniffiCallStatus.getClass();
            // The lookup happens before the try, so anything it throws leaves this callback
            // without a status being set here.
            PairingObserver observer = FfiConverterTypePairingObserver.INSTANCE.getHandleMap$app().get(handle);
            try {
                observer.onPairingCompleted(FfiConverterTypeClipDevice.INSTANCE.lift(device));
            } catch (Exception e) {
                // With no declared error type, every caught exception is code 2. The description
                // falls back to the empty string if describing the exception fails.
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

    public static final class onPairingFailed implements UniffiCallbackInterfacePairingObserverMethod1 {
        public static final onPairingFailed INSTANCE = new onPairingFailed();

        private onPairingFailed() {
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue statusCode, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            statusCode.getClass();
            ffiOutReturn.getClass();
            uniffiCallStatus.getClass();
            PairingObserver observer = FfiConverterTypePairingObserver.INSTANCE.getHandleMap$app().get(handle);
            try {
                observer.onPairingFailed(FfiConverterTypePairingStatusCode.INSTANCE.lift(statusCode));
            } catch (Exception e) {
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
            return FfiConverterTypePairingObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            FfiConverterTypePairingObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }
}
