/*
 * Exposes the welrizo_kit native library to Java as one singleton whose JNA direct-mapped native
 * methods cover Rust future driving, RustBuffer memory, object handle lifetimes, constructors,
 * free functions, callback vtable setup and object methods. Loading the class runs the static
 * block, which sets up a lazy cleaner, binds every native method to the library that
 * findLibraryName names, gives INSTANCE to each callback-interface helper, and then initializes
 * the clipboard package. Callers reach the bindings through INSTANCE. Values cross the boundary as
 * primitives, RustBuffer or ForeignBytes structs, a call-status struct, or long handles.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipboardKt;

import com.sun.jna.Native;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Direct JNA binding to the welrizo_kit native library, which follows UniFFI's C conventions.
 * Each native method binds to the exported symbol with exactly the same name. Nothing checks the
 * Java signature against the native one, so a wrong parameter count, width or order compiles and
 * registers, then corrupts arguments or crashes the process at call time. Renaming a method breaks
 * its binding, and so does adding or dropping an argument on only one side. Object handles travel
 * as long: clone_, free_ and method_ functions take one as their first argument, and constructors
 * return one.
 */
public final class UniffiLib {
    /**
     * Static initializers run in textual order, so this field is assigned before the static block
     * below runs, and every register$app call there receives a non-null instance. The constructor
     * is private, so this is the only instance. Because the native methods are instance methods,
     * every caller goes through this field.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();
    /**
     * Holds a Kotlin Lazy rather than the cleaner itself. The cleaner is built on the first
     * getCLEANER$app call rather than during class loading, and each read casts the Lazy's value
     * back to UniffiCleaner.
     */
    private static final Lazy CLEANER;

    static {
        // LazyKt.lazy without a mode argument uses Kotlin's synchronized mode. Threads that race
        // on the first getCLEANER$app call therefore run createCleaner once and share its result.
        CLEANER = LazyKt.lazy(UniffiLib::createCleaner);
        // Binds each native method of this class to the same-named exported symbol in the library
        // whose name findLibraryName returns for welrizo_kit. If that library cannot be loaded,
        // the error escapes this static block. Java then throws ExceptionInInitializerError on the
        // first use of UniffiLib and NoClassDefFoundError on every later use, so after such a
        // failure no binding in the class is callable at all.
        Native.register(UniffiLib.class, Welrizo_kitKt.findLibraryName("welrizo_kit"));
        // These helpers receive INSTANCE only after Native.register has run, so any native call a
        // helper makes through it reaches a bound method. Moved above the register line, such a
        // call would throw UnsatisfiedLinkError instead. The list has twenty calls, one for each
        // init_callback_vtable_ binding below, and the names match one to one.
        uniffiCallbackInterfaceAppInfoProvider.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceClipInjector.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceCloudFileChangeObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceCloudSyncConnectionObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceCloudSyncMonitor.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceCloudSyncObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceDataMaintenanceObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceDeviceEndpointProvider.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceKeyProvider.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceLicenseCacheStorage.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceLocalOcrEngine.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceNearbySyncObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceOcrConfigStore.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfacePairingObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfacePasswordProvider.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfacePluginPlatform.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfacePluginRunListener.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceServiceBrowserObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceSyncProgressObserver.INSTANCE.register$app(INSTANCE);
        uniffiCallbackInterfaceTransferMonitor.INSTANCE.register$app(INSTANCE);
        // Runs last, after every callback helper has been registered. Any load of this class
        // therefore also triggers the clipboard package's initialization, and an exception from it
        // aborts class initialization just like a failed register.
        ClipboardKt.uniffiEnsureInitialized();
    }

    /**
     * Private so that INSTANCE stays the only object. The class keeps no per-instance fields, so
     * that single object serves every caller and every thread.
     */
    private UniffiLib() {
    }

    /**
     * Builds the cleaner that getCLEANER$app hands out. The only caller is createCleaner, and that
     * runs solely through the Lazy, so this body runs at most once and never while the class is
     * loading.
     */
    private static final UniffiCleaner CLEANER_delegate$lambda$0() {
        return Welrizo_kitKt.create(UniffiCleaner.Companion);
    }

    // Entry point used by the lazy initializer of CLEANER.
    public static UniffiCleaner createCleaner() {
        return CLEANER_delegate$lambda$0();
    }

    /**
     * The rust_future_ bindings come in twelve result-type families, and each family has cancel,
     * complete, free and poll. Under UniFFI's async convention, a binding that takes no
     * UniffiRustCallStatus and returns long, such as clipmanager_clear_all, returns a future
     * handle. Every later call on that handle must use the family that matches the async
     * function's Rust result type, which the Java signature does not reveal. Giving a RustBuffer
     * future's handle to the f32 functions makes native code misread it.
     */
    public final native void ffi_welrizo_kit_rust_future_cancel_f32(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_f64(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_i16(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_i32(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_i64(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_i8(long j);

    /**
     * Asks a RustBuffer-producing future to stop. Cancelling does not take the place of
     * free_rust_buffer, which the handle still needs exactly once afterwards.
     */
    public final native void ffi_welrizo_kit_rust_future_cancel_rust_buffer(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_u16(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_u32(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_u64(long j);

    public final native void ffi_welrizo_kit_rust_future_cancel_u8(long j);

    /**
     * Cancels a future that yields no value. The cancel-then-free rule of the other families
     * applies here too, so free_void still follows on the same handle.
     */
    public final native void ffi_welrizo_kit_rust_future_cancel_void(long j);

    /**
     * Called after the continuation has reported the future ready. It returns the result and fills
     * the status struct. JNA passes that struct as a pointer because the parameter is the plain
     * Structure class, not ByValue, which lets Rust write into it. The returned number counts only
     * when the status reports success; on an error or a panic, the status carries the details
     * instead.
     */
    public final native float ffi_welrizo_kit_rust_future_complete_f32(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native double ffi_welrizo_kit_rust_future_complete_f64(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A Rust i16 and a Java short are both signed 16-bit integers, so the value arrives with its
     * full range, -32,768 to 32,767, and needs no conversion.
     */
    public final native short ffi_welrizo_kit_rust_future_complete_i16(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native int ffi_welrizo_kit_rust_future_complete_i32(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long ffi_welrizo_kit_rust_future_complete_i64(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * i8 matches Java byte exactly, -128 to 127. UniFFI lowers booleans to this one-byte integer,
     * so async functions with a boolean Rust result complete through this family, with 0 meaning
     * false and 1 meaning true.
     */
    public final native byte ffi_welrizo_kit_rust_future_complete_i8(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The struct comes back by value and the caller owns its allocation from then on. After
     * reading its bytes, the caller releases it once with ffi_welrizo_kit_rustbuffer_free. UniFFI
     * serializes strings, records, enums, sequences and optionals into RustBuffers, so this is the
     * family for any async result of those kinds.
     */
    public final native RustBuffer.ByValue ffi_welrizo_kit_rust_future_complete_rust_buffer(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native int ffi_welrizo_kit_rust_future_complete_u16(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u32 result lands in a signed int, so values of 2^31 and above read as negative. For
     * example, 4,000,000,000 arrives as -294,967,296, and Integer.toUnsignedLong turns it back
     * into 4,000,000,000.
     */
    public final native int ffi_welrizo_kit_rust_future_complete_u32(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u64 result lands in a signed long, so values of 2^63 and above read as negative. For
     * example, 18,446,744,073,709,551,615 arrives as -1, and Long.toUnsignedString or a Kotlin
     * ULong conversion restores the unsigned reading.
     */
    public final native long ffi_welrizo_kit_rust_future_complete_u64(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native int ffi_welrizo_kit_rust_future_complete_u8(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns nothing, so the status struct is the only channel for the outcome. A void future
     * that failed can be detected only by checking the status after this call.
     */
    public final native void ffi_welrizo_kit_rust_future_complete_void(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases the future behind a handle. Each handle an async binding returns gets exactly one
     * free, after its complete or cancel. A second free, or any poll, complete or cancel after the
     * free, hands native code a stale handle. These functions take no status struct, so nothing
     * they do can report an error back to Java.
     */
    public final native void ffi_welrizo_kit_rust_future_free_f32(long j);

    public final native void ffi_welrizo_kit_rust_future_free_f64(long j);

    public final native void ffi_welrizo_kit_rust_future_free_i16(long j);

    public final native void ffi_welrizo_kit_rust_future_free_i32(long j);

    public final native void ffi_welrizo_kit_rust_future_free_i64(long j);

    public final native void ffi_welrizo_kit_rust_future_free_i8(long j);

    /**
     * Frees the future, not its result. A buffer that complete_rust_buffer already returned stays
     * owned by the caller and still needs its own ffi_welrizo_kit_rustbuffer_free.
     */
    public final native void ffi_welrizo_kit_rust_future_free_rust_buffer(long j);

    public final native void ffi_welrizo_kit_rust_future_free_u16(long j);

    public final native void ffi_welrizo_kit_rust_future_free_u32(long j);

    public final native void ffi_welrizo_kit_rust_future_free_u64(long j);

    public final native void ffi_welrizo_kit_rust_future_free_u8(long j);

    public final native void ffi_welrizo_kit_rust_future_free_void(long j);

    /**
     * Asks the future to make progress. Rust later calls the continuation with the last long
     * argument passed back unchanged plus a poll code, and the caller polls again until that code
     * reports ready, then calls complete. JNA frees a callback's native stub once its Java
     * Callback object is garbage-collected, so that object must stay strongly reachable for as
     * long as Rust may still call it.
     */
    public final native void ffi_welrizo_kit_rust_future_poll_f32(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_f64(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_i16(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_i32(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_i64(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_i8(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_rust_buffer(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_u16(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_u32(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_u64(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    public final native void ffi_welrizo_kit_rust_future_poll_u8(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Drives a future that yields no value through the same poll protocol. The continuation still
     * arrives with its data long, even though complete_void will return nothing.
     */
    public final native void ffi_welrizo_kit_rust_future_poll_void(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Asks Rust for a new buffer whose size in bytes is the long argument; this long is a byte
     * count, not a handle. The caller owns the returned struct until it passes the struct back
     * into Rust as an argument or releases it with ffi_welrizo_kit_rustbuffer_free.
     */
    public final native RustBuffer.ByValue ffi_welrizo_kit_rustbuffer_alloc(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Rust receives the struct by value and releases the memory its data pointer refers to. The
     * Java struct keeps that pointer afterwards, so it must not be read or freed again. Only
     * buffers that Rust allocated belong here.
     */
    public final native void ffi_welrizo_kit_rustbuffer_free(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Copies the bytes a ForeignBytes struct describes into a new Rust-owned buffer. The caller's
     * memory behind ForeignBytes only has to stay valid for the length of this call. The returned
     * buffer then follows the same ownership and free rule as any other RustBuffer result.
     */
    public final native RustBuffer.ByValue ffi_welrizo_kit_rustbuffer_from_bytes(ForeignBytes.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Makes room for the number of extra bytes given by the long. The old buffer is handed over by
     * value and the returned one replaces it. After the call, only the returned struct may be used
     * or freed, since the old data pointer may no longer be valid.
     */
    public final native RustBuffer.ByValue ffi_welrizo_kit_rustbuffer_reserve(RustBuffer.ByValue byValue, long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The first call runs createCleaner through the Lazy and caches the cleaner, and every later
     * call returns that same object. The cast cannot fail, because the Lazy only ever produces
     * createCleaner's result.
     */
    public final UniffiCleaner getCLEANER$app() {
        return (UniffiCleaner) CLEANER.getValue();
    }

    /**
     * Every clone_ binding has a free_ binding with the same suffix further down. Under UniFFI,
     * clone returns a fresh handle to the same Rust object. Each handle, whether it came from
     * clone or from a constructor, needs exactly one free_ call, and the object lives until all
     * its handles are freed. All handles share the Java type long, so passing one type's handle to
     * another type's function compiles and is then misread by native code.
     */
    public final native long uniffi_welrizo_kit_fn_clone_activityrecorder(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_appinfoprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_clipcollectionopenmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_clipfiltermanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_clipinjector(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_clipmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_cloudfilechangeobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_cloudsyncconnectionobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_cloudsynccoordinator(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_cloudsyncmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_cloudsyncmonitor(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_cloudsyncobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_datamaintenanceobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_deeplinkmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_deviceendpointprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_devicemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_hashpasswordprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * historycleanupplan has no constructor_ binding in this class, and neither do
     * wordsegmentation, pluginrun, pluginsession or licensedevicesession. Their handles must come
     * from the results of other calls, yet they still get clone_ and free_ exactly like
     * constructed objects.
     */
    public final native long uniffi_welrizo_kit_fn_clone_historycleanupplan(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_ipservicehistorymanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_keyprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_licensecachestorage(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_licensedevicesession(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_licensemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_localocrengine(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_logmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_nearbysyncmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_nearbysyncobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_ocrconfigstore(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_ocrmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pairingmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pairingobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_passwordprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pausemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pluginkit(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pluginplatform(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pluginrun(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pluginrunlistener(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pluginsession(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_pulseclientmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_quickinputmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_quickinputwindowmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_reporter(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_serviceadvertiser(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_servicebrowser(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_servicebrowserobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_syncprogressobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_syncsizepolicy(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_tempclipmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_transfermonitor(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_transferruntime(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_updatemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_wordsegmentation(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_clone_wordsegmenter(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Constructors return the new object's handle as their long result and signal failure only
     * through the status struct, so a handle that came back with an error status is not to be
     * used. The int parameter is 32 bits wide. If Rust declares it unsigned, a Java -1 reaches
     * Rust as 4,294,967,295.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_activityrecorder_new(int i, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Under UniFFI, Rust takes ownership of every RustBuffer argument. The caller must not free or
     * reuse this buffer after the call, whether or not the status reports success. The other
     * load_or_default constructors, for clipfiltermanager and quickinputwindowmanager, follow the
     * same single-buffer shape.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_clipcollectionopenmanager_load_or_default(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_clipfiltermanager_load_or_default(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Argument order and struct classes must match the Rust signature exactly.
     * app.welrizo.sdk.RustBuffer and app.welrizo.clipboard.RustBuffer are distinct Java types,
     * so the compiler catches a swap between them, but not a swap between two arguments of the
     * same class. ByValue makes JNA pass the struct itself; the plain RustBuffer class would pass
     * a pointer where Rust expects the struct.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_clipmanager_new(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, long j, app.welrizo.clipboard.RustBuffer.ByValue byValue5, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes the same first six parameters as clipmanager_new, then one extra byte before the
     * status. A change to any of those shared positions in one of the two bindings needs the same
     * change in the other, or one of them will pass shifted arguments. Under UniFFI's encoding, a
     * byte parameter carries an i8, a u8 or a boolean.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_clipmanager_with_index_role(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, long j, app.welrizo.clipboard.RustBuffer.ByValue byValue5, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Two longs and then the status, with no RustBuffer between them, so the Java signature gives
     * no hint of what each long stands for. Swapping them compiles and sends each value to the
     * other parameter.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_cloudsynccoordinator_new(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes no arguments besides the status. The status is therefore the only way a construction
     * failure shows up, and it has to be checked before the returned handle is used.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_deeplinkmanager_new(UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_devicemanager_new(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * from_pin and new on hashpasswordprovider have the same Java signature: one RustBuffer plus
     * the status. Calling the wrong one compiles and runs, and the buffer's bytes are then
     * interpreted by whichever Rust constructor was actually called.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_from_pin(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_new(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_ipservicehistorymanager_new(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes a leading byte, then a buffer, then three longs, then another buffer. The compiler
     * treats the three adjacent longs as interchangeable, so their order can only be checked
     * against the Rust signature by hand.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_licensemanager_new(byte b, RustBuffer.ByValue byValue, long j, long j2, long j3, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_logmanager_new(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_ocrmanager_new(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Differs from ocrmanager_new only by a second long before the status. Picking between the two
     * constructors changes the argument count JNA pushes, which is why each constructor has its
     * own binding rather than an overload.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_ocrmanager_new_with_local(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_pairingmanager_new(RustBuffer.ByValue byValue, long j, long j2, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_pausemanager_new(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Parameter kinds alternate here: a long, two buffers, a long, then a buffer. JNA pushes them
     * in declaration order, so inserting or dropping a parameter anywhere shifts every later one
     * on the native side.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_pluginkit_new(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, long j2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_quickinputmanager_new(long j, long j2, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_quickinputwindowmanager_load_or_default(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_serviceadvertiser_new(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_servicebrowser_new(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_syncsizepolicy_new(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The first two data arguments use this package's RustBuffer class and the third uses the
     * clipboard package's class, matching the last data argument of clipmanager_new. Each argument
     * must be encoded with the converter family its class belongs to.
     */
    public final native long uniffi_welrizo_kit_fn_constructor_tempclipmanager_new(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, app.welrizo.clipboard.RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_transferruntime_new(UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_updatemanager_new(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_constructor_wordsegmenter_new(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases one handle of the named type. Once freed, that handle value must not be used again,
     * neither by the code that freed it nor by anything else holding the same long. Unlike the
     * rust_future free functions, these take a status struct, so a failure here is reported back
     * to Java instead of being lost.
     */
    public final native void uniffi_welrizo_kit_fn_free_activityrecorder(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_appinfoprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_clipcollectionopenmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_clipfiltermanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_clipinjector(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_clipmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_cloudfilechangeobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_cloudsyncconnectionobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_cloudsynccoordinator(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_cloudsyncmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_cloudsyncmonitor(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_cloudsyncobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_datamaintenanceobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_deeplinkmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_deviceendpointprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_devicemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_hashpasswordprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_historycleanupplan(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_ipservicehistorymanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_keyprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_licensecachestorage(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_licensedevicesession(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_licensemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_localocrengine(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_logmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_nearbysyncmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_nearbysyncobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_ocrconfigstore(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_ocrmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pairingmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pairingobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_passwordprovider(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pausemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pluginkit(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pluginplatform(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pluginrun(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pluginrunlistener(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pluginsession(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_pulseclientmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_quickinputmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_quickinputwindowmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_reporter(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_serviceadvertiser(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_servicebrowser(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_servicebrowserobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_syncprogressobserver(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_syncsizepolicy(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_tempclipmanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_transfermonitor(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_transferruntime(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_updatemanager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_wordsegmentation(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_free_wordsegmenter(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The func_ bindings are free-standing functions, so their argument lists start with data
     * rather than an object handle. Their RustBuffer arguments are consumed by Rust and their
     * RustBuffer results are owned by the caller, exactly as with the method bindings.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_capture(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_cleanup(RustBuffer.ByValue byValue, int i, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_clip_used(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_device_ref(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_full_sync(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes its input in the clipboard package's RustBuffer class but returns this package's
     * class. The result is therefore decoded with this package's converters, even though the
     * argument was encoded with the clipboard ones.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_item_from_clip(app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_item_from_doc(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_item_from_template(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A single byte sits between the third and fourth buffers. The buffers on both sides of it
     * share one class, so the byte is the only position the compiler can check in this signature.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_sync_received(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, byte b, RustBuffer.ByValue byValue4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_activity_sync_sent(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, RustBuffer.ByValue byValue5, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_capability_info(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_capability_infos(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_convert_color_to_cmyk(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_convert_color_to_hex(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_convert_color_to_hsb(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_convert_color_to_hsl(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_convert_color_to_rgb(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_convert_html_to_plain_text(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unlike create_reporter just below, this takes no status struct. Its long is therefore a
     * future handle under the async convention, not an object handle, and the created object has
     * to be obtained through the matching rust_future complete call.
     */
    public final native long uniffi_welrizo_kit_fn_func_create_pulse_client_manager(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, long j, RustBuffer.ByValue byValue3);

    /**
     * Synchronous: once the status reports success, the returned long can be used straight away,
     * without polling.
     */
    public final native long uniffi_welrizo_kit_fn_func_create_reporter(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_decode_shared_sync_config(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_detailed_logging_until(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_detect_content(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns nothing, so the status struct is the only way a failure reaches Java.
     */
    public final native void uniffi_welrizo_kit_fn_func_flush_logs(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_generate_ed25519_key_pair_der(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_generate_uuid_v4(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_clip_data_type_info(app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_clip_file_type_info(app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_current_device(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_history_item_from_clip(app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_lang_from_locale(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The status struct makes this a synchronous call, so the long is the value itself, not a
     * future handle. If the Rust type is unsigned, values above Long.MAX_VALUE will read as
     * negative here.
     */
    public final native long uniffi_welrizo_kit_fn_func_get_ocpack_min_source_bytes(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The result arrives as a 32-bit int, so any value from 0 to 65,535 comes through unchanged,
     * with no sign adjustment needed.
     */
    public final native int uniffi_welrizo_kit_fn_func_get_pairing_service_port(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_pairing_service_type(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_s3_providers(UniffiRustCallStatus uniffiRustCallStatus);

    public final native int uniffi_welrizo_kit_fn_func_get_session_service_port(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_session_service_type(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_get_transferable_ips(UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_func_init_logging(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The byte uses UniFFI's boolean encoding: 0 for false, 1 for true. Its setter,
     * set_ocpack_write_enabled, takes the same encoding as its byte argument.
     */
    public final native byte uniffi_welrizo_kit_fn_func_is_ocpack_write_enabled(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Gives its answer as a byte boolean. validate_regex further down takes the same argument but
     * returns void, so that one's outcome is visible only in the status struct.
     */
    public final native byte uniffi_welrizo_kit_fn_func_is_regex_valid(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_func_log_event(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, RustBuffer.ByValue byValue5, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_nearby_operation_activity_status(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_new_ip_service(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_parse_install_link(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_plugin_report_subject(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The byte argument uses the boolean encoding, 0 for off and 1 for on. Passing any other value
     * hands Rust a bool byte it did not produce, so only 0 or 1 should be sent.
     */
    public final native void uniffi_welrizo_kit_fn_func_set_detailed_logging(byte b, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The long carries a value, not a handle. If Rust declares the parameter as u64, a negative
     * Java long arrives as a huge number; for example, -1 becomes 18,446,744,073,709,551,615.
     */
    public final native void uniffi_welrizo_kit_fn_func_set_ocpack_min_source_bytes(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_func_set_ocpack_write_enabled(byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_unpack_shared_sync_config(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Both arguments are this package's buffers and the result is a byte boolean. Swapping the two
     * arguments compiles, but the relation it tests then runs in the opposite direction.
     */
    public final native byte uniffi_welrizo_kit_fn_func_uti_conforms_to(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This call's only output is the status struct. A caller that never checks the status gets no
     * answer at all, which is the difference from is_regex_valid.
     */
    public final native void uniffi_welrizo_kit_fn_func_validate_regex(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_func_with_correlation_id(RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Gives Rust a struct of function pointers for one interface that Java implements. The
     * parameter is a plain Structure, so JNA passes its native address. Rust keeps calling through
     * that table later, so the struct and every Callback in it must stay strongly reachable for as
     * long as the library may call back. Otherwise JNA can free the memory Rust jumps into.
     */
    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_appinfoprovider(UniffiVTableCallbackInterfaceAppInfoProvider uniffiVTableCallbackInterfaceAppInfoProvider);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_clipinjector(UniffiVTableCallbackInterfaceClipInjector uniffiVTableCallbackInterfaceClipInjector);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_cloudfilechangeobserver(UniffiVTableCallbackInterfaceCloudFileChangeObserver uniffiVTableCallbackInterfaceCloudFileChangeObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncconnectionobserver(UniffiVTableCallbackInterfaceCloudSyncConnectionObserver uniffiVTableCallbackInterfaceCloudSyncConnectionObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncmonitor(UniffiVTableCallbackInterfaceCloudSyncMonitor uniffiVTableCallbackInterfaceCloudSyncMonitor);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncobserver(UniffiVTableCallbackInterfaceCloudSyncObserver uniffiVTableCallbackInterfaceCloudSyncObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_datamaintenanceobserver(UniffiVTableCallbackInterfaceDataMaintenanceObserver uniffiVTableCallbackInterfaceDataMaintenanceObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_deviceendpointprovider(UniffiVTableCallbackInterfaceDeviceEndpointProvider uniffiVTableCallbackInterfaceDeviceEndpointProvider);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_keyprovider(UniffiVTableCallbackInterfaceKeyProvider uniffiVTableCallbackInterfaceKeyProvider);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_licensecachestorage(UniffiVTableCallbackInterfaceLicenseCacheStorage uniffiVTableCallbackInterfaceLicenseCacheStorage);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_localocrengine(UniffiVTableCallbackInterfaceLocalOcrEngine uniffiVTableCallbackInterfaceLocalOcrEngine);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_nearbysyncobserver(UniffiVTableCallbackInterfaceNearbySyncObserver uniffiVTableCallbackInterfaceNearbySyncObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_ocrconfigstore(UniffiVTableCallbackInterfaceOcrConfigStore uniffiVTableCallbackInterfaceOcrConfigStore);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_pairingobserver(UniffiVTableCallbackInterfacePairingObserver uniffiVTableCallbackInterfacePairingObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_passwordprovider(UniffiVTableCallbackInterfacePasswordProvider uniffiVTableCallbackInterfacePasswordProvider);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_pluginplatform(UniffiVTableCallbackInterfacePluginPlatform uniffiVTableCallbackInterfacePluginPlatform);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_pluginrunlistener(UniffiVTableCallbackInterfacePluginRunListener uniffiVTableCallbackInterfacePluginRunListener);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_servicebrowserobserver(UniffiVTableCallbackInterfaceServiceBrowserObserver uniffiVTableCallbackInterfaceServiceBrowserObserver);

    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_syncprogressobserver(UniffiVTableCallbackInterfaceSyncProgressObserver uniffiVTableCallbackInterfaceSyncProgressObserver);

    /**
     * The last vtable binding. The static block's register$app list also ends with this interface,
     * and the two lists match name for name.
     */
    public final native void uniffi_welrizo_kit_fn_init_callback_vtable_transfermonitor(UniffiVTableCallbackInterfaceTransferMonitor uniffiVTableCallbackInterfaceTransferMonitor);

    /**
     * The method_ bindings call into a Rust object through the handle in their first argument.
     * Methods that end with a status struct are synchronous. Methods without one return a future
     * handle that has to go through poll, complete and free.
     */
    public final native void uniffi_welrizo_kit_fn_method_activityrecorder_clear(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The int argument is a 32-bit value. If Rust declares it unsigned, a negative Java int
     * reaches Rust as a value of 2^31 or more; for example, -1 becomes 4,294,967,295.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_activityrecorder_recent_events(long j, int i, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_activityrecorder_record_event(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A method on an interface that the app implements through a vtable. Calling it through a
     * handle goes via Rust, which may in turn call the Java implementation, so the returned buffer
     * follows the same free rule as any other result.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_build_version(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_identifier(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_name(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_version(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * clipcollectionopenmanager, clipfiltermanager and quickinputwindowmanager each have add,
     * enable and disable, get, remove, replace_all, update, save and snapshot rule bindings. All
     * of these are synchronous and take one buffer per data argument, so the same calling pattern
     * serves all three types.
     */
    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_add_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_disable_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_enable_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_get_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_remove_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_replace_all(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_resolve_collection(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes only the handle and reports solely through the status struct, so a failed save can be
     * noticed only by checking the status.
     */
    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_save(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_set_default_collection(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_snapshot(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * update_rule takes two buffers of the same class. Exchanging them compiles, and Rust then
     * reads each buffer in the other one's role.
     */
    public final native void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_update_rule(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_add_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_disable_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_enable_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes the clip in the clipboard package's buffer class and returns this package's class.
     * Input and output are therefore encoded and decoded with different converter families.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipfiltermanager_filter(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipfiltermanager_get_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_remove_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_replace_all(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_save(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_set_default_action(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * should_drop, should_keep and should_sync share one signature and return the same byte
     * boolean. Calling the wrong one compiles and silently yields a different decision.
     */
    public final native byte uniffi_welrizo_kit_fn_method_clipfiltermanager_should_drop(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_clipfiltermanager_should_keep(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_clipfiltermanager_should_sync(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipfiltermanager_snapshot(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipfiltermanager_update_rule(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * No status struct, so this is an async binding and its long is a future handle. Both buffer
     * arguments are consumed by the call and must not be freed by the caller afterwards.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipinjector_inject_clip(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    /**
     * Most clipmanager methods follow this async shape. The few that take a status struct return
     * their result directly: the five cancel_ methods, get_builtin_aliases, is_clippack_encrypted,
     * load_bundle_by_summary, load_clip_by_summary, root_path_string and search_index_version.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_append_text_snapshot(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_apply_retention_policy_with_observer(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    /**
     * Takes only the handle, yet still returns a future handle. Even an argument-less method like
     * this one must be driven through poll, complete and free.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_backfill_preview_type(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_backfill_storage_sizes(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_backup(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_backup_with_observer(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4);

    /**
     * Unlike the operations they are named after, the five cancel_ methods take a status struct
     * and return nothing, so they finish without a future handle.
     */
    public final native void uniffi_welrizo_kit_fn_method_clipmanager_cancel_backup(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipmanager_cancel_gc(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipmanager_cancel_integrity(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipmanager_cancel_prepare(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_clipmanager_cancel_retention(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_check_integrity_local(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_clear_all(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_clear_all_unfiled(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_create_doc(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_create_folder(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_create_folder_with_marker(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_create_text_doc(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_daily_counts(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete(long j, RustBuffer.ByValue byValue);

    /**
     * The trailing byte follows UniFFI's boolean encoding. delete_by_filter has the same byte, but
     * between its two buffers, so the two bindings order their arguments differently.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_all(long j, RustBuffer.ByValue byValue, byte b);

    /**
     * keep_latest, delete_by_days, delete_by_time and retention_due share this (long, long) shape.
     * The compiler cannot catch a value meant for one of these being passed to another.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_by_count(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_by_days(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_by_filter(long j, RustBuffer.ByValue byValue, byte b, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_by_time(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_doc(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_docs(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_folder(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_export_all(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_filter_changes(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_folder_item_counts(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_gc_orphan_icons(long j, byte b);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_get_aliases(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_get_all_folders(long j, RustBuffer.ByValue byValue);

    /**
     * Synchronous, while get_aliases above returns a future handle. The two therefore need
     * different calling code, even though both name alias lookups.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipmanager_get_builtin_aliases(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_get_retention_policy(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_import_cloud_files(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_import_received(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_index_all(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    /**
     * Returns a byte boolean directly under a status struct. Any nonzero value other than 1 is
     * outside UniFFI's encoding and does not come from Rust here.
     */
    public final native byte uniffi_welrizo_kit_fn_method_clipmanager_is_clippack_encrypted(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_keep_latest(long j, long j2);

    /**
     * The handle, three buffers and a trailing long. The long is the last data argument, so JNA
     * puts it after all the buffers when it builds the native call.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_list_items(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items(long j, RustBuffer.ByValue byValue, long j2);

    /**
     * load_bundle_by_summary returns this package's buffer, while load_clip_by_summary below takes
     * the same argument but returns the clipboard package's class. Each result therefore goes to a
     * different decoder.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipmanager_load_bundle_by_summary(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native app.welrizo.clipboard.RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipmanager_load_clip_by_summary(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_merge_from_local(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_merge_remote_doc(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_move_folder_after(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_move_folder_before(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_after(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_before(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_pin(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_place_item_to_folder(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_place_items_to_folder(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_prepare_data_manager(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_prepare_history_cleanup(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_all_doc_summaries(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_all_ids_with_updated_at(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_apps(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_devices(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_clips(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag(long j, RustBuffer.ByValue byValue);

    /**
     * Three longs: the handle, then two values. Exchanging the last two compiles, and Rust
     * receives them in whatever order they were passed.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time(long j, long j2, long j3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_reconcile_storage(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_remove_alias(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_remove_aliases(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_remove_item_from_folder(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_reorder_folder(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_repair_integrity_with_observer(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_restore(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_restore_with_observer(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_resume_search_index(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_retention_due(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_rollback_doc_snapshot(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    /**
     * Synchronous, with the result returned in a buffer. The caller decodes it and then frees it
     * with ffi_welrizo_kit_rustbuffer_free.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipmanager_root_path_string(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_run_gc_with_observer(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_run_migrations(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_save_doc_as_bundle(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_scope_counts(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_search_collections(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_clipmanager_search_index_version(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_search_lifecycle_snapshot(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_storage_usage(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup(long j, RustBuffer.ByValue byValue, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty(long j);

    /**
     * sync_databases_to_cloud, its _report variant, sync_to_cloud and sync_to_cloud_with_stats all
     * take the same (handle, long) pair and return future handles. Each result has to be completed
     * with the family that matches its own Rust result type, which can differ between variants.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud_with_stats(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_tag_counts(long j);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_options(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_unpin(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_update_folder(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    /**
     * Takes the clip in the clipboard package's class. upsert_with_options adds a second buffer of
     * this package's class after it, so the two variants push different argument counts.
     */
    public final native long uniffi_welrizo_kit_fn_method_clipmanager_upsert(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias_with_strategy(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_upsert_bundle(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_upsert_with_options(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_clipmanager_vacuum(long j);

    public final native void uniffi_welrizo_kit_fn_method_cloudfilechangeobserver_on_collections_changed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_cloudfilechangeobserver_on_patterns_changed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncconnectionobserver_on_connection_state_changed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * clear_transfer_monitor takes only the handle, and set_transfer_monitor takes one more long.
     * Both are synchronous and return nothing, so the status struct alone carries their outcome.
     */
    public final native void uniffi_welrizo_kit_fn_method_cloudsynccoordinator_clear_transfer_monitor(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_cloudsynccoordinator_is_sync_in_progress(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsynccoordinator_recover_managed_uploads(long j, long j2);

    public final native void uniffi_welrizo_kit_fn_method_cloudsynccoordinator_set_transfer_monitor(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsynccoordinator_start_favorites_sync(long j, long j2, long j3);

    public final native long uniffi_welrizo_kit_fn_method_cloudsynccoordinator_start_full_sync(long j, RustBuffer.ByValue byValue, long j2, RustBuffer.ByValue byValue2, long j3);

    public final native long uniffi_welrizo_kit_fn_method_cloudsynccoordinator_stop_sync(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_changes(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes_with_paths(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_all(long j);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_connection_observer(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_id(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file_unique(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_png(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_svg(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * No status struct, so this long is a future handle. get_last_sync_time just below has a
     * status struct and returns its value directly, even though the two Java return types look
     * identical.
     */
    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_connection_state(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_last_sync_time(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_page_token(long j);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_service_type(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_storage_info(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_usage_info(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_user_info(long j);

    /**
     * The long is a future handle, not a boolean. The actual answer comes from the complete call
     * that matches the Rust result type, not from this number.
     */
    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_is_monitoring(long j);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_mark_deleted_by_id(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_mark_deleted_by_ids(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_pull(long j, RustBuffer.ByValue byValue, long j2);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_pull_all(long j, RustBuffer.ByValue byValue, long j2);

    /**
     * Two buffers, then a byte boolean, and then the call returns a future handle. push_doc has
     * the same buffers but no byte, so the two bindings are not interchangeable.
     */
    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_push(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, byte b);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_push_doc(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_push_realtime_to_device(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_cloudsyncmanager_realtime_config(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_reconnect(long j);

    /**
     * Takes a second long right after the object handle, with no buffer. clear_connection_observer
     * needs only the handle, and both are synchronous.
     */
    public final native void uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_connection_observer(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_page_token(long j, RustBuffer.ByValue byValue);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_realtime_config(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_share_config_to_device(long j, long j2, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_start_monitoring(long j, RustBuffer.ByValue byValue, long j2);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_start_sync_session(long j, RustBuffer.ByValue byValue, long j2, byte b);

    public final native long uniffi_welrizo_kit_fn_method_cloudsyncmanager_stop_monitoring(long j);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_changes_discovered(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_cloud_pushed(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_cloud_signal_failed(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncobserver_on_cloud_imported(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_cloudsyncobserver_on_cloud_sync_status_changed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_datamaintenanceobserver_on_finished(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The first long is the handle and the other three are values. Because all four share one
     * type, their order is fixed only by the Rust signature.
     */
    public final native void uniffi_welrizo_kit_fn_method_datamaintenanceobserver_on_progress(long j, long j2, long j3, long j4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_deeplinkmanager_encode(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_deeplinkmanager_parse(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * An async method on an interface the app implements. A call through this binding returns a
     * future handle like any other status-less method.
     */
    public final native long uniffi_welrizo_kit_fn_method_deviceendpointprovider_get_device_endpoints(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_devicemanager_delete_device(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_devicemanager_query_all_clip_devices(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_devicemanager_run_migrations(long j);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_hashpasswordprovider_get_master_password(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * capped, count and sample_ids are all synchronous. capped returns a byte boolean, count a
     * long value and sample_ids a buffer, so each needs its own decoding.
     */
    public final native byte uniffi_welrizo_kit_fn_method_historycleanupplan_capped(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_historycleanupplan_count(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_historycleanupplan_sample_ids(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_clear_online_services(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ipservicehistorymanager_get_preferred_service(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ipservicehistorymanager_get_storage(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_insert_service(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_ipservicehistorymanager_is_service_online(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_load_storage_from_file(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_mark_service_offline(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_mark_service_online(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The byte argument is a boolean under UniFFI's encoding. servicebrowser has bindings with the
     * same shape for query_all_service_statuses and query_all_services.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ipservicehistorymanager_query_all_service_statuses(long j, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ipservicehistorymanager_query_all_services(long j, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_remove_service(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_save_storage_to_file(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_set_storage(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_keyprovider_get_private_key_der(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_licensecachestorage_clear_cached_license(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_licensecachestorage_load_cached_license(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_licensecachestorage_save_cached_license(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_attach_iap_purchases(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    /**
     * The byte is a boolean flag. The call returns a future handle, unlike the synchronous
     * byte-returning predicates, which give their answer directly.
     */
    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_check_license_session(long j, byte b);

    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_deactivate_license_session(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_force_refresh_license_session(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_features(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4);

    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_state(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_licensedevicesession_refresh_license_session(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_activate_license_device(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_activate_license_with_email(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_licensemanager_cached_snapshot(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_licensemanager_clear_local_state(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_get_public_features(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_ingest_iap_purchases(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_login_and_activate(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_redeem_promo_code(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_licensemanager_resolve_entitlements(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_restore_and_activate_iap_purchases(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_licensemanager_restore_device_session(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_licensemanager_send_license_activation_code(long j, RustBuffer.ByValue byValue);

    public final native void uniffi_welrizo_kit_fn_method_licensemanager_set_entitlement_config(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_licensemanager_set_for_all_allowed(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_licensemanager_set_for_free_tier(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a long under a status struct, so unlike the async licensemanager methods around it,
     * this long is not a future handle.
     */
    public final native long uniffi_welrizo_kit_fn_method_licensemanager_start_device_session(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * An async method on a vtable-backed interface. It takes two buffers and returns a future
     * handle.
     */
    public final native long uniffi_welrizo_kit_fn_method_localocrengine_recognize(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native void uniffi_welrizo_kit_fn_method_logmanager_clean_up_log_files(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_logmanager_export_logs(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_check_availability(long j);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_echo(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_nearbysyncmanager_get_devices(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A synchronous byte boolean, unlike this manager's async start and stop. It can be read
     * without driving a future.
     */
    public final native byte uniffi_welrizo_kit_fn_method_nearbysyncmanager_is_running(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncmanager_network_changed(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_pull(long j, RustBuffer.ByValue byValue, long j2);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_pull_doc(long j, RustBuffer.ByValue byValue, long j2);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_push(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_doc(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_all(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_doc(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_doc_all(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_query_paired_device_connectivity(long j);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_receive_nearby(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_refresh_device_connectivity(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_reload_devices(long j);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncmanager_remove_endpoint_provider(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_resolve_device_service(long j, RustBuffer.ByValue byValue);

    /**
     * restart and start both take one extra long and return a future handle. stop takes only the
     * handle.
     */
    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_restart(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_send(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_send_doc(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_nearbysyncmanager_service(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes a buffer followed by a long, whereas remove_endpoint_provider takes only the buffer.
     * Both are synchronous, and the status struct is their only output.
     */
    public final native void uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_endpoint_provider(long j, RustBuffer.ByValue byValue, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_mdns_service_history(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The long is a value, not a handle. If Rust declares it unsigned, negative Java values arrive
     * as very large numbers.
     */
    public final native void uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_pre_rpc_budget_ms(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_start(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_nearbysyncmanager_stop(long j);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_device_connectivity_changed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_echo(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_exchange_data(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_push_file(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_push_files(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ocrconfigstore_clear_config(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ocrconfigstore_get_config(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ocrconfigstore_set_config(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ocrmanager_available_providers(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_ocrmanager_clear_config(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_ocrmanager_get_config(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_ocrmanager_recognize_bytes(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4);

    public final native long uniffi_welrizo_kit_fn_method_ocrmanager_recognize_path(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native void uniffi_welrizo_kit_fn_method_ocrmanager_set_config(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_pairingmanager_is_running(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pairingmanager_request_pairing(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pairingmanager_request_pairing_ext(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pairingmanager_service(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pairingmanager_set_ip_service_history_manager(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pairingmanager_start_pairing(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_pairingmanager_stop(long j);

    /**
     * on_pairing_completed takes the clipboard package's buffer class, while on_pairing_failed
     * below takes this package's. Each argument is encoded with its own converter family.
     */
    public final native void uniffi_welrizo_kit_fn_method_pairingobserver_on_pairing_completed(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pairingobserver_on_pairing_failed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_passwordprovider_get_master_password(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pausemanager_clear_pause(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pausemanager_current_scope(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pausemanager_current_status(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pausemanager_get_pause_until_ts(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A synchronous byte boolean that takes one buffer. pause_with_preset further down takes two
     * buffers and returns nothing.
     */
    public final native byte uniffi_welrizo_kit_fn_method_pausemanager_is_paused_for(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pausemanager_pause_with_preset(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ai_choices(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ai_models(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ai_overview(long j);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginkit_ai_provider_info(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_approve_installed(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_check_run(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_leftovers(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_secrets(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_service_usage(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_store(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_clear_temporary_aliases(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_config_save(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_config_status(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_config_values(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_data_overview(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_default_options(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_delete_secret(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_form(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_inspect_file(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_install_file(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, byte b);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_installed_preview(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations(long j);

    /**
     * Despite the is_ prefix, the result is a RustBuffer, not a byte. It is decoded and freed like
     * any buffer result rather than compared with 0.
     */
    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginkit_is_loaded(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_list(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginkit_ocr_state(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_open_clip(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_open_content(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_plugin_data(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_plugin_services(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginkit_program_stats(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginkit_registry_install_cancel(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The byte is a boolean flag, and the call returns a future handle. registry_install_cancel is
     * synchronous and returns nothing.
     */
    public final native long uniffi_welrizo_kit_fn_method_pluginkit_registry_install_confirm(long j, RustBuffer.ByValue byValue, byte b);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview_for_link(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_remove_temporary_alias(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_reset_config(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_reset_service_usage(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_restore(long j);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_save_default_options(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_service_form(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_service_save(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_service_status(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_service_values(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_store_keys(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native void uniffi_welrizo_kit_fn_method_pluginkit_trim_memory(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The trailing byte is a boolean flag. uninstall_summary takes the same buffer without the
     * byte.
     */
    public final native long uniffi_welrizo_kit_fn_method_pluginkit_uninstall(long j, RustBuffer.ByValue byValue, byte b);

    public final native long uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginplatform_clipboard_read_text(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginplatform_clipboard_write_text(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginplatform_locale(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_pluginplatform_notifications_permitted(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginplatform_notify(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginplatform_open_url(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * secret_delete returns a byte boolean, secret_get a buffer, and secret_set nothing. All three
     * are synchronous calls on the vtable-backed platform interface.
     */
    public final native byte uniffi_welrizo_kit_fn_method_pluginplatform_secret_delete(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginplatform_secret_get(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginplatform_secret_keys(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginplatform_secret_set(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginrun_cancel(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes a second long value after the handle and returns a future handle. result takes only
     * the handle.
     */
    public final native long uniffi_welrizo_kit_fn_method_pluginrun_output_from(long j, long j2);

    public final native long uniffi_welrizo_kit_fn_method_pluginrun_result(long j);

    public final native void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_finished(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The second long is a value that comes before the buffer. The callback implementation must
     * read the arguments in this same order.
     */
    public final native void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_output(long j, long j2, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_progress(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_status(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_pluginsession_functions(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_pluginsession_start(long j, RustBuffer.ByValue byValue, long j2, RustBuffer.ByValue byValue2);

    public final native long uniffi_welrizo_kit_fn_method_pulseclientmanager_end_session(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_pulseclientmanager_flush(long j);

    public final native long uniffi_welrizo_kit_fn_method_pulseclientmanager_start_session(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_quickinputmanager_merge_from_local(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_quickinputmanager_reload_engine(long j, RustBuffer.ByValue byValue);

    /**
     * Synchronous, returning a byte boolean. pluginkit_remove_temporary_alias has the same
     * argument but is async, so the two results are read differently.
     */
    public final native byte uniffi_welrizo_kit_fn_method_quickinputmanager_remove_temporary_alias(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_quickinputmanager_send_event(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_quickinputmanager_sync_to_cloud(long j, long j2);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_quickinputmanager_temporary_aliases(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_add_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_disable_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_enable_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_quickinputwindowmanager_get_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_remove_rule(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_replace_all(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_save(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The byte uses the 0-or-1 boolean encoding. should_open below returns a byte in the same
     * encoding.
     */
    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_set_default_enabled(long j, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte uniffi_welrizo_kit_fn_method_quickinputwindowmanager_should_open(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_quickinputwindowmanager_snapshot(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_update_rule(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_reporter_send(long j, RustBuffer.ByValue byValue);

    /**
     * Java short is signed. A 16-bit pattern above 32,767 travels as a negative short; for
     * example, 49,152 is passed as (short) -16,384.
     */
    public final native void uniffi_welrizo_kit_fn_method_serviceadvertiser_start(long j, short s, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_serviceadvertiser_stop(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_serviceadvertiser_update_by_service(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_servicebrowser_get_preferred_service(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a long under a status struct, so it is usable without polling once the status
     * reports success.
     */
    public final native long uniffi_welrizo_kit_fn_method_servicebrowser_history_manager(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_servicebrowser_load_storage_from_file(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_servicebrowser_query_all_service_statuses(long j, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_servicebrowser_query_all_services(long j, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_servicebrowser_save_storage_to_file(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Two longs are followed by a byte boolean. The second long sits where an argument value goes,
     * after the handle, and is not itself a future handle.
     */
    public final native void uniffi_welrizo_kit_fn_method_servicebrowser_start(long j, long j2, byte b, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_servicebrowser_stop(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_servicebrowserobserver_on_service_found(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_servicebrowserobserver_on_service_lost(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_syncprogressobserver_on_sync_progress(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The getter returns a long value and the setter below takes one. If Rust uses u64, values
     * above Long.MAX_VALUE will appear negative.
     */
    public final native long uniffi_welrizo_kit_fn_method_syncsizepolicy_automatic_sync_max_item_bytes(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_syncsizepolicy_set_automatic_sync_max_item_bytes(long j, long j2, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_clear_all(long j);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_daily_counts(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_delete(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_delete_all(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_index_all(long j);

    /**
     * Returns the clipboard package's buffer class, just like clipmanager_load_clip_by_summary.
     * The two results share a decoder.
     */
    public final native app.welrizo.clipboard.RustBuffer.ByValue uniffi_welrizo_kit_fn_method_tempclipmanager_load_clip_by_summary(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_query_clips(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_query_clips_with_intent(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_query_first_history(long j, RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_clip(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_summary(long j, RustBuffer.ByValue byValue);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_tempclipmanager_root_path_string(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_run_migrations(long j);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_tempclipmanager_search_index_version(long j, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_upsert(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue);

    public final native long uniffi_welrizo_kit_fn_method_tempclipmanager_upsert_with_options(long j, app.welrizo.clipboard.RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_completed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_failed(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_progress(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_started(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This binding and its _s3 and _webdav variants have identical Java signatures. The chosen
     * symbol alone decides how Rust interprets the four buffers and three longs.
     */
    public final native long uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, long j2, long j3, long j4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager_s3(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, long j2, long j3, long j4, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager_webdav(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, long j2, long j3, long j4, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous, returning a long under a status struct. Buffers and longs alternate, so the
     * order has to be checked against the Rust signature by hand.
     */
    public final native long uniffi_welrizo_kit_fn_method_transferruntime_create_nearby_sync_manager(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, long j2, long j3, RustBuffer.ByValue byValue3, long j4, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Three buffers followed by a byte boolean, and the call returns a future handle. fetch_notes
     * takes only two buffers.
     */
    public final native long uniffi_welrizo_kit_fn_method_updatemanager_check(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, byte b);

    public final native long uniffi_welrizo_kit_fn_method_updatemanager_fetch_notes(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_wordsegmentation_included_segments(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_wordsegmentation_join(long j, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_welrizo_kit_fn_method_wordsegmentation_segments(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A byte boolean returned synchronously. segments returns a buffer, and join and
     * included_segments each take a buffer argument.
     */
    public final native byte uniffi_welrizo_kit_fn_method_wordsegmentation_truncated(long j, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a long under a status struct, usable once the status reports success. The int is 32
     * bits wide; if Rust reads it as unsigned, -1 means 4,294,967,295.
     */
    public final native long uniffi_welrizo_kit_fn_method_wordsegmenter_segment(long j, RustBuffer.ByValue byValue, int i, UniffiRustCallStatus uniffiRustCallStatus);
}
