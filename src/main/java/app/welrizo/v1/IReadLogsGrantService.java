/*
 * Binder IPC contract with three calls: destroy, exit, and grantReadLogs, which returns an int. A
 * caller turns an IBinder into this interface with Stub.asInterface, which returns the local
 * object when one is attached in this process and otherwise wraps the binder in a Proxy. The Proxy
 * writes the interface token into a Parcel, sends it under a fixed transaction code, and then
 * reads back an exception marker and any int result. On the receiving side, Stub.onTransact checks
 * the token, picks the method by code, and writes the reply in that same order. Default is a
 * stand-alone no-op implementation.
 */
package app.welrizo.v1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReadLogsGrantService extends IInterface {
    String DESCRIPTOR = "app.welrizo.v1.IReadLogsGrantService";

    void destroy() throws RemoteException;

    void exit() throws RemoteException;

    int grantReadLogs();

    public abstract class Stub extends Binder implements IReadLogsGrantService {
        /**
         * Both sides must agree on these codes, since onTransact dispatches only on the number.
         * This value falls inside 1..16777215, so the interface token is still enforced for it.
         */
        static final int TRANSACTION_destroy = 16777115;
        static final int TRANSACTION_exit = 2;
        static final int TRANSACTION_grantReadLogs = 3;

        private static class Proxy implements IReadLogsGrantService {
            public IBinder remote;

            public final IBinder asBinder() {
                return this.remote;
            }

            public final void destroy() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous, so the reply parcel is filled before
                    // transact returns.
                    this.remote.transact(Stub.TRANSACTION_destroy, obtain, obtain2, 0);
                    // Any exception that the server recorded in the reply header is rethrown here,
                    // before a result would be read.
                    obtain2.readException();
                } finally {
                    // Both parcels are recycled in finally, so a failing transact does not leak
                    // them back to the pool.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final void exit() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_exit, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Unlike destroy and exit, this declares no RemoteException, so any checked exception
             * from transact is passed on unchanged through rethrow instead.
             */
            public final int grantReadLogs() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(DESCRIPTOR);
                        this.remote.transact(Stub.TRANSACTION_grantReadLogs, obtain, obtain2, 0);
                        obtain2.readException();
                        // This reads the int that onTransact writes after writeNoException; the
                        // read order must match the write order.
                        return obtain2.readInt();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable tfr) {
                    throw rethrow(tfr);
                }
            }

            // Rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so no ClassCastException occurs and the
                // original throwable propagates as is; the RuntimeException return type only lets
                // callers write throw rethrow(...).
                throw (T) thrown;
            }
        }

        /**
         * A null binder yields null. If the binder holds a local object registered under
         * DESCRIPTOR, that object is returned without IPC; any other binder gets a new Proxy.
         */
        public static IReadLogsGrantService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object found under the descriptor that does not implement this interface is
            // also wrapped in a Proxy rather than cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IReadLogsGrantService)) {
                Proxy proxy = new Proxy();
                proxy.remote = iBinder;
                return proxy;
            }
            return (IReadLogsGrantService) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes in 1..16777215 get the token check, which throws if the caller wrote a
            // different descriptor; codes outside it, such as the one below, skip the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // For this code the stub answers with its descriptor string and handles nothing else.
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            } else if (i != 2) {
                if (i != 3) {
                    if (i != TRANSACTION_destroy) {
                        // Codes that match none of the three methods are left to Binder's default
                        // handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    destroy();
                    // writeNoException must come before any result, because the proxy calls
                    // readException first.
                    parcel2.writeNoException();
                } else {
                    // Example: grantReadLogs returns 5, so the reply holds the no-exception marker
                    // followed by the int 5.
                    int grantReadLogs = grantReadLogs();
                    parcel2.writeNoException();
                    parcel2.writeInt(grantReadLogs);
                }
            } else {
                exit();
                parcel2.writeNoException();
            }
            return true;
        }
    }

    /**
     * All methods do nothing: asBinder returns null and grantReadLogs returns 0, so this never
     * reaches a real binder.
     */
    public class Default implements IReadLogsGrantService {
        public final IBinder asBinder() {
            return null;
        }

        public final void destroy() {
        }

        public final void exit() {
        }

        public final int grantReadLogs() {
            return 0;
        }
    }
}
