/*
 * Exposes a Java TransferMonitor to the native library as a vtable of six callbacks: free, clone
 * and four transfer events. The static initializer builds the table and register$app hands it to
 * the library. Free and clone manage handles in FfiConverterTypeTransferMonitor's handle map. Each
 * event callback looks its monitor up by handle in that map, lifts one buffer into the event's
 * type and calls the matching monitor method. An exception from the monitor is caught and reported
 * back through the UniffiRustCallStatus as code 2 with a lowered text description, so it never
 * unwinds into the native caller.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceTransferMonitor {
    public static final uniffiCallbackInterfaceTransferMonitor INSTANCE = new uniffiCallbackInterfaceTransferMonitor();

    /**
     * One table shared by all users of INSTANCE; it is replaced only through setVtable$app.
     */
    private static UniffiVTableCallbackInterfaceTransferMonitor.UniffiByValue vtable;

    public final UniffiVTableCallbackInterfaceTransferMonitor.UniffiByValue getVtable$app() {
        return vtable;
    }

    /**
     * A null argument throws before the field is touched. Because register$app reads the field
     * when it runs, a replacement matters only for registrations made after it.
     */
    public final void setVtable$app(UniffiVTableCallbackInterfaceTransferMonitor.UniffiByValue uniffiByValue) {
        uniffiByValue.getClass();
        vtable = uniffiByValue;
    }

    private uniffiCallbackInterfaceTransferMonitor() {
    }

    static {
        // The order is free, clone, then Completed, Failed, Progress and Started, matching the
        // Method0 to Method3 interfaces these classes implement.
        vtable = new UniffiVTableCallbackInterfaceTransferMonitor.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onTransferCompleted.INSTANCE, onTransferFailed.INSTANCE, onTransferProgress.INSTANCE, onTransferStarted.INSTANCE);
    }

    /**
     * Throws NullPointerException on a null library, so nothing is passed to it in that case.
     */
    public final void register$app(UniffiLib uniffiLib) {
        UniffiLib lib = uniffiLib;
        lib.getClass();
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_transfermonitor(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        /**
         * Removes the handle from the map; after this, event callbacks carrying the same handle no
         * longer find the monitor there.
         */
        public void callback(long handle) {
            FfiConverterTypeTransferMonitor.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        /**
         * Hands back the long that the map's clone produces for the existing handle; an
         * InternalException is not caught here.
         */
        public long callback(long handle) throws InternalException {
            return FfiConverterTypeTransferMonitor.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onTransferCompleted implements UniffiCallbackInterfaceTransferMonitorMethod0 {
        public static final onTransferCompleted INSTANCE = new onTransferCompleted();

        private onTransferCompleted() {
        }

        /**
         * The lookup happens outside the try, so only exceptions from lifting the buffer or from
         * the monitor itself are caught, and only those that are java.lang.Exception. A caught one
         * sets code 2 and puts the lowered description, or an empty string if describing fails,
         * into error_buf.
         */
        public void callback(long j, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            Intrinsics.checkNotNull(byValue); Intrinsics.checkNotNull(pointer); Intrinsics.checkNotNull(uniffiRustCallStatus);
            TransferMonitor uniffiObj = FfiConverterTypeTransferMonitor.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchTransferCompleted(uniffiObj, byValue));
            } catch (java.lang.Exception e) {
                String describe;
                try {
                    describe = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    describe = "";
                }
                uniffiRustCallStatus.code = 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }

        private static final Unit dispatchTransferCompleted(TransferMonitor transferMonitor, RustBuffer.ByValue byValue) {
            // The buffer is read as a TransferCompleted value before the monitor is called.
            transferMonitor.onTransferCompleted(FfiConverterTypeTransferCompleted.INSTANCE.lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }

    public static final class onTransferFailed implements UniffiCallbackInterfaceTransferMonitorMethod1 {
        public static final onTransferFailed INSTANCE = new onTransferFailed();

        private onTransferFailed() {
        }

        /**
         * Same flow as onTransferCompleted: handle lookup, lift, call, and on a caught exception
         * code 2 with the description in error_buf.
         */
        public void callback(long j, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            Intrinsics.checkNotNull(byValue); Intrinsics.checkNotNull(pointer); Intrinsics.checkNotNull(uniffiRustCallStatus);
            TransferMonitor uniffiObj = FfiConverterTypeTransferMonitor.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchTransferFailed(uniffiObj, byValue));
            } catch (java.lang.Exception e) {
                String describe;
                try {
                    describe = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    describe = "";
                }
                uniffiRustCallStatus.code = 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }

        private static final Unit dispatchTransferFailed(TransferMonitor transferMonitor, RustBuffer.ByValue byValue) {
            // The buffer is lifted as a TransferFailed value; a lift failure is reported through
            // the status like a monitor exception.
            transferMonitor.onTransferFailed(FfiConverterTypeTransferFailed.INSTANCE.lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }

    public static final class onTransferProgress implements UniffiCallbackInterfaceTransferMonitorMethod2 {
        public static final onTransferProgress INSTANCE = new onTransferProgress();

        private onTransferProgress() {
        }

        /**
         * Same flow as the other events; here the payload is a TransferProgress.
         */
        public void callback(long j, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            Intrinsics.checkNotNull(byValue); Intrinsics.checkNotNull(pointer); Intrinsics.checkNotNull(uniffiRustCallStatus);
            TransferMonitor uniffiObj = FfiConverterTypeTransferMonitor.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchTransferProgress(uniffiObj, byValue));
            } catch (java.lang.Exception e) {
                String describe;
                try {
                    describe = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    describe = "";
                }
                uniffiRustCallStatus.code = 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }

        private static final Unit dispatchTransferProgress(TransferMonitor transferMonitor, RustBuffer.ByValue byValue) {
            // Lifts the buffer as TransferProgress and passes it straight to the monitor.
            transferMonitor.onTransferProgress(FfiConverterTypeTransferProgress.INSTANCE.lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }

    public static final class onTransferStarted implements UniffiCallbackInterfaceTransferMonitorMethod3 {
        public static final onTransferStarted INSTANCE = new onTransferStarted();

        private onTransferStarted() {
        }

        /**
         * Same flow as the other events; the payload is lifted as a TransferDescriptor.
         */
        public void callback(long j, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            Intrinsics.checkNotNull(byValue); Intrinsics.checkNotNull(pointer); Intrinsics.checkNotNull(uniffiRustCallStatus);
            TransferMonitor uniffiObj = FfiConverterTypeTransferMonitor.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchTransferStarted(uniffiObj, byValue));
            } catch (java.lang.Exception e) {
                String describe;
                try {
                    describe = ThrowableUtils.describe(e);
                } catch (Throwable th) {
                    describe = "";
                }
                uniffiRustCallStatus.code = 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }

        private static final Unit dispatchTransferStarted(TransferMonitor transferMonitor, RustBuffer.ByValue byValue) {
            // The started event carries a TransferDescriptor rather than a dedicated started type.
            transferMonitor.onTransferStarted(FfiConverterTypeTransferDescriptor.INSTANCE.lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }
}
