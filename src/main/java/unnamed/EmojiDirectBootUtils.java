/*
 * Two independent helpers. The first locates an emoji font provider that belongs to a system app
 * and builds a font request for it. The second runs a Callable on an executor once the device user
 * is unlocked. The unlock state is cached in static fields, so after the first positive check
 * later calls return without querying the system. whenUnlocked either starts the work at once or
 * registers a USER_UNLOCKED receiver, and it rechecks after registration in case the unlock
 * happened in between.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EmojiDirectBootUtils {
    /**
     * Cached system service. It is cleared after a positive check or after a NullPointerException,
     * so the next check fetches it again.
     */
    public static UserManager userManager;
    /**
     * Once set to true it is never reset; volatile lets the fast path read it outside the lock.
     */
    public static volatile boolean unlocked;

    /**
     * Returns null when no system-app provider answers the emoji font intent, or when its package
     * can't be found.
     */
    public static EmojiFontRequest findEmojiFontProvider(Context context) {
        AliasEntry providerInfo;

        PackageSignatureReader packageSignatureReader =
                Build.VERSION.SDK_INT >= 28
                        ? new PackageSignatureReaderApi28((byte) 14)
                        : new PackageSignatureReader((byte) 14);
        PackageManager packageManager = context.getPackageManager();

        Preconditions.checkNotNull(
                packageManager, "Package manager required to locate emoji font provider");

        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> resolveInfos =
                packageManager.queryIntentContentProviders(query, /* flags= */ 0);
        ResolveInfo resolveInfo = null;
        // Takes the first resolved provider whose application has FLAG_SYSTEM set; providers from
        // non-system apps and entries without provider info are skipped.
        for (ResolveInfo item : resolveInfos) {
            android.content.pm.ProviderInfo currentInfo = item.providerInfo;
            if (currentInfo == null) {
                continue;
            }

            ApplicationInfo applicationInfo = currentInfo.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)
                    == ApplicationInfo.FLAG_SYSTEM) {
                resolveInfo = item;
                break;
            }
        }

        if (resolveInfo != null) {
            android.content.pm.ProviderInfo providerInfo1 = resolveInfo.providerInfo;
            try {
                String str = providerInfo1.authority;
                String str2 = providerInfo1.packageName;
                android.content.pm.Signature[] signatures =
                        packageSignatureReader.getSignatures(packageManager, str2);
                ArrayList arrayList2 = new ArrayList();
                for (android.content.pm.Signature signature : signatures) {
                    arrayList2.add(signature.toByteArray());
                }
                providerInfo = new AliasEntry(
                        str, str2, "emojicompat-emoji-font", null,
                        null, Collections.singletonList(arrayList2));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that can't be found between the query and the signature lookup is
                // logged and treated as no provider.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                providerInfo = null;
            }
        } else {
            providerInfo = null;
        }

        if (providerInfo != null) {
            return new EmojiFontRequest(
                    new FontProviderLoader(context, providerInfo));
        }
        return null;
    }

    /**
     * When the user is already unlocked, a ResultFuture for the callable is handed to the executor
     * and returned. Otherwise a DefaultRequestStore is returned, and it is completed either here,
     * if the recheck finds the user unlocked, or through the registered receiver.
     */
    public static ClipOwner whenUnlocked(
            Context context,
            Callable callable,
            Executor executor) {
        CompositeDelegate compositeDelegate = new CompositeDelegate(callable);
        if (isUserUnlocked(context)) {
            ResultFuture resultFuture = new ResultFuture();
            resultFuture.canceller = new FutureCanceller(resultFuture, compositeDelegate);
            executor.execute(resultFuture);
            return resultFuture;
        } else {
            DefaultRequestStore rememberedNotice = new DefaultRequestStore();
            // Shared with the receiver and the listener; this path acts only if its compareAndSet
            // finds the flag still false.
            AtomicBoolean atomicBoolean = new AtomicBoolean();

            UnlockReceiver unlockReceiver =
                    new UnlockReceiver(
                            atomicBoolean, context, rememberedNotice, compositeDelegate, executor);
            context.registerReceiver(unlockReceiver, new IntentFilter("android.intent.action" +
                    ".USER_UNLOCKED"));

            // The user may have been unlocked while the receiver was being registered
            if (isUserUnlocked(context) && atomicBoolean.compareAndSet(false, true)) {
                try {
                    // Unregistering can throw IllegalArgumentException; that is logged, and the
                    // work is still started.
                    context.unregisterReceiver(unlockReceiver);
                } catch (IllegalArgumentException e) {
                    Log.w("DirectBootUtils", "Failed to unregister receiver", e);
                }
                ResultFuture resultFuture = new ResultFuture();
                resultFuture.canceller = new FutureCanceller(resultFuture, compositeDelegate);
                executor.execute(resultFuture);
                rememberedNotice.complete(resultFuture);
                return rememberedNotice;
            } else {
                // The listener is given the returned future, the flag, the context and the
                // receiver, and is attached with DirectExecutor.
                rememberedNotice.addListener(
                        new UnlockRunnable(
                                rememberedNotice, atomicBoolean, context, unlockReceiver,
                                (byte) 6, false),
                        DirectExecutor.INSTANCE);
                return rememberedNotice;
            }
        }
    }

    /**
     * Double-checked: a volatile read first, then a recheck under the class lock before any system
     * query.
     */
    public static boolean isUserUnlocked(Context context) {
        boolean z = unlocked;
        if (z) {
            return true;
        }
        synchronized (EmojiDirectBootUtils.class) {
            if (!unlocked) {
                boolean z2 = false;
                // At most two attempts; a NullPointerException drops the cached manager, so the
                // second attempt fetches it afresh. If both attempts throw, the result is false
                // and nothing is cached.
                for (int i = 1; i <= 2; i++) {
                    UserManager userManager2 = userManager;
                    if (userManager2 == null) {
                        userManager2 = (UserManager) context.getSystemService(UserManager.class);
                        userManager = userManager2;
                    }
                    if (userManager2 == null) {
                        // Without a UserManager the user is treated as unlocked.
                        z2 = true;
                        break;
                    }
                    try {
                        // A user that isn't running also counts as unlocked.
                        z2 = userManager2.isUserUnlocked()
                                || !userManager2.isUserRunning(android.os.Process.myUserHandle());
                        break;
                    } catch (NullPointerException e) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                        userManager = null;
                    }
                }
                // After a positive result the manager is released, since the cached flag answers
                // every later call.
                if (z2) {
                    userManager = null;
                }
                if (z2) {
                    unlocked = true;
                }
                return z2;
            }
            return true;
        }
    }
}
