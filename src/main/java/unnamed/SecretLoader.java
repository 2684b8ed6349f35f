/*
 * Runs one of three operations for a PluginPlatformImpl, chosen by kind and applied to the string
 * key: 0 deletes a stored secret, 1 reads and decrypts one, and any other value opens the string
 * as a link. Both secret cases lock the platform's secretStore TaggedDelegate and use its delegate
 * as SharedPreferences, so a check and the edit that follows it cannot interleave with other code
 * holding that lock. invoke forwards to call, which lets the object serve as an Action.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import app.welrizo.sdk.PlatformFailure;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class SecretLoader implements Action {
    public final PluginPlatformImpl store;
    public final String key;
    public final byte kind;

    public SecretLoader(PluginPlatformImpl pluginPlatformImpl, String str, byte b) {
        this.kind = b;
        this.store = pluginPlatformImpl;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        return call();
    }

    public final Object call() {
        byte b = this.kind;
        String str = this.key;
        PluginPlatformImpl pluginPlatformImpl = this.store;
        switch (b) {
            case 0:
                TaggedDelegate taggedDelegate = pluginPlatformImpl.secretStore;
                synchronized (taggedDelegate) {
                    // Returns false for an absent key; otherwise removes it and returns true.
                    // commit writes synchronously while the lock is still held.
                    if (!((SharedPreferences) taggedDelegate.delegate).contains(str)) {
                        return false;
                    }
                    SharedPreferences.Editor editor = ((SharedPreferences) taggedDelegate.delegate).edit();
                    editor.remove(str);
                    editor.commit();
                    return true;
                }
            case 1:
                TaggedDelegate taggedDelegate2 = pluginPlatformImpl.secretStore;
                synchronized (taggedDelegate2) {
                    // A missing key returns null without editing the store.
                    String string = ((SharedPreferences) taggedDelegate2.delegate).getString(str, null);
                    if (string == null) {
                        return null;
                    }
                    String str2 = null;
                    try {
                        // The stored value is Base64 parts separated by colons. Part 1 is passed
                        // as the first decrypt argument and part 0 as the second, and the plain
                        // bytes are read as text in CharsetConstants.TEXT_CHARSET. Any failure,
                        // including a value with fewer than two parts, lands in the catch below.
                        Iterable listH = StringUtils.split(string, new String[]{":"});
                        // The list capacity falls back to 10 when the part count is not known in
                        // advance.
                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(listH, 10));
                        Iterator it = listH.iterator();
                        while (it.hasNext()) {
                            arrayList.add(Base64.decode((String) it.next(), Base64.NO_WRAP));
                        }
                        byte[] bArr = (byte[]) arrayList.get(0);
                        byte[] bArr2 = (byte[]) arrayList.get(1);
                        bArr2.getClass();
                        String str3 = new String(CryptoHelper.INSTANCE.decrypt(bArr2, bArr), CharsetConstants.TEXT_CHARSET);
                        str2 = str3;
                    } catch (Exception e7) {
                        Log.e("PluginSecretStore", "Decryption failed for a plugin secret, dropping it", e7);
                        SharedPreferences.Editor editor2 = ((SharedPreferences) taggedDelegate2.delegate).edit();
                        editor2.remove(str);
                        editor2.commit();
                    }
                    return str2;
                }
            default:
                Unit unit = Unit.INSTANCE;
                UrlSchemeRouter urlSchemeRouter = UrlSchemeRouter.INSTANCE;
                Context context = pluginPlatformImpl.appContext;
                context.getClass();
                // The router gets the first chance at the link; only when tryInstallLink returns
                // false is a generic ACTION_VIEW intent started. FLAG_ACTIVITY_NEW_TASK is needed
                // because the application context, not an Activity, starts it.
                if (!urlSchemeRouter.tryInstallLink(context, str)) {
                    Uri uriParse = Uri.parse(str);
                    Intent data = new Intent("android.intent.action.VIEW", uriParse).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    data.getClass();
                    try {
                        context.startActivity(data);
                    } catch (ActivityNotFoundException unused) {
                        // No matching activity becomes PlatformFailure.Message, thrown unchecked;
                        // the throw keyword is never reached, since sneakyThrow throws first.
                        throw sneakyThrow(new PlatformFailure.Message("no app can open this link"));
                    }
                }
                // Unit is returned whether the router or the intent handled the link.
                return unit;
        }
    }

    // Throws a possibly checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged
        // and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
