/*
 * Lets the native library call a Java SyncProgressObserver through a vtable holding free, clone
 * and one progress method, which register$app hands over. Handles from the library are resolved in
 * FfiConverterTypeSyncProgressObserver's handle map. onSyncProgress lifts three buffers into a
 * sync type, a string and a progress value, then calls the observer. Exceptions from the observer
 * become a status code and message instead of propagating.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceSyncProgressObserver {
    public static final uniffiCallbackInterfaceSyncProgressObserver INSTANCE = new uniffiCallbackInterfaceSyncProgressObserver();

    private static UniffiVTableCallbackInterfaceSyncProgressObserver.UniffiByValue vtable;

    public final UniffiVTableCallbackInterfaceSyncProgressObserver.UniffiByValue getVtable$app() {
        return vtable;
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceSyncProgressObserver.UniffiByValue uniffiByValue) {
        uniffiByValue.getClass();
        vtable = uniffiByValue;
    }

    private uniffiCallbackInterfaceSyncProgressObserver() {
    }

    static {
        // Only three entries here: free, clone and the single Method0 callback.
        vtable = new UniffiVTableCallbackInterfaceSyncProgressObserver.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onSyncProgress.INSTANCE);
    }

    /**
     * The vtable field is read at call time, so any setVtable$app must come before this call to
     * take effect.
     */
    public final void register$app(UniffiLib uniffiLib) {
        UniffiLib lib = uniffiLib;
        lib.getClass();
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_syncprogressobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        /**
         * Removes the handle's entry, releasing the map's reference to the observer.
         */
        public void callback(long handle) {
            FfiConverterTypeSyncProgressObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        /**
         * Returns the long that the map's clone yields for this handle; an InternalException
         * passes through unchanged.
         */
        public long callback(long handle) throws InternalException {
            return FfiConverterTypeSyncProgressObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onSyncProgress implements UniffiCallbackInterfaceSyncProgressObserverMethod0 {
        public static final onSyncProgress INSTANCE = new onSyncProgress();

        private onSyncProgress() {
        }

        /**
         * str starts empty and is replaced only if ThrowableUtils.describe succeeds, so a failed
         * description leaves an empty message in error_buf. The getClass() null checks and the
         * handle lookup sit outside the try, so failures there reach the caller rather than the
         * status.
         */
        public void callback(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            String str = "";
            byValue.getClass();
            byValue2.getClass();
            byValue3.getClass();
            pointer.getClass();
            uniffiRustCallStatus.getClass();
            SyncProgressObserver uniffiObj = FfiConverterTypeSyncProgressObserver.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchSyncProgress(uniffiObj, byValue, byValue2, byValue3));
            } catch (java.lang.Exception e) {
                try {
                    str = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                }
                uniffiRustCallStatus.code = 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }

        private static final Unit dispatchSyncProgress(SyncProgressObserver syncProgressObserver, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3) {
            // The buffers are lifted in argument order, the first as a SyncType, the second as a
            // String and the third as a SyncProgress. All three are lifted before the observer
            // runs, so a lift failure means the observer is not called.
            syncProgressObserver.onSyncProgress(FfiConverterTypeSyncType.INSTANCE.lift(byValue), FfiConverterString.INSTANCE.lift(byValue2), FfiConverterTypeSyncProgress.INSTANCE.lift(byValue3));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }
}
