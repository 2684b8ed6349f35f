/*
 * Reacts to every Shizuku permission result by calling get on the held DependencyProvider. The
 * request code and grant result are ignored, so a denial triggers the same call as a grant.
 */
package unnamed;

import rikka.shizuku.Shizuku;

public final class ShizukuPermissionListener implements Shizuku.OnRequestPermissionResultListener {
    public final DependencyProvider callback;

    public ShizukuPermissionListener(DependencyProvider callback) {
        this.callback = callback;
    }

    @Override // rikka.shizuku.Shizuku.OnRequestPermissionResultListener
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        this.callback.get();
    }
}
