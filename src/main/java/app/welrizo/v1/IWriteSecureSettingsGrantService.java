/*
 * Binder IPC contract with three calls: destroy, exit, and grantWriteSecureSettings, which returns
 * an int. Stub.asInterface hands back the local implementation when one is attached in this
 * process and otherwise a Proxy around the binder. Each Proxy call writes the interface token,
 * sends a fixed transaction code synchronously, and reads back an exception marker and then any
 * result. Stub.onTransact does the reverse: it verifies the token, chooses the method by code, and
 * writes the no-exception marker followed by any return value. Default implements every call as a
 * no-op.
 */
package app.welrizo.v1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWriteSecureSettingsGrantService extends IInterface {
    String DESCRIPTOR = "app.welrizo.v1.IWriteSecureSettingsGrantService";

    void destroy() throws RemoteException;

    void exit() throws RemoteException;

    int grantWriteSecureSettings();

    public abstract class Stub extends Binder implements IWriteSecureSettingsGrantService {
        /**
         * These codes form the wire format shared by Proxy and onTransact; a peer using other
         * numbers would reach a different method or Binder's default handling. This one lies in
         * 1..16777215, so its token is checked.
         */
        static final int TRANSACTION_destroy = 16777115;
        static final int TRANSACTION_exit = 2;
        static final int TRANSACTION_grantWriteSecureSettings = 3;

        private static class Proxy implements IWriteSecureSettingsGrantService {
            public IBinder remote;

            public final IBinder asBinder() {
                return this.remote;
            }

            public final void destroy() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 means the call blocks until the reply parcel is filled.
                    this.remote.transact(Stub.TRANSACTION_destroy, obtain, obtain2, 0);
                    // This rethrows an exception that the remote side wrote into the reply; the
                    // call only returns normally if none was written.
                    obtain2.readException();
                } finally {
                    // Recycling happens in finally, so the parcels are released even when transact
                    // throws.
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
             * RemoteException is not declared here, so the catch below forwards any throwable,
             * checked or not, unchanged through rethrow.
             */
            public final int grantWriteSecureSettings() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(DESCRIPTOR);
                        this.remote.transact(Stub.TRANSACTION_grantWriteSecureSettings, obtain, obtain2, 0);
                        obtain2.readException();
                        // The int is read only after readException, matching the order that
                        // onTransact writes it.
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
                // Generic erasure makes this cast a no-op at runtime, so the same throwable object
                // is thrown; the return type exists only so the caller can use it in a throw
                // statement.
                throw (T) thrown;
            }
        }

        /**
         * A null binder gives null; a binder with a matching local object returns that object
         * directly; any other binder gets a fresh Proxy.
         */
        public static IWriteSecureSettingsGrantService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // If the local object does not implement this interface, it is not cast but wrapped in
            // a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IWriteSecureSettingsGrantService)) {
                Proxy proxy = new Proxy();
                proxy.remote = iBinder;
                return proxy;
            }
            return (IWriteSecureSettingsGrantService) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The token check runs only for codes from 1 to 16777215 and throws when the caller's
            // descriptor differs; the code tested next lies outside this range and is not checked.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // This code is answered by writing the descriptor string, with no method called.
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            } else if (i != 2) {
                if (i != 3) {
                    if (i != TRANSACTION_destroy) {
                        // Unknown codes fall through to Binder's own onTransact.
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    destroy();
                    parcel2.writeNoException();
                } else {
                    // Example: if the method returns 1, the reply carries the no-exception marker
                    // followed by 1, which Proxy.grantWriteSecureSettings then reads.
                    int grantWriteSecureSettings = grantWriteSecureSettings();
                    parcel2.writeNoException();
                    parcel2.writeInt(grantWriteSecureSettings);
                }
            } else {
                exit();
                parcel2.writeNoException();
            }
            return true;
        }
    }

    public class Default implements IWriteSecureSettingsGrantService {
        public final IBinder asBinder() {
            return null;
        }

        public final void destroy() {
        }

        public final void exit() {
        }

        public final int grantWriteSecureSettings() {
            return 0;
        }
    }
}
