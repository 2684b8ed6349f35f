package app.welrizo.v1.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.FullCapturedClipboardDto;
import unnamed.FullCapturedClipboardDtoCreator;

/**
 * Callback for full clipboard capture: progress, the captured result, or a failure.
 */
public interface IFullCaptureCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;

    void onCaptured(FullCapturedClipboardDto dto);

    void onFailure(int code, String message) throws RemoteException;

    abstract class Stub extends Binder implements IFullCaptureCallback {

        public Stub() {}

        /**
         * Returns null for a null binder, the local object in-process, or a Proxy otherwise.
         */
        public static IFullCaptureCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("app.welrizo.v1.shizuku.IFullCaptureCallback");
            if (local instanceof IFullCaptureCallback) return (IFullCaptureCallback) local;
            Proxy proxy = new Proxy();
            proxy.mRemote = binder;
            return proxy;
        }

        @Override
        public final IBinder asBinder() { return this; }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= 1 && code <= 16777215) {
                // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must carry the
                // interface token.
                data.enforceInterface("app.welrizo.v1.shizuku.IFullCaptureCallback");
            }
            boolean handled;
            switch (code) {
                case 1:
                    // Code 1 is the captured result, 2 is progress and 3 is failure. The Proxy
                    // must send the same numbers.
                    FullCapturedClipboardDtoCreator creator = FullCapturedClipboardDto.CREATOR;
                    // A zero presence int yields a null dto. Otherwise the dto is parsed from the
                    // remaining data.
                    FullCapturedClipboardDto dto = (FullCapturedClipboardDto) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
                    onCaptured(dto);
                    handled = true;
                    break;
                case 2:
                    int progress = data.readInt();
                    onProgress(progress);
                    handled = true;
                    break;
                case 3:
                    int failCode = data.readInt();
                    String failMessage = data.readString();
                    onFailure(failCode, failMessage);
                    handled = true;
                    break;
                // IBinder.INTERFACE_TRANSACTION replies with the descriptor.
                case 1598968902:
                    reply.writeString("app.welrizo.v1.shizuku.IFullCaptureCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
            return handled;
        }

        private static class Proxy implements IFullCaptureCallback {
            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void onProgress(int progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IFullCaptureCallback");
                    _data.writeInt(progress);
                    // Flag 1 is FLAG_ONEWAY, so progress updates never block the sender.
                    mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void onCaptured(FullCapturedClipboardDto dto) {
                // The outer catch lets a checked RemoteException escape, since onCaptured declares
                // none.
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("app.welrizo.v1.shizuku.IFullCaptureCallback");
                        // Writes 1 and the dto, or 0 alone for null, matching the Stub's read.
                        if (dto != null) {
                            _data.writeInt(1);
                            dto.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        mRemote.transact(1, _data, null, 1);
                    } finally {
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final void onFailure(int code, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("app.welrizo.v1.shizuku.IFullCaptureCallback");
                    _data.writeInt(code);
                    _data.writeString(message);
                    mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public Proxy() {}

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The erased cast rethrows the original throwable without wrapping it.
                throw (T) thrown;
            }
        }
    }

    /**
     * A no-op implementation whose asBinder returns null.
     */
    class Default implements IFullCaptureCallback {

        @Override
        public final void onProgress(int progress) {}

        @Override
        public final void onCaptured(FullCapturedClipboardDto dto) {}

        @Override
        public final void onFailure(int code, String message) {}

        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
