package app.welrizo.v1.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback for monitor output. Every call is one-way, so the sender never waits for the
 * handler.
 */
public interface IClipboardMonitorCallback extends IInterface {
    String DESCRIPTOR = "app.welrizo.v1.shizuku.IClipboardMonitorCallback";

    void onLine(long seq, String line) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    void onReady() throws RemoteException;

    abstract class Stub extends Binder implements IClipboardMonitorCallback {
        /**
         * These codes must stay identical in Stub and Proxy. Numbering does not follow declaration
         * order.
         */
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onLine = 2;
        static final int TRANSACTION_onReady = 1;

        /**
         * Attaching the interface lets queryLocalInterface return this object in-process, skipping
         * parceling.
         */
        public Stub() {
            attachInterface(this, "app.welrizo.v1.shizuku.IClipboardMonitorCallback");
        }

        public static IClipboardMonitorCallback asInterface(IBinder binder) {
            if (binder == null) return null;

            IInterface local = binder.queryLocalInterface("app.welrizo.v1.shizuku.IClipboardMonitorCallback");
            // A same-process binder is returned directly. Otherwise calls go through a Proxy.
            if (local != null && local instanceof IClipboardMonitorCallback) {
                return (IClipboardMonitorCallback) local;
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
            // token. System codes do not.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("app.welrizo.v1.shizuku.IClipboardMonitorCallback");
            }
            boolean handled;
            switch (code) {
                case 1:
                    onReady();
                    handled = true;
                    break;
                case 2:
                    // The read order must mirror Proxy.onLine's write order: long, then string.
                    long seqId = data.readLong();
                    String line = data.readString();
                    onLine(seqId, line);
                    handled = true;
                    break;
                case 3:
                    int statusCode = data.readInt();
                    String message = data.readString();
                    onError(statusCode, message);
                    handled = true;
                    break;
                // IBinder.INTERFACE_TRANSACTION replies with the descriptor.
                case 1598968902:
                    reply.writeString("app.welrizo.v1.shizuku.IClipboardMonitorCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
            return handled;
        }

        private static class Proxy implements IClipboardMonitorCallback {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "app.welrizo.v1.shizuku.IClipboardMonitorCallback";
            }

            @Override
            public void onReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IClipboardMonitorCallback");
                    // Flag 1 is FLAG_ONEWAY, so no reply parcel is requested.
                    mRemote.transact(1, _data, null, 1);
                } finally {
                    // Recycling in finally returns the pooled parcel even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onLine(long seq, String line) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IClipboardMonitorCallback");
                    _data.writeLong(seq);
                    _data.writeString(line);
                    mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IClipboardMonitorCallback");
                    _data.writeInt(code);
                    _data.writeString(message);
                    mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * A no-op implementation with no binder behind it.
     */
    class Default implements IClipboardMonitorCallback {

        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public final void onReady() {}

        @Override
        public final void onLine(long seq, String line) {}

        @Override
        public final void onError(int code, String message) {}
    }
}
