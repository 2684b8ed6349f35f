/*
 * Builds the table of Java callbacks that native code uses to reach a Java AppInfoProvider, and
 * hands that table to the library. The static initializer fills the vtable with the free and clone
 * handlers followed by the four string getters. register$app passes the table to the native init
 * function; calling it through INSTANCE guarantees that class initialisation has already built the
 * table. Each callback receives a long handle and resolves it through the handle map of
 * FfiConverterTypeAppInfoProvider, which free and clone also update.
 */
package app.welrizo.sdk;

import unnamed.ThrowableUtils;

public final class uniffiCallbackInterfaceAppInfoProvider
{

    /**
     * Static, so the accessors below read and replace one shared table; a replacement set through
     * setVtable$app is what the next register$app call passes.
     */
    private static UniffiVTableCallbackInterfaceAppInfoProvider.UniffiByValue vtable;

    public final UniffiVTableCallbackInterfaceAppInfoProvider.UniffiByValue getVtable$app() {
        return vtable;
    }

    /**
     * Reads the static vtable at call time and passes it to the native init function on lib.
     */
    public final void register$app(UniffiLib lib) {
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_appinfoprovider(this.vtable);
    }

    public final void setVtable$app(UniffiVTableCallbackInterfaceAppInfoProvider.UniffiByValue vtable) {
        uniffiCallbackInterfaceAppInfoProvider.vtable = vtable;
    }

    private uniffiCallbackInterfaceAppInfoProvider() {
    }

    static
    {
        uniffiCallbackInterfaceAppInfoProvider instance = new uniffiCallbackInterfaceAppInfoProvider();
        INSTANCE = instance;
        // Argument order fixes each function's slot, so it must follow the parameter order of
        // UniffiByValue: free, clone, then the build version, identifier, name and version
        // getters.
        vtable = new UniffiVTableCallbackInterfaceAppInfoProvider.UniffiByValue(
                uniffiCallbackInterfaceAppInfoProvider.uniffiFree.INSTANCE,
                uniffiCallbackInterfaceAppInfoProvider.uniffiClone.INSTANCE,
                uniffiCallbackInterfaceAppInfoProvider.getAppBuildVersion.INSTANCE,
                uniffiCallbackInterfaceAppInfoProvider.getAppIdentifier.INSTANCE,
                uniffiCallbackInterfaceAppInfoProvider.getAppName.INSTANCE,
                uniffiCallbackInterfaceAppInfoProvider.getAppVersion.INSTANCE);
    }

    /**
     * Resolves the handle to its provider and writes the lowered build version into
     * uniffiOutReturn; on an Exception it instead sets status code 2 and puts a lowered
     * description in error_buf.
     */
    public static final class getAppBuildVersion implements UniffiCallbackInterfaceAppInfoProviderMethod0 {

        @Override
        public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            // The lookup is outside the try, so anything it throws leaves the callback without
            // setting the status code.
            AppInfoProvider uniffiObj = FfiConverterTypeAppInfoProvider.INSTANCE.getHandleMap$app().get(uniffiHandle);

            try {
                String uniffiReturnValue = uniffiObj.getAppBuildVersion();
                uniffiOutReturn.setValue$app(FfiConverterString.INSTANCE.lower(uniffiReturnValue));
            } catch (Exception err) {
                String description;
                try {
                    // If describing the error itself fails, an empty description is sent, so the
                    // status is still filled in.
                    description = ThrowableUtils.describe(err);
                } catch (Throwable describeError) {
                    description = "";
                }
                // Only Exception is caught; an Error thrown by the provider is not written into
                // the status.
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(description);
            }

        }

        /**
         * Each handler class is a stateless singleton, so the vtable holds one shared instance per
         * slot.
         */
        public static final getAppBuildVersion INSTANCE;

        private getAppBuildVersion() {
        }

        static {
            getAppBuildVersion instance = new getAppBuildVersion();
            INSTANCE = instance;
        }
    }

    /**
     * Same flow as getAppBuildVersion, for the app identifier.
     */
    public static final class getAppIdentifier implements UniffiCallbackInterfaceAppInfoProviderMethod1 {

        @Override
        public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            AppInfoProvider uniffiObj = FfiConverterTypeAppInfoProvider.INSTANCE.getHandleMap$app().get(uniffiHandle);

            try {
                String uniffiReturnValue = uniffiObj.getAppIdentifier();
                uniffiOutReturn.setValue$app(FfiConverterString.INSTANCE.lower(uniffiReturnValue));
            } catch (Exception err) {
                String description;
                try {
                    description = ThrowableUtils.describe(err);
                } catch (Throwable describeError) {
                    description = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(description);
            }

        }

        public static final getAppIdentifier INSTANCE;

        private getAppIdentifier() {
        }

        static {
            getAppIdentifier instance = new getAppIdentifier();
            INSTANCE = instance;
        }
    }

    /**
     * Same flow, returning the app name.
     */
    public static final class getAppName implements UniffiCallbackInterfaceAppInfoProviderMethod2 {

        @Override
        public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            AppInfoProvider uniffiObj = FfiConverterTypeAppInfoProvider.INSTANCE.getHandleMap$app().get(uniffiHandle);

            try {
                String uniffiReturnValue = uniffiObj.getAppName();
                uniffiOutReturn.setValue$app(FfiConverterString.INSTANCE.lower(uniffiReturnValue));
            } catch (Exception err) {
                String description;
                try {
                    description = ThrowableUtils.describe(err);
                } catch (Throwable describeError) {
                    description = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(description);
            }

        }

        public static final getAppName INSTANCE;

        private getAppName() {
        }

        static {
            getAppName instance = new getAppName();
            INSTANCE = instance;
        }
    }

    /**
     * Same flow, returning the app version.
     */
    public static final class getAppVersion implements UniffiCallbackInterfaceAppInfoProviderMethod3 {

        @Override
        public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            AppInfoProvider uniffiObj = FfiConverterTypeAppInfoProvider.INSTANCE.getHandleMap$app().get(uniffiHandle);

            try {
                String uniffiReturnValue = uniffiObj.getAppVersion();
                uniffiOutReturn.setValue$app(FfiConverterString.INSTANCE.lower(uniffiReturnValue));
            } catch (Exception err) {
                String description;
                try {
                    description = ThrowableUtils.describe(err);
                } catch (Throwable describeError) {
                    description = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(description);
            }

        }

        public static final getAppVersion INSTANCE;

        private getAppVersion() {
        }

        static {
            getAppVersion instance = new getAppVersion();
            INSTANCE = instance;
        }
    }

    /**
     * Drops the handle's entry from the handle map when native code releases its reference.
     */
    public static final class uniffiFree implements UniffiCallbackInterfaceFree {

        @Override
        public void callback(long uniffiHandle) {
            FfiConverterTypeAppInfoProvider.INSTANCE.getHandleMap$app().remove(uniffiHandle);
        }

        public static final uniffiFree INSTANCE;

        private uniffiFree() {
        }

        static {
            uniffiFree instance = new uniffiFree();
            INSTANCE = instance;
        }
    }

    /**
     * Gives native code a new handle for the same provider through the handle map's clone; an
     * InternalException from the map propagates to the caller.
     */
    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        @Override
        public long callback(long uniffiHandle) throws InternalException {
            return FfiConverterTypeAppInfoProvider.INSTANCE.getHandleMap$app().clone(uniffiHandle);
        }

        public static final uniffiClone INSTANCE;

        private uniffiClone() {
        }

        static {
            uniffiClone instance = new uniffiClone();
            INSTANCE = instance;
        }
    }

    /**
     * Single instance, created in the static initializer together with the vtable.
     */
    public static final uniffiCallbackInterfaceAppInfoProvider INSTANCE;
}
