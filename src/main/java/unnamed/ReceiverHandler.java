package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;

/** Broadcast receivers of the screens, by kind: 2 redraws LocalAdbGrantActivity when the adb flow state changes. */
public final class ReceiverHandler extends BroadcastReceiver {
    public final Object target;
    public final byte kind;

    public ReceiverHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2:
                ((LocalAdbGrantActivity) target).renderState();
                return;
            default:
                Unreachable.fail();
        }
    }
}
