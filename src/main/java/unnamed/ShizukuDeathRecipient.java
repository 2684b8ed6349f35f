/*
 * Binder death callback that calls Shizuku.b() once the watched binder dies.
 */
package unnamed;

import android.os.IBinder;

import rikka.shizuku.Shizuku;

public final class ShizukuDeathRecipient implements IBinder.DeathRecipient {
    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        Shizuku.b();
    }
}
