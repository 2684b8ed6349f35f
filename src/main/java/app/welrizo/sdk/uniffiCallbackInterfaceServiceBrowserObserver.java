/*
 * Gives the native library a table of Java callbacks for ServiceBrowserObserver and answers the
 * calls it makes through them. The static initializer builds the vtable from four singletons, and
 * register$app passes it to the library. Every later call carries a long handle. uniffiFree and
 * uniffiClone remove or clone that handle in FfiConverterTypeServiceBrowserObserver's handle map.
 * onServiceFound and onServiceLost look the observer up there, lift the buffer to an IpService and
 * invoke the observer. Exceptions thrown by the observer are written into the call status instead
 * of being rethrown.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceServiceBrowserObserver {
    public static final uniffiCallbackInterfaceServiceBrowserObserver INSTANCE = new uniffiCallbackInterfaceServiceBrowserObserver();

    /**
     * Every caller shares this table through INSTANCE; it starts out as the table built in the
     * static initializer.
     */
    private static UniffiVTableCallbackInterfaceServiceBrowserObserver.UniffiByValue vtable;

    public final UniffiVTableCallbackInterfaceServiceBrowserObserver.UniffiByValue getVtable$app() {
        return vtable;
    }

    /**
     * getClass() throws NullPointerException on a null argument before the field changes.
     * register$app reads the field at the moment it is called, so a replacement reaches the
     * library only through a later register$app.
     */
    public final void setVtable$app(UniffiVTableCallbackInterfaceServiceBrowserObserver.UniffiByValue uniffiByValue) {
        uniffiByValue.getClass();
        vtable = uniffiByValue;
    }

    private uniffiCallbackInterfaceServiceBrowserObserver() {
    }

    static {
        // Free and clone come first, then the methods in the order of the Method0 and Method1
        // interfaces they implement. The table is built once, when the class is first used.
        vtable = new UniffiVTableCallbackInterfaceServiceBrowserObserver.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onServiceFound.INSTANCE, onServiceLost.INSTANCE);
    }

    /**
     * Throws NullPointerException on a null library before anything is passed on.
     */
    public final void register$app(UniffiLib uniffiLib) {
        UniffiLib lib = uniffiLib;
        lib.getClass();
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_servicebrowserobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        /**
         * Drops the map entry for the handle, so the map no longer holds the Java observer.
         */
        public void callback(long handle) {
            FfiConverterTypeServiceBrowserObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        /**
         * Returns the long that the map's clone yields for this handle; an InternalException from
         * the map goes straight back to the caller.
         */
        public long callback(long handle) throws InternalException {
            return FfiConverterTypeServiceBrowserObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }

    public static final class onServiceFound implements UniffiCallbackInterfaceServiceBrowserObserverMethod0 {
        public static final onServiceFound INSTANCE = new onServiceFound();

        private onServiceFound() {
        }

        /**
         * The handle lookup runs before the try, so anything it throws is not turned into a
         * status, and inside the try only java.lang.Exception is caught. On failure the status
         * code becomes 2 and error_buf holds the lowered description, or an empty string if
         * describing the exception itself throws.
         */
        public void callback(long j, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            Intrinsics.checkNotNull(byValue); Intrinsics.checkNotNull(pointer); Intrinsics.checkNotNull(uniffiRustCallStatus);
            ServiceBrowserObserver uniffiObj = FfiConverterTypeServiceBrowserObserver.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchServiceFound(uniffiObj, byValue));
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

        private static final Unit dispatchServiceFound(ServiceBrowserObserver serviceBrowserObserver, RustBuffer.ByValue byValue) {
            serviceBrowserObserver.onServiceFound(FfiConverterTypeIpService.INSTANCE.lift(byValue));
            return Unit.INSTANCE;
        }

        /**
         * Only a null check; the Unit result carries no data.
         */
        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }

    public static final class onServiceLost implements UniffiCallbackInterfaceServiceBrowserObserverMethod1 {
        public static final onServiceLost INSTANCE = new onServiceLost();

        private onServiceLost() {
        }

        /**
         * Same steps as onServiceFound, but the lifted IpService goes to onServiceLost.
         */
        public void callback(long j, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            Intrinsics.checkNotNull(byValue); Intrinsics.checkNotNull(pointer); Intrinsics.checkNotNull(uniffiRustCallStatus);
            ServiceBrowserObserver uniffiObj = FfiConverterTypeServiceBrowserObserver.INSTANCE.getHandleMap$app().get(Long.valueOf(j));
            try {
                consumeUnit(dispatchServiceLost(uniffiObj, byValue));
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

        private static final Unit dispatchServiceLost(ServiceBrowserObserver serviceBrowserObserver, RustBuffer.ByValue byValue) {
            serviceBrowserObserver.onServiceLost(FfiConverterTypeIpService.INSTANCE.lift(byValue));
            return Unit.INSTANCE;
        }

        private static final Unit consumeUnit(Unit unit) {
            unit.getClass();
            return Unit.INSTANCE;
        }
    }
}
