/*
 * Wraps a native sync-manager object, reached through UniffiLib, behind CloudSyncManagerInterface.
 * Synchronous methods call a native function and lift the returned value. Coroutine-style methods
 * start a native future and hand it to Welrizo_kitKt.uniffiRustCallAsync, together with poll,
 * complete and free functions that match the future's return shape (rust buffer, void, u64 or i8)
 * and a lift or ack function that builds the Java result. Each interface method that calls into
 * native code first claims a slot in callCounter with a compare-and-set loop, passes a cloned
 * handle, and returns the slot in a finally block. Whichever path brings the counter to zero calls
 * the cleanable, and its UniffiCleanAction frees the native object. The public static wrappers
 * forward to private Native methods, and some of them are passed as method references into
 * uniffiRustCallAsync.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import unnamed.Formats;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CloudSyncLifter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import unnamed.RustComplete;
import unnamed.RustCompleteVoid;
import unnamed.RustPoll;
import unnamed.RustPollVoid;
import kotlin.Unit;
import unnamed.UnsignedLong;

/**
 * Through AutoCloseable, close calls destroy, so try-with-resources gives up the reference the
 * object has held since construction when the block ends. The native object is freed then, or when
 * the last call still running returns its slot.
 */
public class CloudSyncManager implements Disposable, AutoCloseable, CloudSyncManagerInterface {

	/**
	 * Free wrappers take the future handle returned by a
	 * uniffi_welrizo_kit_fn_method_cloudsyncmanager_* call and release it through the matching
	 * ffi_welrizo_kit_rust_future_free_* variant in the Native method of the same stem. Here that
	 * is the void variant, because check_db_changes_with_paths completes with no value.
	 */
	public static Unit freeCheckDbChangesWithPaths(long uniffiObject) {
		return freeCheckDbChangesWithPathsNative(uniffiObject);
	}

	public static Unit freeIsMonitoring(long uniffiObject) {
		return freeIsMonitoringNative(uniffiObject);
	}

	/**
	 * Ack wrappers take and return Unit, and their Native body ignores the argument. Methods whose
	 * future completes with no value, such as deleteByIdImpl and reconnectImpl, pass them in the
	 * lift position of uniffiRustCallAsync.
	 */
	public static Unit ackStartMonitoring(Unit uniffiData) {
		return ackStartMonitoringNative(uniffiData);
	}

	/**
	 * Returns a raw List decoded by the CloudLocalFile sequence converter. pullAllImpl passes this
	 * method as its lift function, so the list the caller receives is built here.
	 */
	public static List liftPullAllResult(RustBuffer.ByValue uniffiBuf) {
		return liftPullAllResultNative(uniffiBuf);
	}

	public static Unit freeGetPageToken(long uniffiObject) {
		return freeGetPageTokenNative(uniffiObject);
	}

	public static Unit ackReconnect(Unit uniffiData) {
		return ackReconnectNative(uniffiData);
	}

	/**
	 * Kotlin-style companion instance, built through the constructor that takes a
	 * DefaultConstructorMarker, with null as the marker. Companion declares no members besides its
	 * two constructors.
	 */
	public static final CloudSyncManager.Companion Companion = new CloudSyncManager.Companion((DefaultConstructorMarker) null);
	/**
	 * Goes from false to true once, in destroy. A second destroy or close then fails its
	 * compareAndSet, so the reference held since construction is subtracted from callCounter no
	 * more than once.
	 */
	private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
	/**
	 * Starts at 1 for the reference the object holds until destroy, and each guarded call adds 1
	 * while it runs. When a decrement reaches 0, clean() is invoked. After that, a count of 0
	 * makes every guarded method refuse to run.
	 */
	private final AtomicLong callCounter = new AtomicLong(1L);
	/**
	 * Native object handle. A value of 0 marks an object built with NoHandle: uniffiCloneHandle
	 * rejects it and UniffiCleanAction skips it.
	 */
	private final long handle;
	/**
	 * Null for NoHandle objects. Every release path checks it before calling clean(), so reaching
	 * a zero count on such an object does nothing further.
	 */
	private final UniffiCleaner.Cleanable cleanable;

	/**
	 * Builds an object with no native counterpart: handle 0 and no cleanable. Guarded methods
	 * still pass the counter check, but the clone inside them fails with InternalException. Their
	 * finally blocks skip cleanup because cleanable is null.
	 */
	public CloudSyncManager(NoHandle noHandle) {
		this.handle = 0L;
		this.cleanable = null;
	}

	/**
	 * Takes ownership of a native pointer. It stores the pointer as the handle and registers a
	 * UniffiCleanAction for it, so the pointer is freed when the returned Cleanable's clean()
	 * runs. The UniffiCleanAction argument is not read; it only selects this overload.
	 */
	public CloudSyncManager(UniffiWithHandle wh, long pointer) {
		this.handle = pointer;
		UniffiCleaner cleaner = UniffiLib.INSTANCE.getCLEANER$app();
		// The action is a static nested class that holds only the pointer value, not this, so the
		// registration keeps no reference to the manager.
		this.cleanable = cleaner.register(this, new UniffiCleanAction(pointer));
	}

	/**
	 * Complete wrappers read the finished future's value. Buffer-returning ones hand back a
	 * RustBuffer.ByValue that a lift function decodes later, and the UniffiRustCallStatus argument
	 * receives the native call status for the error handler.
	 */
	public static RustBuffer.ByValue completeGetPageToken(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeGetPageTokenNative(uniffiFuture, uniffiCallStatus);
	}

	public static RustBuffer.ByValue completeGetUsageInfo(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeGetUsageInfoNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit completeMarkDeletedById(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeMarkDeletedByIdNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freePush(long uniffiObject) {
		return freePushNative(uniffiObject);
	}

	public static Unit freeGetStorageInfo(long uniffiObject) {
		return freeGetStorageInfoNative(uniffiObject);
	}

	/**
	 * Decodes a completed buffer into CloudStorageUsage with FfiConverterTypeCloudStorageUsage.
	 * This is the plain converter, not the optional one used for page tokens and local files.
	 */
	public static CloudStorageUsage liftUsageInfo(RustBuffer.ByValue uniffiBuf) {
		return liftUsageInfoNative(uniffiBuf);
	}

	public static Unit freeDownloadFile(long uniffiObject) {
		return freeDownloadFileNative(uniffiObject);
	}

	/**
	 * Poll wrappers pass the future, the continuation callback and the continuation handle
	 * straight to the native poll function and return Unit. No readiness value comes back through
	 * the return value.
	 */
	public static Unit pollPushDoc(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollPushDocNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollDownloadFileUnique(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollDownloadFileUniqueNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	/**
	 * Uses the same optional CloudLocalFile converter as liftDownloadFile and liftPull, so all
	 * three results decode one way.
	 */
	public static CloudLocalFile liftDownloadFileUnique(RustBuffer.ByValue uniffiBuf) {
		return liftDownloadFileUniqueNative(uniffiBuf);
	}

	public static CloudDeleteByIdsReport liftDeleteByIds(RustBuffer.ByValue uniffiBuf) {
		return liftDeleteByIdsNative(uniffiBuf);
	}

	public static Unit freePushRealtimeToDevice(long uniffiObject) {
		return freePushRealtimeToDeviceNative(uniffiObject);
	}

	/**
	 * Decodes through FfiConverterOptionalTypeMqttConnectionState. getConnectionStateImpl passes
	 * this method as its lift function.
	 */
	public static MqttConnectionState liftConnectionState(RustBuffer.ByValue uniffiBuf) {
		return liftConnectionStateNative(uniffiBuf);
	}

	public static RustBuffer.ByValue completePull(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completePullNative(uniffiFuture, uniffiCallStatus);
	}

	public static CloudLocalFile liftPull(RustBuffer.ByValue uniffiBuf) {
		return liftPullNative(uniffiBuf);
	}

	/**
	 * Void complete wrappers call the native complete function only for its effect on the call
	 * status, then return Unit, because the future carries no value to lift.
	 */
	public static Unit completeReconnect(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeReconnectNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollDeleteById(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollDeleteByIdNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit ackShareConfigToDevice(Unit uniffiData) {
		return ackShareConfigToDeviceNative(uniffiData);
	}

	public static Unit pollCheckChanges(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollCheckChangesNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static RustBuffer.ByValue completeDownloadFileUnique(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeDownloadFileUniqueNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit completeStartMonitoring(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeStartMonitoringNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollSetPageToken(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollSetPageTokenNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeSetPageToken(long uniffiObject) {
		return freeSetPageTokenNative(uniffiObject);
	}

	public static Unit ackSetPageToken(Unit uniffiData) {
		return ackSetPageTokenNative(uniffiData);
	}

	public static Unit ackStartSyncSession(Unit uniffiData) {
		return ackStartSyncSessionNative(uniffiData);
	}

	public static CloudStorageInfo liftStorageInfo(RustBuffer.ByValue uniffiBuf) {
		return liftStorageInfoNative(uniffiBuf);
	}

	public static Unit pollReconnect(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollReconnectNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static RustBuffer.ByValue completeGetStorageInfo(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeGetStorageInfoNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freeStartSyncSession(long uniffiObject) {
		return freeStartSyncSessionNative(uniffiObject);
	}

	public static Unit completeCheckDbChangesWithPaths(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeCheckDbChangesWithPathsNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freeReconnect(long uniffiObject) {
		return freeReconnectNative(uniffiObject);
	}

	/**
	 * Returns the raw 64-bit value of the u64 future with no buffer involved. liftClearAllResult
	 * then converts it.
	 */
	public static long completeClearAll(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeClearAllNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freeMarkDeletedByIds(long uniffiObject) {
		return freeMarkDeletedByIdsNative(uniffiObject);
	}

	public static RustBuffer.ByValue completeGetConnectionState(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeGetConnectionStateNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freePull(long uniffiObject) {
		return freePullNative(uniffiObject);
	}

	public static RustBuffer.ByValue completePullAll(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completePullAllNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollGetConnectionState(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollGetConnectionStateNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeDeleteById(long uniffiObject) {
		return freeDeleteByIdNative(uniffiObject);
	}

	public static Unit freeShareConfigToDevice(long uniffiObject) {
		return freeShareConfigToDeviceNative(uniffiObject);
	}

	public static RustBuffer.ByValue completeGetUserInfo(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeGetUserInfoNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollCheckDbChangesWithPaths(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollCheckDbChangesWithPathsNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit completeMarkDeletedByIds(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeMarkDeletedByIdsNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollPush(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollPushNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static SyncDisposition liftPush(RustBuffer.ByValue uniffiBuf) {
		return liftPushNative(uniffiBuf);
	}

	public static RustBuffer.ByValue completePushRealtimeToDevice(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completePushRealtimeToDeviceNative(uniffiFuture, uniffiCallStatus);
	}

	public static RustBuffer.ByValue completePushDoc(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completePushDocNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit ackStopMonitoring(Unit uniffiData) {
		return ackStopMonitoringNative(uniffiData);
	}

	public static Unit freePushDoc(long uniffiObject) {
		return freePushDocNative(uniffiObject);
	}

	public static CloudRealtimePushOutcome liftPushRealtimeToDevice(RustBuffer.ByValue uniffiBuf) {
		return liftPushRealtimeToDeviceNative(uniffiBuf);
	}

	public static Unit completeSetPageToken(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeSetPageTokenNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freeMarkDeletedById(long uniffiObject) {
		return freeMarkDeletedByIdNative(uniffiObject);
	}

	public static Unit freeStartMonitoring(long uniffiObject) {
		return freeStartMonitoringNative(uniffiObject);
	}

	public static RustBuffer.ByValue completePush(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completePushNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollGetUserInfo(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollGetUserInfoNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeGetConnectionState(long uniffiObject) {
		return freeGetConnectionStateNative(uniffiObject);
	}

	public static Unit pollStopMonitoring(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollStopMonitoringNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit ackCheckDbChangesWithPaths(Unit uniffiData) {
		return ackCheckDbChangesWithPathsNative(uniffiData);
	}

	/**
	 * Returns one byte from the i8 future, which liftIsMonitoring turns into a boolean.
	 */
	public static byte completeIsMonitoring(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeIsMonitoringNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freePullAll(long uniffiObject) {
		return freePullAllNative(uniffiObject);
	}

	public static Unit pollPullAll(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollPullAllNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollMarkDeletedById(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollMarkDeletedByIdNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static SyncDisposition liftPushDoc(RustBuffer.ByValue uniffiBuf) {
		return liftPushDocNative(uniffiBuf);
	}

	public static RustBuffer.ByValue completeCheckChanges(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeCheckChangesNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit completeShareConfigToDevice(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeShareConfigToDeviceNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit freeDownloadFileUnique(long uniffiObject) {
		return freeDownloadFileUniqueNative(uniffiObject);
	}

	public static Unit pollStartSyncSession(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollStartSyncSessionNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit ackMarkDeletedById(Unit uniffiData) {
		return ackMarkDeletedByIdNative(uniffiData);
	}

	public static Unit pollDeleteByIds(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollDeleteByIdsNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollDownloadFile(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollDownloadFileNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit ackDeleteById(Unit uniffiData) {
		return ackDeleteByIdNative(uniffiData);
	}

	public static Unit pollIsMonitoring(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollIsMonitoringNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollShareConfigToDevice(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollShareConfigToDeviceNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeClearAll(long uniffiObject) {
		return freeClearAllNative(uniffiObject);
	}

	public static Unit pollClearAll(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollClearAllNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit ackCheckDbChanges(Unit uniffiData) {
		return ackCheckDbChangesNative(uniffiData);
	}

	public static Unit pollGetUsageInfo(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollGetUsageInfoNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollPushRealtimeToDevice(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollPushRealtimeToDeviceNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollPull(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollPullNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeStopMonitoring(long uniffiObject) {
		return freeStopMonitoringNative(uniffiObject);
	}

	public static Unit freeGetUsageInfo(long uniffiObject) {
		return freeGetUsageInfoNative(uniffiObject);
	}

	public static Unit completeCheckDbChanges(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeCheckDbChangesNative(uniffiFuture, uniffiCallStatus);
	}

	/**
	 * Takes a byte, not a buffer, matching the i8 variants used for the is_monitoring future.
	 */
	public static boolean liftIsMonitoring(byte uniffiBuf) {
		return liftIsMonitoringNative(uniffiBuf);
	}

	public static Unit completeStartSyncSession(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeStartSyncSessionNative(uniffiFuture, uniffiCallStatus);
	}

	/**
	 * Takes the long from completeClearAll and wraps the converted value in UnsignedLong.
	 * clearAllImpl passes this method as its lift function.
	 */
	public static UnsignedLong liftClearAllResult(long uniffiBuf) {
		return liftClearAllResultNative(uniffiBuf);
	}

	public static Unit completeDeleteById(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeDeleteByIdNative(uniffiFuture, uniffiCallStatus);
	}

	public static CloudStorageUser liftUserInfo(RustBuffer.ByValue uniffiBuf) {
		return liftUserInfoNative(uniffiBuf);
	}

	public static Unit pollMarkDeletedByIds(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollMarkDeletedByIdsNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeDeleteByIds(long uniffiObject) {
		return freeDeleteByIdsNative(uniffiObject);
	}

	public static Unit pollGetStorageInfo(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollGetStorageInfoNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit freeCheckDbChanges(long uniffiObject) {
		return freeCheckDbChangesNative(uniffiObject);
	}

	public static Unit ackMarkDeletedByIds(Unit uniffiData) {
		return ackMarkDeletedByIdsNative(uniffiData);
	}

	public static RustBuffer.ByValue completeDownloadFile(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeDownloadFileNative(uniffiFuture, uniffiCallStatus);
	}

	/**
	 * Decodes a sequence of CloudFileChange values into a raw List. checkChangesImpl uses it as
	 * its lift function.
	 */
	public static List liftCheckChanges(RustBuffer.ByValue uniffiBuf) {
		return liftCheckChangesNative(uniffiBuf);
	}

	public static Unit freeCheckChanges(long uniffiObject) {
		return freeCheckChangesNative(uniffiObject);
	}

	public static Unit freeGetUserInfo(long uniffiObject) {
		return freeGetUserInfoNative(uniffiObject);
	}

	public static RustBuffer.ByValue completeDeleteByIds(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeDeleteByIdsNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit completeStopMonitoring(long uniffiFuture, UniffiRustCallStatus uniffiCallStatus) {
		return completeStopMonitoringNative(uniffiFuture, uniffiCallStatus);
	}

	public static Unit pollStartMonitoring(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollStartMonitoringNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static Unit pollCheckDbChanges(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollCheckDbChangesNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	public static CloudLocalFile liftDownloadFile(RustBuffer.ByValue uniffiBuf) {
		return liftDownloadFileNative(uniffiBuf);
	}

	public static CloudStoragePageToken liftPageToken(RustBuffer.ByValue uniffiBuf) {
		return liftPageTokenNative(uniffiBuf);
	}

	public static Unit pollGetPageToken(long uniffiFuture, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiContinuationHandle) {
		return pollGetPageTokenNative(uniffiFuture, uniffiCallback, uniffiContinuationHandle);
	}

	/**
	 * Uses the rust_buffer poll variant because check_changes completes with a buffer. The
	 * complete and free functions below use the same variant, so all three agree on the future's
	 * return shape.
	 */
	private static final Unit pollCheckChangesNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	/**
	 * The buffer returned here is the input that liftCheckChanges decodes.
	 */
	private static final RustBuffer.ByValue completeCheckChangesNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	/**
	 * Releases the native future once uniffiRustCallAsync has finished with it.
	 * uniffiRustCallAsync receives this through the freeCheckChanges reference.
	 */
	private static final Unit freeCheckChangesNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * The converter is reached through the FfiConverterRustBuffer type, so its lift returns Object
	 * and is cast to a raw List.
	 */
	private static final List liftCheckChangesNative(RustBuffer.ByValue uniffiBuf) {
		return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudFileChange.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Starts the native check_changes future and returns whatever uniffiRustCallAsync returns for
	 * the given completion: either the coroutine suspension marker or the lifted list. The counter
	 * protocol in this method is shared by every Impl method below. Only the argument lowering,
	 * the native function, and the poll, complete, free and lift choices differ.
	 */
	public static Object checkChangesImpl(CloudSyncManager manager, Continuation completion) {
		// Retries until compareAndSet succeeds. A concurrent call or destroy that changes the
		// count between get and compareAndSet causes another pass, not a lost update.
		while (true) {
			long count = manager.callCounter.get();
			// A count of 0 means clean() has already been invoked, so the call is refused before
			// any native work. wasDestroyed is not consulted. After destroy, a new call is still
			// admitted while another call keeps the count above 0.
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			// Refuses the increment before it would wrap: at Long.MAX_VALUE, count + 1 would
			// become Long.MIN_VALUE, and the zero test would no longer mean what it does.
			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			// Claims a slot. For a fresh object with no other calls, the count goes from 1 to 2
			// here and back to 1 in the finally block.
			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					// Each call passes its own clone to native code, not the stored handle. The
					// stored handle stays with the cleanup action.
					long clonedHandle = manager.uniffiCloneHandle();
					// Only starting the future happens inside the claimed slot. The slot is
					// returned in the finally block before uniffiRustCallAsync awaits the result,
					// so the native future lives on what it received from the cloned handle.
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_changes(clonedHandle);
				} finally {
					// If destroy ran while this call held its slot, this decrement reaches 0 and
					// this call performs the cleanup. Trace: the count starts at 1, the call takes
					// it to 2, destroy drops it to 1, and this finally drops it to 0 and calls
					// clean().
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				// The free and lift positions take references to freeCheckChanges and
				// liftCheckChanges. Native errors are mapped through ClipException.ErrorHandler,
				// as in most async methods here.
				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 23), new RustComplete((byte) 24), CloudSyncManager::freeCheckChanges, CloudSyncManager::liftCheckChanges, ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit ackCheckDbChangesNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * check_db_changes produces no value, so its poll, complete and free use the void variants.
	 */
	private static final Unit pollCheckDbChangesNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeCheckDbChangesNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeCheckDbChangesNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Same counter protocol as checkChangesImpl, for a future with no value. Its free and lift
	 * positions take CloudSyncLifter instances instead of method references.
	 */
	public static Object checkDbChangesImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				// The returned object is either the suspension marker or a completed value that
				// the next line replaces with Unit.
				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 16), new RustComplete((byte) 17), new CloudSyncLifter((byte) 25), new CloudSyncLifter((byte) 26), ClipException.ErrorHandler, completion);
				// A suspended call must hand COROUTINE_SUSPENDED back unchanged. Any other result
				// means the future finished without suspending, and it is reported as Unit to
				// match the Continuation<? super Unit> of checkDbChanges.
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollCheckDbChangesWithPathsNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeCheckDbChangesWithPathsNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeCheckDbChangesWithPathsNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackCheckDbChangesWithPathsNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Lowers both paths with FfiConverterOptionalString, the same converter startMonitoringImpl
	 * uses for its watch path, and starts check_db_changes_with_paths. The result is reduced to
	 * Unit as in checkDbChangesImpl.
	 */
	public static Object checkDbChangesWithPathsImpl(CloudSyncManager manager, String remotePath, String localPath, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					UniffiLib lib = UniffiLib.INSTANCE;
					FfiConverterOptionalString stringConverter = FfiConverterOptionalString.INSTANCE;
					// Both path arguments are lowered inside the try, after the handle clone. A
					// failure while lowering still passes through the finally block that returns
					// the slot.
					futureHandle = lib.uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes_with_paths(clonedHandle, ((FfiConverterRustBuffer) stringConverter).lower((Object) remotePath), ((FfiConverterRustBuffer) stringConverter).lower((Object) localPath));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 14), new RustComplete((byte) 14), new CloudSyncLifter((byte) 21), new CloudSyncLifter((byte) 22), ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	/**
	 * Starts clear_all, a future that completes with a u64 rather than a buffer. The result of
	 * uniffiRustCallAsync is returned directly, with freeClearAll and liftClearAllResult as the
	 * free and lift functions.
	 */
	public static Object clearAllImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_all(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 24), new RustComplete((byte) 0), CloudSyncManager::freeClearAll, CloudSyncManager::liftClearAllResult, ClipException.ErrorHandler, completion);
			}
		}
	}

	/**
	 * Uses the u64 poll variant, matching the complete and free functions that follow.
	 */
	private static final Unit pollClearAllNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	/**
	 * Returns the raw long. Converting it to UnsignedLong is left to liftClearAllResultNative.
	 */
	private static final long completeClearAllNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(thisPtr, callStatus);
	}

	private static final Unit freeClearAllNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(thisPtr);
		return Unit.INSTANCE;
	}

	private static final UnsignedLong liftClearAllResultNative(long uniffiBuf) {
		// FfiConverterULong.lift_I7RO_PI takes a long and returns a long. Only afterwards is the
		// value boxed in UnsignedLong.
		long value = FfiConverterULong.INSTANCE.lift_I7RO_PI(uniffiBuf);
		return new UnsignedLong(value);
	}

	private static final Unit pollDeleteByIdNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeDeleteByIdNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeDeleteByIdNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackDeleteByIdNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Lowers documentId with FfiConverterString inside the try and starts delete_by_id.
	 * freeDeleteById and ackDeleteById fill the free and lift positions, because the future
	 * returns nothing.
	 */
	public static Object deleteByIdImpl(CloudSyncManager manager, String documentId, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_id(clonedHandle, FfiConverterString.INSTANCE.lower(documentId));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				// ackDeleteById discards the completed value, so the caller sees either the
				// suspension marker or Unit from the next line.
				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 0), new RustComplete((byte) 1), CloudSyncManager::freeDeleteById, CloudSyncManager::ackDeleteById, ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollDeleteByIdsNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeDeleteByIdsNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeDeleteByIdsNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	private static final CloudDeleteByIdsReport liftDeleteByIdsNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudDeleteByIdsReport) ((FfiConverterRustBuffer) FfiConverterTypeCloudDeleteByIdsReport.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Lowers the whole id list into one buffer through FfiConverterSequenceString and returns the
	 * result of uniffiRustCallAsync unchanged, with liftDeleteByIds producing the
	 * CloudDeleteByIdsReport. An empty list is lowered like any other sequence; the code adds no
	 * special case for it.
	 */
	public static Object deleteByIdsImpl(CloudSyncManager manager, List<String> documentIds, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_ids(clonedHandle, ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) documentIds));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 20), new RustComplete((byte) 21), CloudSyncManager::freeDeleteByIds, CloudSyncManager::liftDeleteByIds, ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollDownloadFileNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeDownloadFileNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeDownloadFileNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * downloadFileImpl puts CloudSyncLifter instances, not this method, in its lift position. This
	 * Native method is reached only through the liftDownloadFile wrapper.
	 */
	private static final CloudLocalFile liftDownloadFileNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudLocalFile) ((FfiConverterRustBuffer) FfiConverterOptionalTypeCloudLocalFile.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Lowers the CloudFile through FfiConverterTypeCloudFile and the destination path through
	 * FfiConverterString, both inside the try, then starts download_file. The result of
	 * uniffiRustCallAsync is returned as is.
	 */
	public static Object downloadFileImpl(CloudSyncManager manager, CloudFile file, String localPath, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeCloudFile.INSTANCE).lower((Object) file), FfiConverterString.INSTANCE.lower(localPath));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 7), new RustComplete((byte) 8), new CloudSyncLifter((byte) 7), new CloudSyncLifter((byte) 9), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollDownloadFileUniqueNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeDownloadFileUniqueNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeDownloadFileUniqueNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	private static final CloudLocalFile liftDownloadFileUniqueNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudLocalFile) ((FfiConverterRustBuffer) FfiConverterOptionalTypeCloudLocalFile.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Like downloadFileImpl but with no local path. Only the CloudFile is lowered before
	 * download_file_unique starts.
	 */
	public static Object downloadFileUniqueImpl(CloudSyncManager manager, CloudFile file, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file_unique(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeCloudFile.INSTANCE).lower((Object) file));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 9), new RustComplete((byte) 10), new CloudSyncLifter((byte) 12), new CloudSyncLifter((byte) 13), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollGetConnectionStateNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeGetConnectionStateNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeGetConnectionStateNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	private static final MqttConnectionState liftConnectionStateNative(RustBuffer.ByValue uniffiBuf) {
		return (MqttConnectionState) ((FfiConverterRustBuffer) FfiConverterOptionalTypeMqttConnectionState.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Errors go through UniffiNullRustCallStatusErrorHandler instead of
	 * ClipException.ErrorHandler. Among the async methods, only this one and isMonitoringImpl do
	 * so.
	 */
	public static Object getConnectionStateImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_connection_state(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 22), new RustComplete((byte) 23), CloudSyncManager::freeGetConnectionState, CloudSyncManager::liftConnectionState, UniffiNullRustCallStatusErrorHandler.INSTANCE, completion);
			}
		}
	}

	private static final Unit pollGetPageTokenNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeGetPageTokenNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeGetPageTokenNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Decodes with FfiConverterOptionalTypeCloudStoragePageToken, the same converter
	 * setPageTokenImpl uses to lower its token, so reading and writing a token use one encoding.
	 */
	private static final CloudStoragePageToken liftPageTokenNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudStoragePageToken) ((FfiConverterRustBuffer) FfiConverterOptionalTypeCloudStoragePageToken.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Starts get_page_token with no argument besides the cloned handle and returns the result of
	 * uniffiRustCallAsync unchanged. Its free and lift positions take CloudSyncLifter instances.
	 */
	public static Object getPageTokenImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_page_token(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 12), new RustComplete((byte) 13), new CloudSyncLifter((byte) 19), new CloudSyncLifter((byte) 20), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollGetStorageInfoNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeGetStorageInfoNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeGetStorageInfoNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Uses the plain CloudStorageInfo converter, not an optional one.
	 */
	private static final CloudStorageInfo liftStorageInfoNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudStorageInfo) ((FfiConverterRustBuffer) FfiConverterTypeCloudStorageInfo.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Starts get_storage_info with only the cloned handle. Errors map through
	 * ClipException.ErrorHandler, and the result is returned without a Unit conversion because the
	 * interface expects a CloudStorageInfo.
	 */
	public static Object getStorageInfoImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_storage_info(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 2), new RustComplete((byte) 5), new CloudSyncLifter((byte) 8), new CloudSyncLifter((byte) 14), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollGetUsageInfoNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeGetUsageInfoNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeGetUsageInfoNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	private static final CloudStorageUsage liftUsageInfoNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudStorageUsage) ((FfiConverterRustBuffer) FfiConverterTypeCloudStorageUsage.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Starts get_usage_info the same way as getStorageInfoImpl. Only the native function and the
	 * CloudSyncLifter instances differ.
	 */
	public static Object getUsageInfoImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_usage_info(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 4), new RustComplete((byte) 4), new CloudSyncLifter((byte) 1), new CloudSyncLifter((byte) 2), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollGetUserInfoNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completeGetUserInfoNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freeGetUserInfoNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Decodes a CloudStorageUser through its plain converter.
	 */
	private static final CloudStorageUser liftUserInfoNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudStorageUser) ((FfiConverterRustBuffer) FfiConverterTypeCloudStorageUser.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Starts get_user_info with only the cloned handle and returns the result of
	 * uniffiRustCallAsync unchanged.
	 */
	public static Object getUserInfoImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_user_info(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 11), new RustComplete((byte) 12), new CloudSyncLifter((byte) 17), new CloudSyncLifter((byte) 18), ClipException.ErrorHandler, completion);
			}
		}
	}

	/**
	 * The i8 variants here match the one-byte result that is_monitoring completes with.
	 */
	private static final Unit pollIsMonitoringNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final byte completeIsMonitoringNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(thisPtr, callStatus);
	}

	private static final Unit freeIsMonitoringNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(thisPtr);
		return Unit.INSTANCE;
	}

	private static final boolean liftIsMonitoringNative(byte uniffiBuf) {
		return FfiConverterBoolean.INSTANCE.lift(uniffiBuf);
	}

	/**
	 * Starts is_monitoring, whose future uses the i8 variants above. The returned object passes
	 * through without a Unit conversion because the interface expects a Boolean.
	 */
	public static Object isMonitoringImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_is_monitoring(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 5), new RustComplete((byte) 6), new CloudSyncLifter((byte) 3), new CloudSyncLifter((byte) 4), UniffiNullRustCallStatusErrorHandler.INSTANCE, completion);
			}
		}
	}

	private static final Unit pollMarkDeletedByIdNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeMarkDeletedByIdNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeMarkDeletedByIdNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackMarkDeletedByIdNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Lowers one id with FfiConverterString. Its free position takes a CloudSyncLifter instance,
	 * while its lift position takes the ackMarkDeletedById reference.
	 */
	public static Object markDeletedByIdImpl(CloudSyncManager manager, String documentId, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_mark_deleted_by_id(clonedHandle, FfiConverterString.INSTANCE.lower(documentId));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				// Any completed value is replaced by Unit on the next line, since markDeletedById
				// resumes a Continuation<? super Unit>.
				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 18), new RustComplete((byte) 19), new CloudSyncLifter((byte) 29), CloudSyncManager::ackMarkDeletedById, ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollMarkDeletedByIdsNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeMarkDeletedByIdsNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeMarkDeletedByIdsNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackMarkDeletedByIdsNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * List form of markDeletedByIdImpl. The ids go through FfiConverterSequenceString and the
	 * outcome is reported as Unit, unlike deleteByIdsImpl, which returns a report for the same
	 * kind of list.
	 */
	public static Object markDeletedByIdsImpl(CloudSyncManager manager, List<String> documentIds, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_mark_deleted_by_ids(clonedHandle, ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) documentIds));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 6), new RustComplete((byte) 7), new CloudSyncLifter((byte) 5), new CloudSyncLifter((byte) 6), ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollPullNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completePullNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freePullNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Decodes through the same optional CloudLocalFile converter as the download lifts.
	 */
	private static final CloudLocalFile liftPullNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudLocalFile) ((FfiConverterRustBuffer) FfiConverterOptionalTypeCloudLocalFile.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Lowers the CloudFileChange with its buffer converter and the observer with
	 * FfiConverterTypeSyncProgressObserver.lower. The native pull call receives the lowered
	 * observer directly, and the result of uniffiRustCallAsync is returned unchanged.
	 */
	public static Object pullImpl(CloudSyncManager manager, CloudFileChange remote, SyncProgressObserver observer, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_pull(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeCloudFileChange.INSTANCE).lower((Object) remote), FfiConverterTypeSyncProgressObserver.INSTANCE.lower(observer));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 17), new RustComplete((byte) 18), new CloudSyncLifter((byte) 27), new CloudSyncLifter((byte) 28), ClipException.ErrorHandler, completion);
			}
		}
	}

	/**
	 * The complete, free and poll functions for pull_all all use the rust_buffer variant, as pull
	 * does.
	 */
	private static final RustBuffer.ByValue completePullAllNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freePullAllNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Decodes a sequence of CloudLocalFile values into the raw List that pullAll's continuation
	 * receives.
	 */
	private static final List liftPullAllResultNative(RustBuffer.ByValue uniffiBuf) {
		return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudLocalFile.INSTANCE).lift(uniffiBuf);
	}

	private static final Unit pollPullAllNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	/**
	 * Lowers the whole change list into one sequence buffer and the observer once, so a single
	 * native future covers every entry. The resulting list comes from liftPullAllResult.
	 */
	public static Object pullAllImpl(CloudSyncManager manager, List<? extends CloudFileChange> remotes, SyncProgressObserver observer, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_pull_all(clonedHandle, ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudFileChange.INSTANCE).lower((Object) remotes), FfiConverterTypeSyncProgressObserver.INSTANCE.lower(observer));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 13), new RustComplete((byte) 16), CloudSyncManager::freePullAll, CloudSyncManager::liftPullAllResult, ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollPushNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completePushNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freePushNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Decodes a SyncDisposition through FfiConverterTypeSyncDisposition, the converter
	 * liftPushDocNative also uses.
	 */
	private static final SyncDisposition liftPushNative(RustBuffer.ByValue uniffiBuf) {
		return (SyncDisposition) ((FfiConverterRustBuffer) FfiConverterTypeSyncDisposition.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Lowers the bundle, the trigger and the overwrite flag, the flag through FfiConverterBoolean,
	 * in the order the native push call takes them. freePush and liftPush fill the free and lift
	 * positions.
	 */
	public static Object pushImpl(CloudSyncManager manager, ClipBundle bundle, SyncTrigger trigger, boolean overwrite, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_push(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeClipBundle.INSTANCE).lower((Object) bundle), ((FfiConverterRustBuffer) FfiConverterTypeSyncTrigger.INSTANCE).lower((Object) trigger), FfiConverterBoolean.INSTANCE.lower(overwrite));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 1), new RustComplete((byte) 2), CloudSyncManager::freePush, CloudSyncManager::liftPush, ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollPushDocNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completePushDocNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freePushDocNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	private static final SyncDisposition liftPushDocNative(RustBuffer.ByValue uniffiBuf) {
		return (SyncDisposition) ((FfiConverterRustBuffer) FfiConverterTypeSyncDisposition.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Document form of pushImpl: it takes a ClipDocBundle and no overwrite flag, and its free and
	 * lift positions take CloudSyncLifter instances.
	 */
	public static Object pushDocImpl(CloudSyncManager manager, ClipDocBundle bundle, SyncTrigger trigger, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_push_doc(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeClipDocBundle.INSTANCE).lower((Object) bundle), ((FfiConverterRustBuffer) FfiConverterTypeSyncTrigger.INSTANCE).lower((Object) trigger));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 8), new RustComplete((byte) 9), new CloudSyncLifter((byte) 10), new CloudSyncLifter((byte) 11), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollPushRealtimeToDeviceNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final RustBuffer.ByValue completePushRealtimeToDeviceNative(long thisPtr, UniffiRustCallStatus callStatus) {
		return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(thisPtr, callStatus);
	}

	private static final Unit freePushRealtimeToDeviceNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(thisPtr);
		return Unit.INSTANCE;
	}

	/**
	 * Decodes the CloudRealtimePushOutcome buffer through its plain converter.
	 */
	private static final CloudRealtimePushOutcome liftPushRealtimeToDeviceNative(RustBuffer.ByValue uniffiBuf) {
		return (CloudRealtimePushOutcome) ((FfiConverterRustBuffer) FfiConverterTypeCloudRealtimePushOutcome.INSTANCE).lift(uniffiBuf);
	}

	/**
	 * Lowers the bundle, deviceId and trigger in that order. The free position gets the
	 * freePushRealtimeToDevice reference and the lift position a CloudSyncLifter instance.
	 */
	public static Object pushRealtimeToDeviceImpl(CloudSyncManager manager, ClipBundle bundle, String deviceId, SyncTrigger trigger, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_push_realtime_to_device(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeClipBundle.INSTANCE).lower((Object) bundle), FfiConverterString.INSTANCE.lower(deviceId), ((FfiConverterRustBuffer) FfiConverterTypeSyncTrigger.INSTANCE).lower((Object) trigger));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 3), new RustComplete((byte) 3), CloudSyncManager::freePushRealtimeToDevice, new CloudSyncLifter((byte) 0), ClipException.ErrorHandler, completion);
			}
		}
	}

	private static final Unit pollReconnectNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeReconnectNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeReconnectNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackReconnectNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Passes RustPollVoid and RustCompleteVoid where most methods pass RustPoll and RustComplete.
	 * Only reconnectImpl and shareConfigToDeviceImpl do this, and both reduce the outcome to Unit.
	 */
	public static Object reconnectImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_reconnect(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPollVoid((byte) 28), new RustCompleteVoid((byte) 28), CloudSyncManager::freeReconnect, CloudSyncManager::ackReconnect, ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollSetPageTokenNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeSetPageTokenNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeSetPageTokenNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackSetPageTokenNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Lowers the token with the optional page-token converter shared with liftPageTokenNative,
	 * then reports Unit or the suspension marker.
	 */
	public static Object setPageTokenImpl(CloudSyncManager manager, CloudStoragePageToken token, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_page_token(clonedHandle, ((FfiConverterRustBuffer) FfiConverterOptionalTypeCloudStoragePageToken.INSTANCE).lower((Object) token));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 21), new RustComplete((byte) 22), CloudSyncManager::freeSetPageToken, CloudSyncManager::ackSetPageToken, ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollShareConfigToDeviceNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeShareConfigToDeviceNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeShareConfigToDeviceNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackShareConfigToDeviceNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Also passes a second native object: nearbyManager is lowered by
	 * FfiConverterTypeNearbySyncManager inside the try, together with the device id string.
	 */
	public static Object shareConfigToDeviceImpl(CloudSyncManager manager, NearbySyncManager nearbyManager, String deviceId, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_share_config_to_device(clonedHandle, FfiConverterTypeNearbySyncManager.INSTANCE.lower(nearbyManager), FfiConverterString.INSTANCE.lower(deviceId));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPollVoid((byte) 29), new RustCompleteVoid((byte) 29), CloudSyncManager::freeShareConfigToDevice, CloudSyncManager::ackShareConfigToDevice, ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollStartMonitoringNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeStartMonitoringNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeStartMonitoringNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackStartMonitoringNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Lowers the optional watch path and the CloudSyncMonitor listener, the listener through
	 * FfiConverterTypeCloudSyncMonitor.lower, then awaits a void future and reports Unit.
	 */
	public static Object startMonitoringImpl(CloudSyncManager manager, String watchPath, CloudSyncMonitor listener, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_start_monitoring(clonedHandle, ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) watchPath), FfiConverterTypeCloudSyncMonitor.INSTANCE.lower(listener));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 10), new RustComplete((byte) 11), new CloudSyncLifter((byte) 15), new CloudSyncLifter((byte) 16), ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollStartSyncSessionNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeStartSyncSessionNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeStartSyncSessionNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackStartSyncSessionNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Takes the same watch path and listener as startMonitoringImpl plus the immediate flag. The
	 * flag goes through FfiConverterBoolean as the last native argument.
	 */
	public static Object startSyncSessionImpl(CloudSyncManager manager, String watchPath, CloudSyncMonitor listener, boolean immediate, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_start_sync_session(clonedHandle, ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) watchPath), FfiConverterTypeCloudSyncMonitor.INSTANCE.lower(listener), FfiConverterBoolean.INSTANCE.lower(immediate));
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 19), new RustComplete((byte) 20), CloudSyncManager::freeStartSyncSession, CloudSyncManager::ackStartSyncSession, ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	private static final Unit pollStopMonitoringNative(long thisPtr, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(thisPtr, callback, continuationHandle);
		return Unit.INSTANCE;
	}

	private static final Unit completeStopMonitoringNative(long thisPtr, UniffiRustCallStatus callStatus) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(thisPtr, callStatus);
		return Unit.INSTANCE;
	}

	private static final Unit freeStopMonitoringNative(long thisPtr) {
		UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(thisPtr);
		return Unit.INSTANCE;
	}

	private static final Unit ackStopMonitoringNative(Unit uniffiData) {
		return Unit.INSTANCE;
	}

	/**
	 * Takes no argument beyond the cloned handle. The outcome is reduced to Unit through the same
	 * suspension check as the other void methods.
	 */
	public static Object stopMonitoringImpl(CloudSyncManager manager, Continuation completion) {
		while (true) {
			long count = manager.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(manager, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(manager, " call counter would overflow"));
				return null;
			}

			if (manager.callCounter.compareAndSet(count, count + 1L)) {
				long futureHandle;
				try {
					long clonedHandle = manager.uniffiCloneHandle();
					futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_stop_monitoring(clonedHandle);
				} finally {
					if (manager.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = manager.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustPoll((byte) 15), new RustComplete((byte) 15), new CloudSyncLifter((byte) 23), new CloudSyncLifter((byte) 24), ClipException.ErrorHandler, completion);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}
		}
	}

	/**
	 * Runs a block with a cloned handle under the same counter protocol and returns what the block
	 * returns. Unlike the async Impl methods, the whole block runs inside the claimed slot, so its
	 * use of the handle ends before the slot is returned.
	 */
	public final <R> R callWithHandle$app(Function1 block) {
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return null;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				try {
					// The cast to R is unchecked under erasure. A block that returns a different
					// type fails only where the caller uses the result.
					return (R) block.invoke(this.uniffiCloneHandle());
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}
			}
		}
	}

	@Override
	public Object checkChanges(Continuation<? super List<CloudFileChange>> completion) {
		return checkChangesImpl(this, completion);
	}

	@Override
	public Object checkDbChanges(Continuation<? super Unit> completion) {
		return checkDbChangesImpl(this, completion);
	}

	@Override
	public Object checkDbChangesWithPaths(String remotePath, String localPath, Continuation<? super Unit> completion) {
		return checkDbChangesWithPathsImpl(this, remotePath, localPath, completion);
	}

	/**
	 * Delegates to clearAllImpl, whose lift function yields an UnsignedLong from the u64 future.
	 */
	@Override
	public Object clearAll_I7RO_PI(Continuation completion) {
		return clearAllImpl(this, completion);
	}

	/**
	 * Synchronous: calls clear_connection_observer with a fresh UniffiRustCallStatus and lets
	 * uniffiCheckCallStatus inspect it before the finally block returns the slot. Like the other
	 * synchronous methods, it loops only until its compareAndSet succeeds.
	 */
	@Override
	public void clearConnectionObserver() {
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_connection_observer(clonedHandle, callStatus);
					// The status check runs inside the try, so if it throws, the slot is still
					// returned by the finally block.
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return;
			}
		}
	}

	/**
	 * close is synchronized but destroy is not. Concurrent destroy calls are kept apart by the
	 * wasDestroyed compareAndSet, not by this lock.
	 */
	@Override
	public synchronized void close() {
		this.destroy();
	}

	@Override
	public Object deleteById(String documentId, Continuation<? super Unit> completion) {
		return deleteByIdImpl(this, documentId, completion);
	}

	@Override
	public Object deleteByIds(List<String> documentIds, Continuation<? super CloudDeleteByIdsReport> completion) {
		return deleteByIdsImpl(this, documentIds, completion);
	}

	/**
	 * Gives up the reference held since construction. With no call running, the count goes from 1
	 * to 0 and clean() runs at once. With one call running, it goes from 2 to 1, and that call's
	 * finally block does the cleanup.
	 */
	@Override
	public void destroy() {
		// The && short-circuits, so a second destroy fails the compareAndSet and never decrements.
		// A repeated close therefore cannot take away a slot still held by a running call.
		if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
			UniffiCleaner.Cleanable cleanable = this.cleanable;
			if (cleanable != null) {
				cleanable.clean();
			}
		}
	}

	@Override
	public Object downloadFile(CloudFile file, String localPath, Continuation<? super CloudLocalFile> completion) {
		return downloadFileImpl(this, file, localPath, completion);
	}

	@Override
	public Object downloadFileUnique(CloudFile file, Continuation<? super CloudLocalFile> completion) {
		return downloadFileUniqueImpl(this, file, completion);
	}

	/**
	 * Synchronous call that returns a buffer. The buffer is lifted into ExportedSyncConfig only
	 * after the finally block has returned the slot.
	 */
	@Override
	public ExportedSyncConfig exportSyncConfig() {
		// The converter is fetched before the loop and used only after the native call and status
		// check have both completed without throwing.
		FfiConverterTypeExportedSyncConfig liftConverter = FfiConverterTypeExportedSyncConfig.INSTANCE;

		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return null;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				RustBuffer.ByValue value;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					ClipException.ErrorHandler handler = ClipException.ErrorHandler;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config(clonedHandle, callStatus);
					// Uses ClipException.ErrorHandler, as the two QR export methods do. The other
					// synchronous methods use UniffiNullRustCallStatusErrorHandler.
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				// If the native call or the status check throws, value is never read, so lifting
				// happens only after a successful status.
				return (ExportedSyncConfig) ((FfiConverterRustBuffer) liftConverter).lift(value);
			}
		}
	}

	/**
	 * Same flow as exportSyncConfig, but the buffer is lifted as raw bytes through
	 * FfiConverterByteArray.
	 */
	@Override
	public byte[] exportSyncConfigQrPng() {
		FfiConverterByteArray liftConverter = FfiConverterByteArray.INSTANCE;

		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return null;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				RustBuffer.ByValue value;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					ClipException.ErrorHandler handler = ClipException.ErrorHandler;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_png(clonedHandle, callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return (byte[]) ((FfiConverterRustBuffer) liftConverter).lift(value);
			}
		}
	}

	/**
	 * Same flow as exportSyncConfig, but the buffer is lifted as a String. FfiConverterString.lift
	 * is called directly, without the FfiConverterRustBuffer cast used for the other buffer lifts.
	 */
	@Override
	public String exportSyncConfigQrSvg() {
		FfiConverterString liftConverter = FfiConverterString.INSTANCE;

		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return null;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				RustBuffer.ByValue value;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					ClipException.ErrorHandler handler = ClipException.ErrorHandler;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_svg(clonedHandle, callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return liftConverter.lift(value);
			}
		}
	}

	/**
	 * Exposes the cleanable registered in the constructor, or null for NoHandle objects.
	 */
	public final UniffiCleaner.Cleanable getCleanable() {
		return this.cleanable;
	}

	@Override
	public Object getConnectionState(Continuation<? super MqttConnectionState> completion) {
		return getConnectionStateImpl(this, completion);
	}

	/**
	 * Returns the stored handle itself, not a clone, and does not claim a slot. It is 0 for
	 * NoHandle objects.
	 */
	public final long getHandle() {
		return this.handle;
	}

	/**
	 * Returns a primitive long, so the destroyed and overflow paths return 0L where the
	 * object-returning methods return null.
	 */
	@Override
	public long getLastSyncTime_s_VKNKU() {
		FfiConverterULong liftConverter = FfiConverterULong.INSTANCE;

		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return 0L;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return 0L;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				long lastSyncTime;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					lastSyncTime = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_last_sync_time(clonedHandle, callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				// The long from native code passes through FfiConverterULong.lift_I7RO_PI after
				// the slot has been returned.
				return liftConverter.lift_I7RO_PI(lastSyncTime);
			}
		}
	}

	@Override
	public Object getPageToken(Continuation<? super CloudStoragePageToken> completion) {
		return getPageTokenImpl(this, completion);
	}

	/**
	 * Lifts the returned buffer into CloudServiceType after the slot is returned. Native errors go
	 * to UniffiNullRustCallStatusErrorHandler.
	 */
	@Override
	public CloudServiceType getServiceType() {
		FfiConverterTypeCloudServiceType liftConverter = FfiConverterTypeCloudServiceType.INSTANCE;

		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return null;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				RustBuffer.ByValue value;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_service_type(clonedHandle, callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return (CloudServiceType) ((FfiConverterRustBuffer) liftConverter).lift(value);
			}
		}
	}

	@Override
	public Object getStorageInfo(Continuation<? super CloudStorageInfo> completion) {
		return getStorageInfoImpl(this, completion);
	}

	@Override
	public Object getUsageInfo(Continuation<? super CloudStorageUsage> completion) {
		return getUsageInfoImpl(this, completion);
	}

	@Override
	public Object getUserInfo(Continuation<? super CloudStorageUser> completion) {
		return getUserInfoImpl(this, completion);
	}

	@Override
	public Object isMonitoring(Continuation<? super Boolean> completion) {
		return isMonitoringImpl(this, completion);
	}

	@Override
	public Object markDeletedById(String documentId, Continuation<? super Unit> completion) {
		return markDeletedByIdImpl(this, documentId, completion);
	}

	@Override
	public Object markDeletedByIds(List<String> documentIds, Continuation<? super Unit> completion) {
		return markDeletedByIdsImpl(this, documentIds, completion);
	}

	@Override
	public Object pull(CloudFileChange remote, SyncProgressObserver observer, Continuation<? super CloudLocalFile> completion) {
		return pullImpl(this, remote, observer, completion);
	}

	@Override
	public Object pullAll(List<? extends CloudFileChange> remotes, SyncProgressObserver observer, Continuation<? super List<CloudLocalFile>> completion) {
		return pullAllImpl(this, remotes, observer, completion);
	}

	@Override
	public Object push(ClipBundle bundle, SyncTrigger trigger, boolean overwrite, Continuation<? super SyncDisposition> completion) {
		return pushImpl(this, bundle, trigger, overwrite, completion);
	}

	@Override
	public Object pushDoc(ClipDocBundle bundle, SyncTrigger trigger, Continuation<? super SyncDisposition> completion) {
		return pushDocImpl(this, bundle, trigger, completion);
	}

	@Override
	public Object pushRealtimeToDevice(ClipBundle bundle, String deviceId, SyncTrigger trigger, Continuation<? super CloudRealtimePushOutcome> completion) {
		return pushRealtimeToDeviceImpl(this, bundle, deviceId, trigger, completion);
	}

	/**
	 * Reads the current CloudRealtimeConfig through FfiConverterTypeCloudRealtimeConfig, the same
	 * converter setRealtimeConfig uses to lower one, so both directions share one encoding.
	 */
	@Override
	public CloudRealtimeConfig realtimeConfig() {
		FfiConverterTypeCloudRealtimeConfig liftConverter = FfiConverterTypeCloudRealtimeConfig.INSTANCE;

		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return null;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return null;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				RustBuffer.ByValue value;
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_realtime_config(clonedHandle, callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return (CloudRealtimeConfig) ((FfiConverterRustBuffer) liftConverter).lift(value);
			}
		}
	}

	@Override
	public Object reconnect(Continuation<? super Unit> completion) {
		return reconnectImpl(this, completion);
	}

	/**
	 * Lowers the observer through FfiConverterTypeCloudSyncConnectionObserver inside the try, so
	 * the slot is returned even if lowering fails. No value comes back; only the call status is
	 * checked.
	 */
	@Override
	public void setConnectionObserver(CloudSyncConnectionObserver observer) {
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_connection_observer(clonedHandle, FfiConverterTypeCloudSyncConnectionObserver.INSTANCE.lower(observer), callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return;
			}
		}
	}

	@Override
	public Object setPageToken(CloudStoragePageToken token, Continuation<? super Unit> completion) {
		return setPageTokenImpl(this, token, completion);
	}

	/**
	 * Lowers the config into a buffer inside the try and passes it to set_realtime_config, then
	 * checks the status with the null-status handler before the slot is returned.
	 */
	@Override
	public void setRealtimeConfig(CloudRealtimeConfig config) {
		while (true) {
			long count = this.callCounter.get();
			if (count == 0L) {
				Failures.fail(Formats.concat(this, " object has already been destroyed"));
				return;
			}

			if (count == Long.MAX_VALUE) {
				Failures.fail(Formats.concat(this, " call counter would overflow"));
				return;
			}

			if (this.callCounter.compareAndSet(count, count + 1L)) {
				try {
					long clonedHandle = this.uniffiCloneHandle();
					UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
					UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
					UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_realtime_config(clonedHandle, ((FfiConverterRustBuffer) FfiConverterTypeCloudRealtimeConfig.INSTANCE).lower((Object) config), callStatus);
					Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
				} finally {
					if (this.callCounter.decrementAndGet() == 0L) {
						UniffiCleaner.Cleanable cleanable = this.cleanable;
						if (cleanable != null) {
							cleanable.clean();
						}
					}
				}

				return;
			}
		}
	}

	@Override
	public Object shareConfigToDevice(NearbySyncManager nearbyManager, String deviceId, Continuation<? super Unit> completion) {
		return shareConfigToDeviceImpl(this, nearbyManager, deviceId, completion);
	}

	@Override
	public Object startMonitoring(String watchPath, CloudSyncMonitor listener, Continuation<? super Unit> completion) {
		return startMonitoringImpl(this, watchPath, listener, completion);
	}

	@Override
	public Object startSyncSession(String watchPath, CloudSyncMonitor listener, boolean immediate, Continuation<? super Unit> completion) {
		return startSyncSessionImpl(this, watchPath, listener, immediate, completion);
	}

	@Override
	public Object stopMonitoring(Continuation<? super Unit> completion) {
		return stopMonitoringImpl(this, completion);
	}

	/**
	 * Produces the handle value that each guarded call passes to native code, by calling the
	 * native clone function on the stored handle. It does not touch callCounter, so callers claim
	 * a slot first, as every method in this class does.
	 */
	public final long uniffiCloneHandle() {
		try {
			// NoHandle objects stop here with InternalException before any native call is made.
			if (this.handle == 0L) {
				throw new InternalException("uniffiCloneHandle() called on NoHandle object");
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
			long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_cloudsyncmanager(this.handle, callStatus);
			// A failing clone is reported through uniffiCheckCallStatus before the cloned value is
			// returned.
			Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
			return clonedHandle;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {
		private Companion() {}

		/**
		 * Ignores the marker and delegates to the private constructor. The Companion field is
		 * created through this constructor with a null marker.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Cleanup action registered in the constructor. When run, it frees the native object through
	 * uniffi_welrizo_kit_fn_free_cloudsyncmanager, using the pointer it captured.
	 */
	private static final class UniffiCleanAction implements Runnable {
		private final long handle;

		public UniffiCleanAction(long handle) {
			this.handle = handle;
		}

		@Override
		public void run() {
			// Handle 0 has no native object, so there is nothing to free.
			if (this.handle == 0L) {
				return;
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
			// Frees the stored pointer, not a clone, and then passes the call status to the
			// null-status handler.
			UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_cloudsyncmanager(this.handle, callStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
		}
	}
}
