package app.welrizo.v1;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import moe.shizuku.api.BinderContainer;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.Shizuku;

/**
 * Shizuku's server as the app meets it (Shizuku runs elsewhere): it hands its binder to the app's
 * ShizukuProvider ("sendBinder"), answers the attach with the permission granted, and creates each
 * user service the app binds as Shizuku does (its Context constructor, else the plain one).
 */
public final class ShizukuServer extends Binder {
    private final Application app;

    private ShizukuServer(Application app) {
        this.app = app;
    }

    /** Shizuku starts: its binder reaches the app through the provider the manifest declares. */
    public static void start(Application app) {
        Bundle extras = new Bundle();
        extras.putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", new BinderContainer(new ShizukuServer(app)));
        app.getContentResolver().call(Uri.parse("content://" + app.getPackageName() + ".shizuku"), "sendBinder", null, extras);
    }

    /** Shizuku stops: the app is told its binder died (Shizuku's state is process-wide). */
    public static void stop(Application app) {
        Shizuku.onBinderReceived(null, app.getPackageName());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 18 && code != 12) return false; // attachApplication, addUserService
        data.enforceInterface("moe.shizuku.server.IShizukuService");
        IBinder caller = data.readStrongBinder();
        if (code == 18) {
            Bundle answer = new Bundle();
            answer.putInt("shizuku:attach-reply-version", 13);
            answer.putBoolean("shizuku:attach-reply-permission-granted", true);
            IShizukuApplication.Stub.asInterface(caller).bindApplication(answer);
        } else {
            Bundle args = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            ComponentName component = args.getParcelable("shizuku:user-service-arg-component");
            IShizukuServiceConnection.Stub.asInterface(caller).connected(create(component.getClassName()));
        }
        reply.writeNoException();
        reply.writeInt(0);
        return true;
    }

    private IBinder create(String className) {
        try {
            Class<?> type = Class.forName(className);
            try {
                return (IBinder) type.getConstructor(Context.class).newInstance(app);
            } catch (NoSuchMethodException e) {
                return (IBinder) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
