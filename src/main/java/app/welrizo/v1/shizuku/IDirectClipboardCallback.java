package app.welrizo.v1.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.TextClipCreator;

/**
 * Callback for direct clipboard capture: state changes, text clips and error keys.
 */
public interface IDirectClipboardCallback extends IInterface {
    String DESCRIPTOR = "app.welrizo.v1.shizuku.IDirectClipboardCallback";

    void onTextClip(CapturedTextClip clip);

    void onDirectStateChanged(int state) throws RemoteException;

    void onDirectError(int code, String key);

    abstract class Stub extends Binder implements IDirectClipboardCallback {
        /**
         * State is 1, clip is 2 and error is 3. Both Stub and Proxy must use these numbers, not
         * declaration order.
         */
        static final int TRANSACTION_onDirectError = 3;
        static final int TRANSACTION_onDirectStateChanged = 1;
        static final int TRANSACTION_onTextClip = 2;

        public Stub() {
            attachInterface(this, "app.welrizo.v1.shizuku.IDirectClipboardCallback");
        }

        /**
         * Returns null for a null binder, the local object in-process, or a Proxy otherwise.
         */
        public static IDirectClipboardCallback asInterface(IBinder binder) {
            if (binder == null) return null;

            IInterface local = binder.queryLocalInterface("app.welrizo.v1.shizuku.IDirectClipboardCallback");
            if (local != null && local instanceof IDirectClipboardCallback) {
                return (IDirectClipboardCallback) local;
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
                data.enforceInterface("app.welrizo.v1.shizuku.IDirectClipboardCallback");
            }
            boolean handled;
            switch (code) {
                case 1:
                    int state = data.readInt();
                    onDirectStateChanged(state);
                    handled = true;
                    break;
                case 2:
                    TextClipCreator creator = CapturedTextClip.CREATOR;
                    CapturedTextClip clip;
                    // A zero presence int means the sender passed a null clip. No parcel data
                    // follows it.
                    if (data.readInt() != 0) {
                        clip = (CapturedTextClip) creator.createFromParcel(data);
                    } else {
                        clip = null;
                    }
                    onTextClip(clip);
                    handled = true;
                    break;
                case 3:
                    // The read order must match Proxy.onDirectError: int code, then string key.
                    int errorCode = data.readInt();
                    String errorKey = data.readString();
                    onDirectError(errorCode, errorKey);
                    handled = true;
                    break;
                // IBinder.INTERFACE_TRANSACTION replies with the descriptor.
                case 1598968902:
                    reply.writeString("app.welrizo.v1.shizuku.IDirectClipboardCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
            return handled;
        }

        private static class Proxy implements IDirectClipboardCallback {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "app.welrizo.v1.shizuku.IDirectClipboardCallback";
            }

            @Override
            public void onTextClip(CapturedTextClip clip) {
                // The outer catch lets a checked RemoteException escape, since onTextClip declares
                // none.
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("app.welrizo.v1.shizuku.IDirectClipboardCallback");
                        // Writes 1 and the clip, or 0 alone for null, matching the Stub's read.
                        if (clip != null) {
                            _data.writeInt(1);
                            clip.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // Flag 1 is FLAG_ONEWAY, so the reply parcel stays null.
                        mRemote.transact(2, _data, null, 1);
                    } finally {
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public void onDirectStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IDirectClipboardCallback");
                    _data.writeInt(state);
                    mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDirectError(int code, String key) {
                // The outer catch lets a checked RemoteException escape, since onDirectError
                // declares none.
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("app.welrizo.v1.shizuku.IDirectClipboardCallback");
                        _data.writeInt(code);
                        _data.writeString(key);
                        mRemote.transact(3, _data, null, 1);
                    } finally {
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // Type erasure makes the cast a no-op, so the caught throwable propagates as-is.
                throw (T) thrown;
            }
        }
    }

    /**
     * A no-op implementation with no binder behind it.
     */
    class Default implements IDirectClipboardCallback {

        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public final void onTextClip(CapturedTextClip clip) {}

        @Override
        public final void onDirectStateChanged(int state) {}

        @Override
        public final void onDirectError(int code, String key) {}
    }
}
