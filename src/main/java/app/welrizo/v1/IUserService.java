/*
 * Defines a Binder interface with three calls, destroy, execLine and exit, together with both ends
 * of its transport. Stub is the receiving end: it checks the interface token and maps each
 * transaction code to a method, writing the no-exception header and any result into the reply.
 * Proxy is the calling end: it writes the token and arguments, transacts with the matching code,
 * then reads the header and result in the same order. asInterface returns the local object when
 * one is registered in this process, and a Proxy otherwise; Default does nothing and returns 0.
 */
package app.welrizo.v1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUserService extends IInterface {

    void destroy() throws RemoteException;

    int execLine(String cmd);

    void exit() throws RemoteException;

    abstract class Stub extends Binder implements IUserService {

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface finds it within the
            // same process and asInterface can skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IUserService asInterface(IBinder obj) {
            // A null binder yields a null interface, not a proxy.
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object of this type is returned directly, so calls skip parceling.
            if (iin != null && iin instanceof IUserService) {
                return (IUserService) iin;
            }

            // Each call builds a new proxy around the remote binder; none are cached.
            Proxy proxy = new Proxy();
            proxy.mRemote = obj;
            return proxy;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user call range carry an interface token; system codes such as
            // INTERFACE_TRANSACTION do not. A mismatched token throws here, before any method
            // runs.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION -> {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Codes 16777115, 3 and 2 must match the ones Proxy sends. All three lie in the
                // call range, so their token was checked above.
                case 16777115 -> {
                    destroy();
                    // Writes the header that Proxy's readException expects before any result.
                    reply.writeNoException();
                    return true;
                }
                case 3 -> {
                    // Reads the one string Proxy wrote, then replies with the header first and the
                    // int second, which is the order Proxy reads them.
                    int result = execLine(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 2 -> {
                    exit();
                    reply.writeNoException();
                    return true;
                }
                default ->
                        {
                        }
            }
            // Unknown codes fall through to Binder's own handling, which covers its built-in codes
            // and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IUserService {
            /**
             * The remote binder that every call transacts on; asInterface sets it right after
             * construction, so it is null until then.
             */
            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                // Returns the remote binder, not the proxy itself.
                return mRemote;
            }

            @Override
            public final void destroy() throws RemoteException {
                // Parcels come from a pool and go back to it in finally, even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so transact waits for the reply.
                    mRemote.transact(16777115, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final int execLine(String cmd) {
                // execLine declares no RemoteException, so any throwable, checked or not, is
                // rethrown unchanged through sneakyThrow instead of being wrapped.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int i;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(cmd);
                        mRemote.transact(3, _data, _reply, 0);
                        _reply.readException();
                        // The int is read only after readException succeeds, so a remote failure
                        // never returns a result.
                        i = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return i;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public final void exit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same sequence as destroy, using code 2.
                    mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                // The cast to T erases to Throwable, so the original exception is thrown as it is.
                // The RuntimeException return type only lets callers write throw; the method never
                // returns.
                throw (T) t;
            }
        }
    }

    /**
     * Fallback implementation: no binder, no-op calls, and execLine returns 0.
     */
    class Default implements IUserService {
        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public final void destroy() {
        }

        @Override
        public final int execLine(String cmd) {
            return 0;
        }

        @Override
        public final void exit() {
        }
    }

    /**
     * Interface token that Proxy writes and Stub checks; both ends must use this exact string.
     */
    String DESCRIPTOR = "app.welrizo.v1.IUserService";

}
