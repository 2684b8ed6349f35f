package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Every call goes straight to the delegate under a different name. Keep each pairing as shown when
 * editing, since the names do not line up.
 */
public final class ForwardingMediaSessionStub extends ClipboardBridgeStub {
    public final ClipboardBridge delegate;

    public ForwardingMediaSessionStub(ClipboardBridge clipboardBridge) {
        this.delegate = clipboardBridge;
    }

    @Override
    public final void registerCallback(String str) {
        // registerCallback maps to unregisterListener, and unregisterCallback maps to
        // registerListener.
        this.delegate.unregisterListener(str);
    }

    @Override
    public final void sendCommand(String str, String str2, Bundle bundle) {
        this.delegate.storeClipEntry(str, str2, bundle);
    }

    @Override
    public final void sendCustomAction(String str, String str2, Bundle bundle) {
        // sendCustomAction goes to the delegate's sendCommand. This class's own sendCommand goes
        // to storeClipEntry.
        this.delegate.sendCommand(str, str2, bundle);
    }

    @Override
    public final void sendMediaButton(Bundle bundle) {
        this.delegate.updateConfig(bundle);
    }

    @Override
    public final void unregisterCallback(String str) {
        this.delegate.registerListener(str);
    }

    @Override
    public final List getQueue(String str, String str2) {
        return this.delegate.listEntries(str, str2);
    }

    @Override
    public final int getRatingType(String str) {
        return this.delegate.countEntries(str);
    }

    @Override
    public final String getPackageName() {
        // getPackageName returns the delegate's device id. The delegate's package name comes back
        // from getFlags.
        return this.delegate.getDeviceId();
    }

    @Override
    public final long getPlaybackPosition() {
        return this.delegate.getLastSyncMillis();
    }

    @Override
    public final Map getTags(String str, String str2, boolean z) {
        return this.delegate.getEntryMetadata(str, str2, z);
    }

    @Override
    public final String getErrorMessage() {
        return this.delegate.getSignature();
    }

    @Override
    public final String getFlags() {
        return this.delegate.getPackageName();
    }

    @Override
    public final String getSessionTag() {
        return this.delegate.getTitle();
    }
}
