/*
 * Routes native callbacks to a Kotlin NearbySyncObserver: a vtable of free, clone and five
 * notification entries is built once and handed to UniffiLib by register$app. Native code holds
 * observers as long handles kept in the handle map of FfiConverterTypeNearbySyncObserver. free and
 * clone edit that map, and each notification entry looks the observer up, lifts its single
 * RustBuffer argument with the converter for its notification type, and calls the matching
 * observer method. None of the notification entries returns data, so convert does nothing and
 * success leaves the call status as given. An Exception from lifting or from the observer becomes
 * code 2 plus a described message in the call status.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class uniffiCallbackInterfaceNearbySyncObserver {
    
    public final static uniffiCallbackInterfaceNearbySyncObserver INSTANCE = new uniffiCallbackInterfaceNearbySyncObserver();

    /**
     * Positional arguments: free and clone first, then the five notification entries in this exact
     * order. onPushFile and onPushFiles take the same argument shape, so swapping them would
     * compile and still deliver each notification to the wrong method.
     */
    private static UniffiVTableCallbackInterfaceNearbySyncObserver.UniffiByValue vtable = new UniffiVTableCallbackInterfaceNearbySyncObserver.UniffiByValue(
        uniffiFree.INSTANCE,
        uniffiClone.INSTANCE,
        onDeviceConnectivityChanged.INSTANCE,
        onEcho.INSTANCE,
        onExchangeData.INSTANCE,
        onPushFile.INSTANCE,
        onPushFiles.INSTANCE
    );

    private uniffiCallbackInterfaceNearbySyncObserver() {}

    public final UniffiVTableCallbackInterfaceNearbySyncObserver.UniffiByValue getVtable$app() { return vtable; }

    public final void setVtable$app(UniffiVTableCallbackInterfaceNearbySyncObserver.UniffiByValue v) { vtable = v; }

    public final void register$app(UniffiLib lib) {
        // Passes the table currently held in vtable; setVtable$app must run before this if a
        // replacement table is meant to reach native code.
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_nearbysyncobserver(vtable);
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public final static uniffiFree INSTANCE = new uniffiFree();
    
        private uniffiFree() {}
    
        @Override
        public void callback(long handle) {
            // Removes the observer from the shared handle map that every notification entry reads
            // from.
            FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public final static uniffiClone INSTANCE = new uniffiClone();
    
        private uniffiClone() {}
    
        @Override
        public long callback(long handle) throws InternalException {
            // Returns the handle the map's clone yields; an InternalException from the map is
            // declared and not caught here.
            return FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().clone(handle);
        }
    }
    
    public static final class onDeviceConnectivityChanged implements UniffiCallbackInterfaceNearbySyncObserverMethod0 {
        public final static onDeviceConnectivityChanged INSTANCE = new onDeviceConnectivityChanged();

        private onDeviceConnectivityChanged() {}

        private static final Unit dispatch(NearbySyncObserver kotlinCallbackInterface, RustBuffer.ByValue status) {
            // The status buffer is lifted with FfiConverterTypeDeviceConnectivityStatus inside
            // dispatch, so a failed lift is caught in callback like an observer exception.
            kotlinCallbackInterface.onDeviceConnectivityChanged(FfiConverterTypeDeviceConnectivityStatus.INSTANCE.lift(status));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue status,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            // The lookup precedes the try, so anything get throws escapes callback instead of
            // being written into the call status.
            var uniffiKotlinCallbackInterface = FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                convert(dispatch(uniffiKotlinCallbackInterface, status));
            } catch (Exception uniffiException) {
                String message;
                try {
                    // If describing the exception throws as well, an empty message is used so that
                    // the error is still reported.
                    message = ThrowableUtils.describe(uniffiException);
                } catch (Throwable ignored2) {
                    message = "";
                }
                // Code 2 and error_buf are set together, and only on this path; a normal return
                // touches neither field.
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    public static final class onEcho implements UniffiCallbackInterfaceNearbySyncObserverMethod1 {
        public final static onEcho INSTANCE = new onEcho();

        private onEcho() {}

        private static final Unit dispatch(NearbySyncObserver kotlinCallbackInterface, RustBuffer.ByValue notification) {
            // Uses the echo notification converter; the notification buffer is lifted inside the
            // try, like every other entry here.
            kotlinCallbackInterface.onEcho(FfiConverterTypeNearbySyncEchoNotification.INSTANCE.lift(notification));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue notification,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // Same shape as the other notification entries: resolve the handle, dispatch, and
                // turn an Exception into code 2 with a message.
                convert(dispatch(uniffiKotlinCallbackInterface, notification));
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

    public static final class onExchangeData implements UniffiCallbackInterfaceNearbySyncObserverMethod2 {
        public final static onExchangeData INSTANCE = new onExchangeData();

        private onExchangeData() {}

        private static final Unit dispatch(NearbySyncObserver kotlinCallbackInterface, RustBuffer.ByValue notification) {
            // The exchange-data notification has its own converter,
            // FfiConverterTypeNearbySyncExchangeDataNotification, even though it arrives as the
            // same RustBuffer shape as the other notifications.
            kotlinCallbackInterface.onExchangeData(FfiConverterTypeNearbySyncExchangeDataNotification.INSTANCE.lift(notification));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue notification,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                convert(dispatch(uniffiKotlinCallbackInterface, notification));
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

    public static final class onPushFile implements UniffiCallbackInterfaceNearbySyncObserverMethod3 {
        public final static onPushFile INSTANCE = new onPushFile();

        private onPushFile() {}

        private static final Unit dispatch(NearbySyncObserver kotlinCallbackInterface, RustBuffer.ByValue notification) {
            // Lifts a single-file notification; onPushFiles below differs only in using
            // FfiConverterTypeNearbySyncFilesNotification and calling onPushFiles.
            kotlinCallbackInterface.onPushFile(FfiConverterTypeNearbySyncFileNotification.INSTANCE.lift(notification));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue notification,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // Any failure while lifting the file notification or inside onPushFile lands in
                // the catch below and reaches native code only as a message.
                convert(dispatch(uniffiKotlinCallbackInterface, notification));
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

    public static final class onPushFiles implements UniffiCallbackInterfaceNearbySyncObserverMethod4 {
        public final static onPushFiles INSTANCE = new onPushFiles();

        private onPushFiles() {}

        private static final Unit dispatch(NearbySyncObserver kotlinCallbackInterface, RustBuffer.ByValue notification) {
            // Lifts the multi-file notification before calling the observer, so the observer
            // receives a Kotlin value and never the raw buffer.
            kotlinCallbackInterface.onPushFiles(FfiConverterTypeNearbySyncFilesNotification.INSTANCE.lift(notification));
            return Unit.INSTANCE;
        }

        private static final Unit convert(Unit callbackReturnValue) {
            return Unit.INSTANCE;
        }

        @Override
        public void callback(
            long uniffiHandle,
            RustBuffer.ByValue notification,
            Pointer uniffiOutReturn,
            UniffiRustCallStatus uniffiCallStatus
        ) {
            var uniffiKotlinCallbackInterface = FfiConverterTypeNearbySyncObserver.INSTANCE.getHandleMap$app().get(uniffiHandle);
            try {
                // As with every entry in this class, a normal return leaves the call status
                // exactly as native code passed it in.
                convert(dispatch(uniffiKotlinCallbackInterface, notification));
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
