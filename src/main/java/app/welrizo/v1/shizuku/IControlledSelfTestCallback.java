package app.welrizo.v1.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.OpenedSource2;
import unnamed.ParcelCreator3;

/**
 * Callback for the controlled self-test. Every Proxy call is one-way.
 */
public interface IControlledSelfTestCallback extends IInterface {
    void onMessage(int status, String message) throws RemoteException;

    void onStatus(int statusCode) throws RemoteException;

    /**
     * No RemoteException is declared here, so the Proxy rethrows checked exceptions unchecked.
     */
    void onResult(int resultCode, String message, OpenedSource2 result);

    void onProgress(int doneCount, int totalCount, int progressPercent) throws RemoteException;

    abstract class Stub extends Binder implements IControlledSelfTestCallback {

        public Stub() {}

        /**
         * Returns null for a null binder, the local object in-process, or a Proxy otherwise.
         */
        public static IControlledSelfTestCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
            if (local instanceof IControlledSelfTestCallback) return (IControlledSelfTestCallback) local;
            Proxy proxy = new Proxy();
            proxy.mRemote = binder;
            return proxy;
        }

        @Override
        public final IBinder asBinder() { return this; }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must carry the interface
            // token.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
            }
            boolean handled;
            switch (code) {
                case 1:
                    // Message arguments are read in order (status, then message) and dispatched
                    onMessage(data.readInt(), data.readString());
                    handled = true;
                    break;
                case 2:
                    int statusCode = data.readInt();
                    onStatus(statusCode);
                    handled = true;
                    break;
                // A leading int marks whether a result follows. Zero means null, matching the
                // Proxy's 1 or 0.
                case 3:
                    int resultCode = data.readInt();
                    String message = data.readString();
                    ParcelCreator3 creator = OpenedSource2.CREATOR;
                    OpenedSource2 result = (OpenedSource2) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
                    onResult(resultCode, message, result);
                    handled = true;
                    break;
                case 4:
                    // The read order must match Proxy.onProgress: done, then total, then percent.
                    int doneCount = data.readInt();
                    int totalCount = data.readInt();
                    int progressPercent = data.readInt();
                    onProgress(doneCount, totalCount, progressPercent);
                    handled = true;
                    break;
                // IBinder.INTERFACE_TRANSACTION replies with the descriptor.
                case 1598968902:
                    reply.writeString("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
            return handled;
        }

        private static class Proxy implements IControlledSelfTestCallback {
            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void onMessage(int status, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
                    _data.writeInt(status);
                    _data.writeString(message);
                    // Flag 1 is FLAG_ONEWAY, so the caller does not wait and gets no reply.
                    mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void onStatus(int statusCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
                    _data.writeInt(statusCode);
                    mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void onResult(int resultCode, String message, OpenedSource2 result) {
                // The outer catch lets a checked RemoteException from transact escape through a
                // method that declares none.
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
                        _data.writeInt(resultCode);
                        _data.writeString(message);
                        // The presence int must precede the parcelable so the Stub knows whether
                        // to parse one.
                        if (result != null) {
                            _data.writeInt(1);
                            result.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        mRemote.transact(3, _data, null, 1);
                    } finally {
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final void onProgress(int doneCount, int totalCount, int progressPercent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IControlledSelfTestCallback");
                    _data.writeInt(doneCount);
                    _data.writeInt(totalCount);
                    _data.writeInt(progressPercent);
                    mRemote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public Proxy() {}

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original throwable is thrown unchanged. The
                // RuntimeException return type only lets callers write throw.
                throw (T) thrown;
            }
        }
    }

    /**
     * A no-op implementation whose asBinder returns null.
     */
    class Default implements IControlledSelfTestCallback {

        @Override
        public final void onMessage(int status, String message) {}

        @Override
        public final void onStatus(int statusCode) {}

        @Override
        public final void onResult(int resultCode, String message, OpenedSource2 result) {}

        @Override
        public final void onProgress(int doneCount, int totalCount, int progressPercent) {}

        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
