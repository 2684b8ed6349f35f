/*
 * Binder acting as a primary-clip listener: transaction 1 checks the interface token and runs the
 * stored Action, the descriptor query writes the interface name into the reply, and every other
 * code falls through to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PrimaryClipListenerStub extends Binder {
    public final Action listener;

    public PrimaryClipListenerStub(Action action) {
        this.listener = action;
        attachInterface(null, "android.content.IOnPrimaryClipChangedListener");
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Touching data makes a null parcel throw before any branch is taken.
        data.getClass();
        if (code != 1) {
            // 1598968902 is the interface descriptor transaction
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            if (reply != null) {
                reply.writeString("android.content.IOnPrimaryClipChangedListener");
            }
            return true;
        }
        data.enforceInterface("android.content.IOnPrimaryClipChangedListener");
        this.listener.run();
        return true;
    }
}
