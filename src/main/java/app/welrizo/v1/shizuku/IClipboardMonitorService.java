package app.welrizo.v1.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ClipboardCapabilityFacts;
import unnamed.FullCaptureCapabilities;
import unnamed.FullCaptureOptions;
import unnamed.FullCaptureStartResult;
import unnamed.SelfTestStartResult;
import unnamed.SourceToken;

/**
 * The clipboard monitor that runs as a Shizuku user service: line monitoring, direct text capture,
 * full capture and the controlled self test. No method declares RemoteException; the Proxy rethrows
 * it unchecked.
 */
public interface IClipboardMonitorService extends IInterface {
    String DESCRIPTOR = "app.welrizo.v1.shizuku.IClipboardMonitorService";

    void registerCallback(IClipboardMonitorCallback callback);

    void unregisterCallback(IClipboardMonitorCallback callback);

    void start(String packageName);

    void stop();

    int getVersion();

    ClipboardCapabilityFacts probeClipboardCapabilityFacts(boolean refresh);

    DirectClipboardCapabilities getDirectCapabilities();

    int startDirectTextCapture(String packageName, IDirectClipboardCallback callback);

    void stopDirectTextCapture(IDirectClipboardCallback callback);

    void acknowledgeDirectTextClip(long clipId);

    FullCaptureCapabilities getFullCaptureCapabilities();

    FullCaptureStartResult startFullCapture(String packageName, IFullCaptureCallback callback, FullCaptureOptions options);

    void stopFullCapture(IFullCaptureCallback callback);

    void releaseSource(SourceToken token);

    /** Closes a full capture: status 1 when its clip was committed, 2 otherwise. */
    void finishCapture(String clientSessionId, long captureId, int status);

    SelfTestStartResult startControlledSelfTest(String packageName, String target, IControlledSelfTestCallback callback);

    int stopControlledSelfTest(IControlledSelfTestCallback callback);

    abstract class Stub extends Binder implements IClipboardMonitorService {
        static final int TRANSACTION_registerCallback = 1;
        static final int TRANSACTION_unregisterCallback = 2;
        static final int TRANSACTION_start = 3;
        static final int TRANSACTION_stop = 4;
        static final int TRANSACTION_getVersion = 5;
        static final int TRANSACTION_probeClipboardCapabilityFacts = 6;
        static final int TRANSACTION_getDirectCapabilities = 7;
        static final int TRANSACTION_startDirectTextCapture = 8;
        static final int TRANSACTION_stopDirectTextCapture = 9;
        static final int TRANSACTION_acknowledgeDirectTextClip = 10;
        static final int TRANSACTION_getFullCaptureCapabilities = 11;
        static final int TRANSACTION_startFullCapture = 12;
        static final int TRANSACTION_stopFullCapture = 13;
        static final int TRANSACTION_releaseSource = 14;
        static final int TRANSACTION_startControlledSelfTest = 15;
        static final int TRANSACTION_stopControlledSelfTest = 16;
        static final int TRANSACTION_finishCapture = 17;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in-process, or a Proxy otherwise.
         */
        public static IClipboardMonitorService asInterface(IBinder binder) {
            if (binder == null) return null;

            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null && local instanceof IClipboardMonitorService) {
                return (IClipboardMonitorService) local;
            }

            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must carry the interface
            // token.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_registerCallback: {
                    IClipboardMonitorCallback callback = IClipboardMonitorCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    IClipboardMonitorCallback callback = IClipboardMonitorCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    String packageName = data.readString();
                    start(packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVersion: {
                    int result = getVersion();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_probeClipboardCapabilityFacts: {
                    boolean refresh = data.readInt() != 0;
                    ClipboardCapabilityFacts result = probeClipboardCapabilityFacts(refresh);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDirectCapabilities: {
                    DirectClipboardCapabilities result = getDirectCapabilities();
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_startDirectTextCapture: {
                    String packageName = data.readString();
                    IDirectClipboardCallback callback = IDirectClipboardCallback.Stub.asInterface(data.readStrongBinder());
                    int result = startDirectTextCapture(packageName, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_stopDirectTextCapture: {
                    IDirectClipboardCallback callback = IDirectClipboardCallback.Stub.asInterface(data.readStrongBinder());
                    stopDirectTextCapture(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_acknowledgeDirectTextClip: {
                    long clipId = data.readLong();
                    acknowledgeDirectTextClip(clipId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFullCaptureCapabilities: {
                    FullCaptureCapabilities result = getFullCaptureCapabilities();
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_startFullCapture: {
                    String packageName = data.readString();
                    IFullCaptureCallback callback = IFullCaptureCallback.Stub.asInterface(data.readStrongBinder());
                    FullCaptureOptions options = data.readInt() != 0 ? (FullCaptureOptions) FullCaptureOptions.CREATOR.createFromParcel(data) : null;
                    FullCaptureStartResult result = startFullCapture(packageName, callback, options);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_stopFullCapture: {
                    IFullCaptureCallback callback = IFullCaptureCallback.Stub.asInterface(data.readStrongBinder());
                    stopFullCapture(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_releaseSource: {
                    SourceToken token = data.readInt() != 0 ? SourceToken.CREATOR.createFromParcel(data) : null;
                    releaseSource(token);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishCapture: {
                    String clientSessionId = data.readString();
                    long captureId = data.readLong();
                    int status = data.readInt();
                    finishCapture(clientSessionId, captureId, status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startControlledSelfTest: {
                    String packageName = data.readString();
                    String target = data.readString();
                    IControlledSelfTestCallback callback = IControlledSelfTestCallback.Stub.asInterface(data.readStrongBinder());
                    SelfTestStartResult result = startControlledSelfTest(packageName, target, callback);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_stopControlledSelfTest: {
                    IControlledSelfTestCallback callback = IControlledSelfTestCallback.Stub.asInterface(data.readStrongBinder());
                    int result = stopControlledSelfTest(callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // IBinder.INTERFACE_TRANSACTION replies with the descriptor.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IClipboardMonitorService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(IClipboardMonitorCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IClipboardMonitorCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start(String packageName) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVersion() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ClipboardCapabilityFacts probeClipboardCapabilityFacts(boolean refresh) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(refresh ? 1 : 0);
                    mRemote.transact(TRANSACTION_probeClipboardCapabilityFacts, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? (ClipboardCapabilityFacts) ClipboardCapabilityFacts.CREATOR.createFromParcel(_reply) : null;
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DirectClipboardCapabilities getDirectCapabilities() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDirectCapabilities, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? (DirectClipboardCapabilities) DirectClipboardCapabilities.CREATOR.createFromParcel(_reply) : null;
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int startDirectTextCapture(String packageName, IDirectClipboardCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startDirectTextCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopDirectTextCapture(IDirectClipboardCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_stopDirectTextCapture, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void acknowledgeDirectTextClip(long clipId) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(clipId);
                    mRemote.transact(TRANSACTION_acknowledgeDirectTextClip, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public FullCaptureCapabilities getFullCaptureCapabilities() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getFullCaptureCapabilities, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? FullCaptureCapabilities.CREATOR.createFromParcel(_reply) : null;
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public FullCaptureStartResult startFullCapture(String packageName, IFullCaptureCallback callback, FullCaptureOptions options) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (options != null) {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_startFullCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? (FullCaptureStartResult) FullCaptureStartResult.CREATOR.createFromParcel(_reply) : null;
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopFullCapture(IFullCaptureCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_stopFullCapture, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void finishCapture(String clientSessionId, long captureId, int status) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientSessionId);
                    _data.writeLong(captureId);
                    _data.writeInt(status);
                    mRemote.transact(TRANSACTION_finishCapture, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void releaseSource(SourceToken token) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (token != null) {
                        _data.writeInt(1);
                        token.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_releaseSource, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public SelfTestStartResult startControlledSelfTest(String packageName, String target, IControlledSelfTestCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(target);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startControlledSelfTest, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? SelfTestStartResult.CREATOR.createFromParcel(_reply) : null;
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int stopControlledSelfTest(IControlledSelfTestCallback callback) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_stopControlledSelfTest, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
