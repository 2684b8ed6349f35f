/*
 * Packs many unrelated helpers into one class whose three untyped slots, payload, store and extra,
 * plus the kind tag, mean something different for each constructor. Methods cast those slots to
 * the types their own constructor put there, so a method called on an instance built for another
 * role would throw ClassCastException or work on null. Roles include a startup initializer
 * resolver, a model-loader registry, a weak-reference resource cache, an emoji trie matcher with
 * span deletion, layout measurement, per-key consent flags and an RSA key pair kept encrypted
 * under a keystore AES key. Only kind 0 changes equals, hashCode and toString.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.v1.R;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiServiceHolder implements BundleWriter, StateRestorable, Codec2 {
    /**
     * Singleton built by getInstance(Context) with the kind 1 constructor; volatile so the
     * double-checked locking in getInstance never hands out a partly built object.
     */
    public static volatile MultiServiceHolder instance;
    /**
     * Monitor used by getInstance's synchronized block and by nothing else in this class.
     */
    public static final Object lock = new Object();
    public static final PrefixFileFilter noneValue = new PrefixFileFilter((byte) 0);
    public static final SortKeyComparator defaultValue = new SortKeyComparator((byte) 0);
    public Object payload;
    public Object store;
    public Object extra;
    /**
     * Role tag written by every constructor; within this class only equals, hashCode and toString
     * read it, and they treat 0 as a type variable.
     */
    public byte kind;
    /**
     * Shared by assertBackgroundThread and assertBlockingThread to classify the calling thread.
     */
    public static final ThreadChecker threadChecker = new ThreadChecker();
    /**
     * Returned by getModelLoader when nothing matched but at least one entry was skipped because
     * it was already being built.
     */
    public static final AppFileLoaderFactory emptyLoader = new AppFileLoaderFactory((byte) 3);
    /**
     * Kind 18, the consent helper: payload is the writer that persists flags, store lazily yields
     * the flag map read by getFlagsMap, and extra maps a lower-cased key to the set of values
     * declined for it in updateConsent.
     */
    public MultiServiceHolder(final WriterHelper service) {
        this.kind = 18;
        this.payload = service;
        this.store = new SynchronizedLazy(new CameraQuirkTask(this, (byte) 15));
        this.extra = new LinkedHashMap();
    }

    /**
     * Kind 25, used by dispatchEvents: payload is the scope that launches work, and store caches
     * an Integer per name; a cached name gets a ColorResultTask instead of a DominantColorLoader.
     */
    public MultiServiceHolder(final CoroutineScope vm) {
        this.kind = 25;
        this.payload = vm;
        this.store = new ConcurrentHashMap();
        this.extra = new AtomicInteger(0);
    }

    /**
     * Kind 3: the getClass calls act as null checks, so a null executor throws
     * NullPointerException before any worker is built; payload and store both wrap the first
     * executor, extra wraps the second.
     */
    public MultiServiceHolder(final ExecutorService executorService, final ExecutorService executorService2) {
        this.kind = 3;
        executorService.getClass();
        executorService2.getClass();
        this.payload = new TaskWorker(executorService);
        this.store = new TaskWorker(executorService);
        this.extra = new TaskWorker(executorService2);
    }
    /**
     * Sets only the tag; all three slots stay null until the caller assigns them.
     */
    public MultiServiceHolder(final byte b, final boolean b2) {
        this.kind = b;
    }

    /**
     * Assigns the three slots exactly as given with no null checks, for roles whose methods only
     * cast the fields.
     */
    public MultiServiceHolder(final Object payload, final Object store, final Object extra, final byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.store = store;
        this.extra = extra;
    }

    // Kind 12 (SchemaValidator.validate's result): the output JSON, the extras and the problems.
    public final com.google.gson.JsonElement getJson() {
        return (com.google.gson.JsonElement) payload;
    }

    public final java.util.Map<String, Object> getExtras() {
        return (java.util.Map<String, Object>) store;
    }

    public final java.util.List<FormProblem2> getProblems() {
        return (java.util.List<FormProblem2>) extra;
    }
    /**
     * Same as the previous constructor, but a String third argument selects this overload; note
     * the order is payload, extra, then store.
     */
    public MultiServiceHolder(final Object payload, final Object extra, final String store, final byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.store = store;
    }

    /**
     * Kind 16: payload and extra are null-checked through getClass, while store is accepted as
     * null.
     */
    public MultiServiceHolder(final Function1 payload, final Function1 store, final Function1 extra) {
        this.kind = 16;
        payload.getClass();
        extra.getClass();
        this.payload = payload;
        this.store = store;
        this.extra = extra;
    }

    /**
     * Bit 1 of n swaps payload for a default IndexedLambda 3 and bit 4 swaps extra for
     * IndexedLambda 5; store is always IndexedLambda 4. For example n = 5 uses both defaults,
     * while n = 0 keeps the caller's payload and extra.
     */
    public MultiServiceHolder(final Function1 payload, final Function1 extra, final int n) {
        this((n & 1) != 0 ? new IndexedLambda((byte) 3) : payload, new IndexedLambda((byte) 4),
                (n & 4) != 0 ? new IndexedLambda((byte) 5) : extra);
    }

    // SchemaValidator.validate's collector: the secret values by key (payload), the problems
    // (store) and the current form context (extra).
    public MultiServiceHolder(final FormContext ctx) {
        this.kind = 13;
        this.payload = new java.util.LinkedHashMap();
        this.store = new java.util.ArrayList();
        this.extra = ctx;
    }

    /**
     * Kind 4, the model-loader registry: payload lists ModelLoaderRegistryEntry objects scanned in
     * list order, store holds the entries whose loaders are being built right now, and extra is
     * handed to each CompositeLoader.
     */
    public MultiServiceHolder(final ClipRequest extra) {
        this.kind = 4;
        this.payload = new ArrayList();
        this.store = new HashSet();
        this.extra = extra;
    }

    /**
     * Kind 11: payload logs events, store is a private monitor for onRestoreState, and extra holds
     * a latch only while onRestoreState is waiting.
     */
    public MultiServiceHolder(final TaggedAdapter ek) {
        this.kind = 11;
        this.store = new Object();
        this.payload = ek;
    }

    /**
     * Kind 2 only carries the monitor; store and extra are cleared explicitly.
     */
    public MultiServiceHolder(final TransferProgressMonitor extra) {
        this.kind = 2;
        this.store = null;
        this.extra = null;
        this.payload = extra;
    }

    /**
     * Kind 1, the startup resolver: extra keeps the application context rather than the caller's,
     * so the singleton does not pin a shorter-lived context; payload maps initializer class to
     * created component and store collects discovered classes.
     */
    public MultiServiceHolder(final Context context) {
        this.kind = 1;
        this.extra = context.getApplicationContext();
        this.store = new HashSet();
        this.payload = new HashMap();
    }

    /**
     * Kind 9, layout: payload is refilled by collectBarriers, store is the single MeasureRequest
     * reused by measureWidget, and extra is the container that applyMargins lays out.
     */
    public MultiServiceHolder(final WidgetContainer extra) {
        this.kind = 9;
        this.payload = new ArrayList();
        this.store = new MeasureRequest();
        this.extra = extra;
    }

    /**
     * Kind 29, emoji matching: store supplies the trie root to segmentGraphemes and extra supplies
     * the paint that checkGlyph uses. The slots are assigned before the loop because
     * segmentGraphemes reads store. Each int[] in set is treated as code points, turned into a
     * String and run once with maxMatches 1 and replaceAll true, so no glyph check happens during
     * construction.
     */
    public MultiServiceHolder(final ClipboardState2 u, final TagKey iterator, final CompatApi2 extra, final Set set) {
        this.kind = 29;
        this.payload = iterator;
        this.store = u;
        this.extra = extra;
        if (!set.isEmpty()) {
            for (final int[] array : (Set<int[]>) set) {
                final String text = new String(array, 0, array.length);
                final StringMatcher matcher = new StringMatcher(text, false);
                this.segmentGraphemes(text, 0, text.length(), 1, true, matcher);
            }
        }
    }

    /**
     * Kind 6, local credentials: payload is the clock that loadOrCreateKeyPair invokes, store is a
     * private SharedPreferences file, and extra is the package name joined with a fixed label,
     * used as GCM additional data so a ciphertext only decrypts with the same bytes.
     */
    public MultiServiceHolder(final Service service) {
        this.kind = 6;
        this.payload = ElapsedClock.INSTANCE;
        final Context applicationContext = service.getApplicationContext();
        this.store = applicationContext.getSharedPreferences("welrizo_local_adb_credentials", Context.MODE_PRIVATE);
        final byte[] bytes = Formats.concat(applicationContext.getPackageName(), "|local-adb-v1").getBytes(CharsetConstants.DEFAULT);
        bytes.getClass();
        this.extra = bytes;
    }

    /**
     * Kind 7, capture staging: payload is the root that getCacheFile builds under, store is the IO
     * dispatcher and extra the usable-space function. The name check runs after the slots are set,
     * and any directory not named capture-import aborts construction.
     */
    public MultiServiceHolder(final File file) {
        this.kind = 7;
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        final CoroutineDispatcher z = Dispatchers.getIO();
        final UsableSpaceFunction i0 = UsableSpaceFunction.USABLE_SPACE;
        z.getClass();
        this.payload = file;
        this.store = z;
        this.extra = i0;
        if (!Intrinsics.areEqual(file.getName(), "capture-import")) {
            WindowHelper.throwIllegalArgument("capture staging root must use the reserved directory name");
            throw null;
        }
    }

    /**
     * Kind 21: starts with an empty ordered map and an empty list next to the given component.
     */
    public MultiServiceHolder(final AppComponent2 extra) {
        this.kind = 21;
        final LinkedHashMap payload = new LinkedHashMap();
        final ArrayList store = new ArrayList();
        this.payload = payload;
        this.store = store;
        this.extra = extra;
    }

    /**
     * Kind 23: extra is left null.
     */
    public MultiServiceHolder(final AppContainer2 payload, final ReceiverKey2 store) {
        this.kind = 23;
        this.payload = payload;
        this.store = store;
    }

    /**
     * Kind 0, a type variable: primitive bounds are rejected, declaration and name are
     * null-checked, and the bounds are copied into an ImmutableList that equals compares in proxy
     * mode.
     */
    public MultiServiceHolder(final GenericDeclaration payload, final String store, final Type[] array) {
        this.kind = 0;
        FieldMaps.checkNotPrimitive(array, "bound for type variable");
        payload.getClass();
        this.payload = payload;
        store.getClass();
        this.store = store;
        this.extra = ImmutableList.copyOf(array);
    }
    /**
     * Kind 22 only builds the VIEW Intent used by buildCustomTabIntent, with store left null until
     * that method fills it. Any other value builds the weak resource cache: payload maps key to
     * ResourceWeakReference, store is the queue that putLoader registers each reference with, and
     * a dedicated single thread runs QueueDrainTask against this instance.
     */
    public MultiServiceHolder(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 22: {
                this.payload = new Intent("android.intent.action.VIEW");
                break;
            }
            default: {
                final Executor executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 0));
                this.payload = new HashMap();
                this.store = new ReferenceQueue();
                executor.execute(new QueueDrainTask(this, (byte) 0));
                break;
            }
        }
    }

    /**
     * Tries an atomic rename first; when the file system cannot do that, it falls back to a plain
     * move, which is not atomic. Other IOExceptions propagate to the caller.
     */
    public static void moveFile(final File file, final File file2) throws IOException {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE);
        }
        catch (final AtomicMoveNotSupportedException ex) {
            Files.move(file.toPath(), file2.toPath());
        }
    }

        /**
         * Records the session id as an empty marker file named "aqs." plus the id inside folder s,
         * so the file's existence is the record. Null arguments return silently and IO failures
         * are only logged as warnings.
         */
        public static void persistSessionId(final TransferProgressMonitor kb, final String s, final String s2) {
            if (s == null || s2 == null) {
                return;
            }
            try {
                kb.getFileInFolder(s, "aqs.".concat(s2)).createNewFile();
            }
            catch (final IOException ex) {
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", (Throwable)ex);
            }
        }
        /**
         * Loads AndroidKeyStore, which needs load(null) before use, and returns the existing AES
         * key under the alias; a missing entry or one that is not a SecretKey leads to generating
         * a new key.
         */
        public static SecretKey getOrCreateWrapKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
            final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            final Key key = instance.getKey("welrizo_local_adb_wrap_v1", null);
            Object o;
            if (key instanceof SecretKey) {
                o = key;
            }
            else {
                o = null;
            }
            final SecretKey secretKey = (SecretKey)o;
            if (secretKey != null) {
                return secretKey;
            }
            final KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is encrypt plus decrypt; GCM with NoPadding and a 256-bit size match the
            // "AES/GCM/NoPadding" cipher that loadOrCreateKeyPair uses with this key.
            instance2.init(new KeyGenParameterSpec.Builder("welrizo_local_adb_wrap_v1", 3).setBlockModes(new String[] { "GCM" }).setEncryptionPaddings(new String[] { "NoPadding" }).setKeySize(256).build());
            final SecretKey secretKey2 = instance2.generateKey();
            secretKey2.getClass();
            return secretKey2;
        }

    /**
     * A failed check only logs at debug level and does not throw, so the caller keeps running on
     * the wrong thread.
     */
    public static final void assertBackgroundThread() {
        if (!threadChecker.isBackgroundThread()) {
            final String s = "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", s, (Throwable)null);
            }
        }
    }

    /**
     * Same pattern as the background check, but tested against the blocking-thread classification.
     */
    public static final void assertBlockingThread() {
        if (!threadChecker.isBlockingThread()) {
            final String s = "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", s, (Throwable)null);
            }
        }
    }

    /**
     * Removes a whole EmojiSpan when a key press at a collapsed caret would otherwise cut into it;
     * any modifier key or any selection range returns false at once. When b is true a span
     * starting at the caret matches, when false one ending there, and a caret strictly inside
     * matches either way. Only the first matching span is deleted. Example: span 4..6, caret 6, b
     * false deletes 4..6 and returns true.
     */
    public static boolean handleSpanDeletion(final Editable editable, final KeyEvent keyEvent, final boolean b) {
        boolean b2 = false;
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart((CharSequence)editable);
        final int selectionEnd = Selection.getSelectionEnd((CharSequence)editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        final EmojiSpan[] array = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (array != null) {
            if (array.length > 0) {
                final EmojiSpan[] array2 = array;
                for (int length = array2.length, i = 0; i < length; ++i) {
                    final EmojiSpan te = array2[i];
                    final int spanStart = editable.getSpanStart((Object)te);
                    final int spanEnd = editable.getSpanEnd((Object)te);
                    if ((b ? (spanStart == selectionStart) : (spanEnd == selectionStart)) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd);
                        b2 = true;
                        break;
                    }
                }
            }
        }
        return b2;
    }

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    public static MultiServiceHolder getInstance(final Context context) {
        if (MultiServiceHolder.instance == null) {
            synchronized (MultiServiceHolder.lock) {
                if (MultiServiceHolder.instance == null) {
                    MultiServiceHolder.instance = new MultiServiceHolder(context);
                }
            }
        }
        return MultiServiceHolder.instance;
    }

    /**
     * Widens a deletion of beforeLength and afterLength around a collapsed caret so every
     * EmojiSpan it touches is removed whole. Returns false, leaving the text untouched, for a null
     * editable, negative lengths, a selection range, an unpaired surrogate in code-point mode or
     * when no span is found.
     */
    public static boolean deleteSpansAround(final InputConnection f, final Editable editable, final int beforeLength, final int afterLength, final boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart((CharSequence)editable);
        int selectionEnd = Selection.getSelectionEnd((CharSequence)editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int end;
        if (inCodePoints) {
            // Walk back over the requested number of code points, keeping surrogate pairs intact
            int remaining = Math.max(beforeLength, 0);
            final int length = editable.length();
            findStart: {
                if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                    // Each step moves back one char. A plain char counts as one code point. A low
                    // surrogate sets pendingLow, and the char before it must then be a high
                    // surrogate to count, after which the scan restarts with pendingLow cleared. A
                    // lone high or unpaired low surrogate gives -1. Example: "a" then a surrogate
                    // pair at 1..2, caret 3, beforeLength 1 ends at 1.
                    scanBack: while (true) {
                        boolean pendingLow = false;
                        while (remaining != 0) {
                            // Running past index 0 clamps to 0, unless half of a pair is pending,
                            // which gives -1 instead.
                            if (--selectionStart < 0) {
                                if (!pendingLow) {
                                    selectionStart = 0;
                                    break;
                                }
                                break scanBack;
                            }
                            final char ch = editable.charAt(selectionStart);
                            if (pendingLow) {
                                if (Character.isHighSurrogate(ch)) {
                                    remaining--;
                                    continue scanBack;
                                }
                                break scanBack;
                            }
                            if (!Character.isSurrogate(ch)) {
                                remaining--;
                                continue;
                            }
                            if (Character.isHighSurrogate(ch)) {
                                break scanBack;
                            }
                            pendingLow = true;
                        }
                        break findStart;
                    }
                }
                selectionStart = -1;
            }
            // Walk forward over the requested number of code points, keeping surrogate pairs intact
            int remainingAfter = Math.max(afterLength, 0);
            end = editable.length();
            findEnd: {
                if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                    // Mirror of the backward scan: a high surrogate must be followed by a low one
                    // to count as one code point. A lone low surrogate, or a text that ends after
                    // a high one, gives -1. Running out of text otherwise clamps end to the text
                    // length.
                    scanForward: while (true) {
                        boolean pendingHigh = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                end = selectionEnd;
                                break findEnd;
                            }
                            if (selectionEnd >= end) {
                                if (pendingHigh) {
                                    break scanForward;
                                }
                                break findEnd;
                            }
                            final char ch = editable.charAt(selectionEnd);
                            if (pendingHigh) {
                                if (Character.isLowSurrogate(ch)) {
                                    remainingAfter--;
                                    selectionEnd++;
                                    break;
                                }
                                break scanForward;
                            }
                            if (!Character.isSurrogate(ch)) {
                                remainingAfter--;
                                selectionEnd++;
                                continue;
                            }
                            if (Character.isLowSurrogate(ch)) {
                                break scanForward;
                            }
                            selectionEnd++;
                            pendingHigh = true;
                        }
                    }
                }
                end = -1;
            }
            // A -1 from either scan means the range would split a surrogate pair, so nothing is
            // deleted.
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        }
        else {
            // In char mode the range is simply clamped to the text bounds.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Every span overlapping the range stretches it to the span's own bounds; the final range
        // is clamped and deleted inside one batch edit so the editor sees a single change.
        // Example: caret 5, beforeLength 1 gives 4..5; a span at 3..6 widens the deletion to 3..6.
        final EmojiSpan[] array = editable.getSpans(selectionStart, end, EmojiSpan.class);
        if (array != null) {
            if (array.length > 0) {
                for (final EmojiSpan te : array) {
                    final int spanStart = editable.getSpanStart((Object)te);
                    final int spanEnd = editable.getSpanEnd((Object)te);
                    selectionStart = Math.min(spanStart, selectionStart);
                    end = Math.max(spanEnd, end);
                }
                final int max2 = Math.max(selectionStart, 0);
                final int min3 = Math.min(end, editable.length());
                f.beginBatchEdit();
                editable.delete(max2, min3);
                f.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty input gives null; otherwise the result is lower-cased with Locale.ROOT, so the
     * map keys used by the consent methods do not depend on the device locale.
     */
    public static String toLowerCaseOrNull(final String s) {
        if (s != null) {
            String s2 = s;
            if (s.length() <= 0) {
                s2 = null;
            }
            if (s2 != null) {
                final Locale root = Locale.ROOT;
                root.getClass();
                final String lowerCase = s2.toLowerCase(root);
                lowerCase.getClass();
                return lowerCase;
            }
        }
        return null;
    }

    @Override
    public final void putValue(final Bundle bundle, final String s) {
        // extra is non-null only while onRestoreState waits, so "_ae" callbacks that arrive at any
        // other time are ignored; the bundle itself is not read.
        final CountDownLatch latch = (CountDownLatch)this.extra;
        if (latch != null && "_ae".equals(s)) {
            latch.countDown();
        }
    }

    /**
     * Response code 0 is the billing client's OK. On success the purchase with this token (store)
     * is filtered out into a new list and set on the flow, hasPurchases is recomputed, and the
     * continuation resumes with true. Any other code logs the debug message and resumes with
     * false.
     */
    public final void onConsumeResult(final BillingResult e, final String s) {
        final CancellableContinuation continuation = (CancellableContinuation)this.extra;
        final BillingManager billingManager = (BillingManager)this.payload;
        final MutableStateFlow i = billingManager.getPurchases();
        e.getClass();
        s.getClass();
        if (e.getResponseCode() == 0) {
            final Iterable iterable = (Iterable)i.getValue();
            final String s2 = (String)this.store;
            final ArrayList list = new ArrayList<Object>();
            for (final Object next : iterable) {
                if (!Intrinsics.areEqual(((Purchase)next).getPurchaseToken(), s2)) {
                    list.add(next);
                }
            }
            i.getClass();
            i.setValue(list);
            final MutableStateFlow k = billingManager.getHasPurchases();
            final Boolean b = !list.isEmpty();
            k.getClass();
            k.setValue(b);
            LogUtil.logVerbose("Purchase consumed", "BillingManager");
            continuation.resumeWith(Boolean.TRUE);
        }
        else {
            Logger2.logFailure("Consume failed: ", e.getDebugMessage(), "BillingManager", null);
            continuation.resumeWith(Boolean.FALSE);
        }
    }

    /**
     * Walks the text code point by code point through the trie in store and reports matches to
     * callback, which decides through its return value whether to continue. At most maxMatches
     * reports are made. When replaceAll is false, matches the font can already draw, according to
     * checkGlyph, are skipped without counting. The result comes from callback.getResult().
     */
    public final Object segmentGraphemes(final CharSequence sequence, int start, final int end, final int maxMatches, final boolean replaceAll, final CodepointMatcher callback) {
        final MatchState state = new MatchState(((ClipboardState2) this.store).rootNode);
        int codePoint = Character.codePointAt(sequence, start);
        int matches = 0;
        boolean keepGoing = true;
        outer: while (true) {
            final int matchStart = start;
            while (start < end && matches < maxMatches && keepGoing) {
                final TrieNode child = state.currentNode.children.get(codePoint);
                // 1: no match, restart after the first code point; 2: keep matching; 3: match found
                int action;
                // A single-code-point match is only accepted when state.isEmojiPresentation()
                // holds; longer matches are accepted whenever the node has metadata. Code point
                // 65038 abandons the candidate, while 65039 keeps it alive without moving in the
                // trie.
                if (state.state != 2) {
                    if (child != null) {
                        state.state = 2;
                        state.currentNode = child;
                        state.matchCount = 1;
                        action = 2;
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else if (child != null) {
                    state.currentNode = child;
                    state.matchCount++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePoint == 65039) {
                    action = 2;
                } else {
                    final TrieNode current = state.currentNode;
                    if (current.metadata != null) {
                        if (state.matchCount == 1) {
                            if (!state.isEmojiPresentation()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.flushNode = state.currentNode;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.flushNode = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                }
                state.lastCodepoint = codePoint;
                // Action 2 advances by one code point. Action 3 does not advance: the outer loop
                // sets matchStart to the current position, so the code point that ended a match
                // starts the next one. Action 1 restarts one code point after matchStart, so a
                // candidate starting inside a failed one is still found.
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            if (!replaceAll && checkGlyph(sequence, matchStart, start, state.flushNode.metadata)) {
                                continue outer;
                            }
                            keepGoing = callback.process(sequence, matchStart, start, state.flushNode.metadata);
                            matches++;
                            continue outer;
                        }
                        continue;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                start = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // Flushes a candidate still open at end of text. Example: trie path A then B with
            // metadata on B, text "xAB": x fails and moves to 1, A and B advance to 3, the loop
            // stops and the match 1..3 is reported here because matchCount is 2.
            if (state.state == 2 && state.currentNode.metadata != null
                    && (state.matchCount > 1 || state.isEmojiPresentation()) && matches < maxMatches && keepGoing
                    && (replaceAll || !checkGlyph(sequence, matchStart, start, state.currentNode.metadata))) {
                callback.process(sequence, matchStart, start, state.currentNode.metadata);
            }
            return callback.getResult();
        }
    }

    /**
     * Keys are lower-cased, and a null or empty key changes nothing and returns false. b true
     * forces the flag to TRUE and returns false. b false records s2 for the key and returns true;
     * once two distinct values are recorded the flag becomes FALSE. Example: declining "a" then
     * "b" for "pdf" sets pdf to FALSE on the second call. The preferences are written only when a
     * flag actually changes, from a copied snapshot of the map.
     */
    public final boolean updateConsent(final String s, final String s2, final boolean b) {
        final WriterHelper w = (WriterHelper)this.payload;
        s2.getClass();
        final String lowerCaseOrNull = toLowerCaseOrNull(s);
        if (lowerCaseOrNull != null) {
            if (!b) {
                final LinkedHashMap linkedHashMap = (LinkedHashMap)this.extra;
                Object o;
                if ((o = linkedHashMap.get(lowerCaseOrNull)) == null) {
                    o = new LinkedHashSet();
                    linkedHashMap.put(lowerCaseOrNull, o);
                }
                final Set set = (Set)o;
                set.add(s2);
                if (set.size() >= 2) {
                    if (!Intrinsics.areEqual(this.getFlagsMap().get(lowerCaseOrNull), Boolean.FALSE)) {
                        this.getFlagsMap().put(lowerCaseOrNull, Boolean.FALSE);
                        w.writePreferences(MapsKt.toMap(this.getFlagsMap()));
                    }
                }
                return true;
            }
            if (!Intrinsics.areEqual(this.getFlagsMap().get(lowerCaseOrNull), Boolean.TRUE)) {
                this.getFlagsMap().put(lowerCaseOrNull, Boolean.TRUE);
                w.writePreferences(MapsKt.toMap(this.getFlagsMap()));
            }
        }
        return false;
    }

    /**
     * build2 later reads this value from store; null goes to the throwing helper instead of being
     * stored.
     */
    public final void setBackendName(final String s) {
        if (s != null) {
            this.store = s;
            return;
        }
        ThrowHelper.throwNullPointer("Null backendName");
    }

    /**
     * Minimum sizes are cleared while the new width and height are set, then restored with
     * negative saved values raised to 0. The pass number is then set on extra, the held container,
     * before it lays itself out; that container may be a different object from the argument.
     */
    public final void applyMargins(final WidgetContainer container, final int n, final int width, final int height) {
        container.getClass();
        final int minWidth = container.minWidth;
        final int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setContainerWidth(width);
        container.setContainerHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        }
        else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        }
        else {
            container.minHeight = minHeight;
        }
        final WidgetContainer measured = (WidgetContainer)this.extra;
        measured.pass = n;
        measured.layout();
    }

    /**
     * The list is cleared first so repeated calls do not accumulate. Children with behavior 3 on
     * either axis are collected, the same value measureWidget treats as match-constraint, and the
     * dependency graph is marked for rebuild.
     */
    public final void collectBarriers(final WidgetContainer container) {
        final ArrayList list = (ArrayList)this.payload;
        list.clear();
        for (int size = container.children.size(), i = 0; i < size; ++i) {
            final Widget sc = container.children.get(i);
            final int[] p0 = sc.dimensionBehaviors;
            if (p0[0] == 3 || p0[1] == 3) {
                list.add(sc);
            }
        }
        container.dependencyGraph.needsRebuild = true;
    }

    @Override
    public final void onRestoreState(final Bundle bundle) {
        // Locking on store serializes calls so each one owns the latch in extra. The latch is
        // created before logEvent so a callback fired during logEvent still finds it. The wait
        // lasts up to 500 ms, and on timeout or interrupt the method still returns after logging.
        // extra is cleared afterwards so late callbacks are ignored.
        synchronized (this.store) {
            final CollectionOpenRuleManager g0 = CollectionOpenRuleManager.DEFAULT;
            g0.logVerbose("Logging event _ae to Firebase Analytics with params " + bundle);
            this.extra = new CountDownLatch(1);
            ((TaggedAdapter)this.payload).logEvent(bundle);
            g0.logVerbose("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch)this.extra).await(500L, TimeUnit.MILLISECONDS)) {
                    g0.logVerbose("App exception callback received from Analytics listener.");
                }
                else {
                    g0.logWarning("Timeout exceeded while awaiting app exception callback from Analytics listener.", (Throwable)null);
                }
            }
            catch (final InterruptedException ex) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", (Throwable)null);
            }
            this.extra = null;
        }
    }

    /**
     * Registers a weak reference on the queue in store. A reference already held for the key is
     * replaced; its listener is cleared so onResourceReleased does nothing for it, and the
     * reference itself is cleared.
     */
    public final synchronized void putLoader(final CacheKey cacheKey, final CacheResource cacheResource) {
        final ResourceWeakReference resourceWeakReference = new ResourceWeakReference(cacheKey, cacheResource, (ReferenceQueue)this.store);
        final ResourceWeakReference resourceWeakReference2 = (ResourceWeakReference)((HashMap)this.payload).put(cacheKey, resourceWeakReference);
        if (resourceWeakReference2 != null) {
            resourceWeakReference2.listener = null;
            resourceWeakReference2.clear();
        }
    }

    /**
     * Names with a cached Integer in store launch a ColorResultTask on
     * DispatcherHolder.dispatcher; all others launch a DominantColorLoader on the default
     * dispatcher. Every entry gets its own coroutine.
     */
    public final void dispatchEvents(final int n, final Map map, final BinaryFunction binaryFunction) {
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String s = (String) entry.getKey();
            final ClipApp app = (ClipApp)entry.getValue();
            final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.store;
            final Integer n2 = (Integer)concurrentHashMap.get(s);
            final CoroutineScope viewModelScope = (CoroutineScope)this.payload;
            if (n2 != null) {
                final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(viewModelScope, DispatcherHolder.dispatcher, null, new ColorResultTask(this, n, binaryFunction, s, n2, null), 2);
                continue;
            }
            CoroutineLauncher.launch(viewModelScope, Dispatchers.getDefault(), null, new DominantColorLoader(this, s, app, n, binaryFunction, null), 2);
        }
    }

    /**
     * Collects the names of missing required fields, so a call with both missing reports "
     * backendName priority"; payload, the extras, is optional and passed through as it is.
     */
    public final TransportContext build2() {
        String s = "";
        if (this.store == null) {
            s = " backendName";
        }
        String s2 = s;
        if (this.extra == null) {
            s2 = s.concat(" priority");
        }
        if (s2.isEmpty()) {
            return TransportContext.builder().setBackendName((String)this.store).setExtras((byte[])this.payload).setPriority((Priority)this.extra).build();
        }
        WindowHelper.throwIllegalState("Missing required properties:".concat(s2));
        return null;
    }

    /**
     * Puts the Custom Tabs session key with a null binder if absent, enables instant apps, adds
     * color scheme parameters when extra holds them and sets share state 0. The first locale's
     * language tag becomes Accept-Language unless the headers bundle already has one. On API 34
     * and up an ActivityOptions is created in store and share identity is turned off; on 36 and up
     * pass-through touch is allowed unless DISABLE_BACKGROUND_INTERACTION is set. store persists,
     * so later calls reuse the same options.
     */
    public final TaggedAdapter buildCustomTabIntent() {
        final Intent intent = (Intent)this.payload;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            final Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        if ((SparseArray)this.extra != null) {
            final Bundle bundle2 = new Bundle();
            bundle2.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", (SparseArray)this.extra);
            intent.putExtras(bundle2);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        final LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        String languageTag = null;
        if (adjustedDefault.size() > 0) {
            languageTag = adjustedDefault.get(0).toLanguageTag();
        }
        if (!TextUtils.isEmpty(languageTag)) {
            final Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions activityOptions = (ActivityOptions)this.store;
            if (activityOptions == null) {
                activityOptions = ActivityOptions.makeBasic();
                this.store = activityOptions;
            }
            CompatApi.disableShareIdentityCompat(activityOptions);
        }
        if (sdkInt >= 36) {
            if ((ActivityOptions)this.store == null) {
                this.store = ActivityOptions.makeBasic();
            }
            final boolean allowed = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            PromotionSupport.setAllowPassThroughOnTouchOutside((ActivityOptions)this.store, allowed);
        }
        final ActivityOptions options = (ActivityOptions)this.store;
        if (options != null) {
            options.toBundle();
        }
        return new TaggedAdapter(intent, (byte) 18);
    }

    /**
     * A BitmapDrawable's bitmap is wrapped as a pooled resource from the pool in payload and
     * handed to store's process; a GifDrawable is delegated to extra's copyBytes. Any other
     * drawable yields null.
     */
    public final TypedHolder2 transformDrawable(final TypedHolder2 typedHolder2, final LoadOptions loadOptions) {
        final Drawable drawable = (Drawable)typedHolder2.get();
        TypedHolder2 typedHolder21;
        if (drawable instanceof BitmapDrawable) {
            typedHolder21 = ((CollectionOpenRuleManager)this.store).process(PooledBitmapResource.obtain((BitmapPool)this.payload, ((BitmapDrawable)drawable).getBitmap()), loadOptions);
        }
        else {
            if (drawable instanceof GifDrawable) {
                return ((SetupSupport)this.extra).copyBytes(typedHolder2, loadOptions);
            }
            typedHolder21 = null;
        }
        return typedHolder21;
    }

    @Override
    public final boolean equals(final Object o) {
        // Kind 0 has two modes chosen by TypeVariableSupport.proxyEquality. In proxy mode the
        // other object must be a proxy whose handler is a TypeVariableHandler, and name,
        // declaration and bounds must all match. Otherwise any TypeVariable with the same name and
        // declaration is equal, with bounds ignored. Other kinds use identity.
        switch (this.kind) {
            default: {
                return super.equals(o);
            }
            case 0: {
                final GenericDeclaration genericDeclaration = (GenericDeclaration)this.payload;
                final String s = (String)this.store;
                if (TypeVariableSupport.proxyEquality) {
                    if (o == null || !Proxy.isProxyClass(o.getClass()) || !(Proxy.getInvocationHandler(o) instanceof TypeVariableHandler)) {
                        return false;
                    }
                    final MultiServiceHolder a = ((TypeVariableHandler)Proxy.getInvocationHandler(o)).target;
                    return s.equals((String)a.store) && genericDeclaration.equals((GenericDeclaration)a.payload) && ((ImmutableList)this.extra).equals((ImmutableList)a.extra);
                }
                else {
                    if (!(o instanceof TypeVariable)) {
                        return false;
                    }
                    final TypeVariable typeVariable = (TypeVariable)o;
                    return s.equals(typeVariable.getName()) && genericDeclaration.equals(typeVariable.getGenericDeclaration());
                }
            }
        }
    }

    /**
     * Builds a loader for every entry whose model and data classes accept the arguments. Each
     * entry sits in store while factory.create(this) runs, so a factory that calls back into this
     * registry on the same thread, which the reentrant lock allows, skips it. Any in-progress
     * entry, matching or not, sets skipped. Several results become a CompositeLoader and one is
     * returned as is. None with nothing skipped throws, while none with something skipped returns
     * emptyLoader.
     */
    public final synchronized ResourceDecoder getModelLoader(final Class clazz, final Class clazz2) {
        try {
            final ArrayList list = new ArrayList();
            final ArrayList list2 = (ArrayList)this.payload;
            final int size = list2.size();
            boolean skipped = false;
            int i = 0;
            while (i < size) {
                final Object o = list2.get(i);
                i++;
                final ModelLoaderRegistryEntry modelLoaderRegistryEntry = (ModelLoaderRegistryEntry)o;
                if (((HashSet)this.store).contains(modelLoaderRegistryEntry)) {
                    skipped = true;
                    continue;
                }
                if (modelLoaderRegistryEntry.modelClass.isAssignableFrom(clazz) && modelLoaderRegistryEntry.dataClass.isAssignableFrom(clazz2)) {
                    ((HashSet)this.store).add(modelLoaderRegistryEntry);
                    list.add(modelLoaderRegistryEntry.factory.create(this));
                    ((HashSet)this.store).remove(modelLoaderRegistryEntry);
                }
            }
            if (list.size() > 1) {
                return new CompositeLoader(list, (ClipRequest)this.extra, (byte)2);
            }
            if (list.size() == 1) {
                return (ResourceDecoder)list.get(0);
            }
            if (!skipped) {
                throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + clazz
                        + " and data: " + clazz2);
            }
            return MultiServiceHolder.emptyLoader;
        }
        catch (final Throwable t) {
            ((HashSet)this.store).clear();
            throw t;
        }
    }

    /**
     * Uses the same in-progress guard as getModelLoader but filters on model class only, and
     * returns every loader built; an empty list is returned rather than thrown.
     */
    public final synchronized ArrayList getModelLoaders(final Class clazz) {
        try {
            final ArrayList list = new ArrayList();
            final ArrayList list2 = (ArrayList)this.payload;
            final int size = list2.size();
            int i = 0;
            while (i < size) {
                final Object o = list2.get(i);
                i++;
                final ModelLoaderRegistryEntry modelLoaderRegistryEntry = (ModelLoaderRegistryEntry)o;
                if (!((HashSet)this.store).contains(modelLoaderRegistryEntry) && modelLoaderRegistryEntry.modelClass.isAssignableFrom(clazz)) {
                    ((HashSet)this.store).add(modelLoaderRegistryEntry);
                    list.add(modelLoaderRegistryEntry.factory.create(this));
                    ((HashSet)this.store).remove(modelLoaderRegistryEntry);
                }
            }
            return list;
        }
        catch (final Throwable t) {
            ((HashSet)this.store).clear();
            throw t;
        }
    }

    /**
     * Allowed only when shouldApply passes and s2 is not among the values declined for the
     * lower-cased key; the XOR turns "declined" into false. Example: pdf not FALSE, s2 "a" not
     * declined for pdf, returns true.
     */
    public final boolean isAllowed(final ClipFileFamily clipFileFamily, final boolean b, final String s, final String s2) {
        clipFileFamily.getClass();
        if (this.shouldApply(clipFileFamily, b, s)) {
            final String lowerCaseOrNull = toLowerCaseOrNull(s);
            if (lowerCaseOrNull != null) {
                final Set set = (Set)((LinkedHashMap)this.extra).get(lowerCaseOrNull);
                int n;
                if (set != null && set.contains(s2)) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                return (n ^ 0x1) != 0x0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Kind 0 hashes declaration and name only; bounds are left out, which stays consistent
        // with both equality modes because equal objects always share name and declaration.
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 0: {
                return ((GenericDeclaration)this.payload).hashCode() ^ ((String)this.store).hashCode();
            }
        }
    }

    /**
     * Requires a non-empty session id and a positive capture id; otherwise the throwing helper
     * runs. The id bytes become a name-based UUID, giving a fixed-length directory name. Example:
     * capture id 42 maps to root, then the UUID, then 42.
     */
    public final File getCacheFile(final CaptureKey hg) {
        final String a = hg.clientSessionId;
        final long b = hg.captureId;
        if (!StringUtils.isEmpty(a) && b > 0L) {
            final byte[] bytes = a.getBytes(CharsetConstants.DEFAULT);
            bytes.getClass();
            final String string = UUID.nameUUIDFromBytes(bytes).toString();
            string.getClass();
            return new File(new File((File)this.payload, string), String.valueOf(b));
        }
        WindowHelper.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * The key's map entry is removed under the lock. Only a cacheable reference that still has a
     * listener goes on to build a CacheResource and hand it to extra's releaseResource, and that
     * happens after the lock is released. References replaced in putLoader have no listener and
     * stop here.
     */
    public final void onResourceReleased(final ResourceWeakReference resourceWeakReference) {
        TypedHolder2 typedHolder2 = null;
        Label_0078: {
            synchronized (this) {
                ((HashMap)this.payload).remove(resourceWeakReference.key);
                if (resourceWeakReference.isCacheable) {
                    final TypedHolder2 listener = resourceWeakReference.listener;
                    if (listener != null) {
                        typedHolder2 = listener;
                        break Label_0078;
                    }
                }
                return;
            }
        }
        final CacheResource g = new CacheResource(typedHolder2, true, false, resourceWeakReference.key, (BitmapPoolHolder)this.extra);
        ((BitmapPoolHolder)this.extra).releaseResource(resourceWeakReference.key, g);
    }

    /**
     * Removes every stored credential entry; apply writes the change asynchronously.
     */
    public final void clearPrefs() {
        final SharedPreferences sharedPreferences = (SharedPreferences)this.store;
        sharedPreferences.getClass();
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Keys in bundle whose value equals the androidx_startup string name initializer classes. A
     * name that doesn't load throws StartupException, and loaded classes that don't implement
     * Initializer are ignored. Classes accumulate in store across calls.
     */
    public final void discoverInitializers(final Bundle bundle) {
        final HashSet<Class> set = (HashSet<Class>)this.store;
        final String string = ((Context)this.extra).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                final HashSet<Class> set2 = new HashSet<Class>();
                for (final String next : bundle.keySet()) {
                    if (string.equals(bundle.getString(next, (String)null))) {
                        final Class<Initializer> clazz = Initializer.class;
                        final Class<?> forName = Class.forName(next);
                        if (clazz.isAssignableFrom(forName)) {
                            set.add(forName);
                        }
                    }
                }
                // Every class gathered so far in store is resolved again on each call, but
                // initializeComponent returns cached components, so only new ones are created.
                // set2 is shared across the loop as the in-progress set for cycle detection.
                for (final Class component : set) {
                    this.initializeComponent(component, set2);
                }
            }
            catch (final ClassNotFoundException ex) {
                throw new StartupException((Throwable)ex);
            }
        }
    }

    /**
     * Resolves depth first: dependencies missing from payload are created before this class's
     * create runs, and each result is cached in payload so create runs at most once per class. set
     * holds the classes being built. Meeting one of them again here throws IllegalStateException,
     * and inside a nested call that exception is wrapped in StartupException. Example: A depends
     * on B and B on A, so resolving B finds A in set.
     */
    public final Object initializeComponent(final Class clazz, final HashSet set) {
        final HashMap map = (HashMap)this.payload;
        final boolean b = Trace.isEnabled();
        Object result;
        try {
            if (b) {
                Trace.beginSection(clazz.getSimpleName());
            }
            if (set.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(clazz)) {
                set.add(clazz);
                try {
                    final Initializer v2 = (Initializer)clazz.getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
                    final List list = v2.dependencies();
                    if (!list.isEmpty()) {
                        for (final Class dependency : (List<Class>) list) {
                            if (!map.containsKey(dependency)) {
                                this.initializeComponent(dependency, set);
                            }
                        }
                    }
                    result = v2.create((Context)this.extra);
                    set.remove(clazz);
                    map.put(clazz, result);
                }
                catch (final Throwable t) {
                    throw new StartupException(t);
                }
            }
            else {
                result = map.get(clazz);
            }
        }
        finally {
            // endSection runs in finally so it pairs with beginSection even when creation throws.
            Trace.endSection();
        }
        return result;
    }

/**
 * Lists the distinct data classes of entries whose model class accepts clazz, in first-seen order;
 * unlike the loader lookups it ignores the in-progress set.
 */
public final synchronized ArrayList getHandledClasses(final Class clazz) {
    final ArrayList<Object> list = new ArrayList<Object>();
    final ArrayList list2 = (ArrayList)this.payload;
    final int size = list2.size();
    int i = 0;
    while (i < size) {
        final Object obj = list2.get(i);
        ++i;
        final ModelLoaderRegistryEntry modelLoaderRegistryEntry = (ModelLoaderRegistryEntry)obj;
        if (list.contains(modelLoaderRegistryEntry.dataClass) || !modelLoaderRegistryEntry.modelClass.isAssignableFrom(clazz)) {
            continue;
        }
        list.add(modelLoaderRegistryEntry.dataClass);
    }
    return list;
}
    /**
     * The map is built on first access by SynchronizedLazy and then shared, so changes made
     * through the returned map are what updateConsent later persists.
     */
    public final Map getFlagsMap() {
        return (Map)((SynchronizedLazy)this.store).getValue();
    }

    /**
     * Looks the id up in a SparseArray of weak references and falls back to findViewById on the
     * view in store when there is no entry or it has been collected. Only non-null results are
     * cached, so missing ids are searched each time.
     */
    public final View findCachedView(final int n) {
        final SparseArray sparseArray = (SparseArray)this.extra;
        final Reference reference = (WeakReference)sparseArray.get(n);
        View view;
        if (reference != null) {
            view = (View)reference.get();
        }
        else {
            view = null;
        }
        if (view == null) {
            final View found = ((View)this.store).findViewById(n);
            if (found != null) {
                sparseArray.put(n, new WeakReference<View>(found));
            }
            return found;
        }
        return view;
    }

    /**
     * Kind 0 prints just the variable name.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                return (String)this.store;
            }
        }
    }

    /**
     * The low two bits of glyphFlags cache the result: 0 means not yet checked, 2 means the font
     * has the glyph, 1 means it does not, and bit 4 is preserved. Only an unchecked entry is
     * measured, using a per-thread reused StringBuilder and paint.hasGlyph. Example: flags 0x4
     * with a glyph present become 0x6, and this and every later call return true without
     * measuring.
     */
    public final boolean checkGlyph(final CharSequence charSequence, final int n, final int n2, final CodepointTable se) {
        if ((se.glyphFlags & 0x3) == 0x0) {
            final CompatApi2 e0 = (CompatApi2)this.extra;
            final ByteBufferCursor dj = se.getTable();
            final int a = dj.fieldOffset(8);
            if (a != 0) {
                ((ByteBuffer)dj.buffer).getShort(a + dj.position);
            }
            e0.getClass();
            final ThreadLocal b = CompatApi2.STRING_BUILDER;
            if (b.get() == null) {
                b.set(new StringBuilder());
            }
            final StringBuilder sb = (StringBuilder)b.get();
            sb.setLength(0);
            for (int i = n; i < n2; ++i) {
                sb.append(charSequence.charAt(i));
            }
            final boolean hasGlyph = e0.paint.hasGlyph(sb.toString());
            final int c2 = se.glyphFlags;
            final int n3 = c2 & 0x4;
            int c3;
            if (hasGlyph) {
                c3 = (n3 | 0x2);
            }
            else {
                c3 = (n3 | 0x1);
            }
            se.glyphFlags = c3;
        }
        return (se.glyphFlags & 0x3) == 0x2;
    }

    public final boolean shouldApply(final ClipFileFamily clipFileFamily, final boolean b, final String s) {
        clipFileFamily.getClass();
        if (b && (clipFileFamily == ClipFileFamily.IMAGE || clipFileFamily == ClipFileFamily.VIDEO || clipFileFamily == ClipFileFamily.PDF)) {
            final String lowerCaseOrNull = toLowerCaseOrNull(s);
            if (lowerCaseOrNull != null) {
                return !Intrinsics.areEqual(this.getFlagsMap().get(lowerCaseOrNull), Boolean.FALSE);
            }
        }
        return false;
    }

    public final TlsCredentials loadOrCreateKeyPair() {
        try {
            final byte[] aad = (byte[])this.extra;
            final SharedPreferences sharedPreferences = (SharedPreferences)this.store;
            // A missing timestamp, a clock reading earlier than the stored value or an age over
            // the limit wipes everything, so a new key pair is generated below. Example: stored
            // 1,000,000 and now 1,900,001 gives 900,001, which clears.
            final long long1 = sharedPreferences.getLong("created_at_elapsed", 0L);
            final Action actionTask = (Action)this.payload;
            final long longValue = ((Number)actionTask.invoke()).longValue();
            // Stored key material is dropped once it is older than 15 minutes of elapsed time
            if (long1 <= 0L || longValue < long1 || longValue - long1 > 900000L) {
                this.clearPrefs();
            }
            RSAPrivateKey rsaPrivateKey = null;
            final String string = sharedPreferences.getString("private_key_ciphertext", (String)null);
            // An undecodable Base64 ciphertext or IV counts as absent. Decryption uses mode 2
            // (decrypt) with a 128-bit tag and the same additional data; any failure to decrypt or
            // parse clears preferences and falls through to generation. Plaintext, ciphertext and
            // IV buffers are zero-filled afterwards.
            if (string != null) {
                Object decoded;
                try {
                    decoded = Base64.decode(string, Base64.NO_WRAP);
                }
                catch (final Throwable t) {
                    decoded = new FailureResult(t);
                }
                final byte[] ciphertext = (byte[])(decoded instanceof FailureResult ? null : decoded);
                if (ciphertext != null) {
                    final String string2 = sharedPreferences.getString("private_key_iv", (String)null);
                    if (string2 != null) {
                        Object decodedIv;
                        try {
                            decodedIv = Base64.decode(string2, Base64.NO_WRAP);
                        }
                        catch (final Throwable t) {
                            decodedIv = new FailureResult(t);
                        }
                        final byte[] iv = (byte[])(decodedIv instanceof FailureResult ? null : decodedIv);
                        if (iv != null) {
                            try {
                                final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                                instance.init(2, getOrCreateWrapKey(), new GCMParameterSpec(128, iv));
                                instance.updateAAD(aad);
                                final byte[] doFinal = instance.doFinal(ciphertext);
                                try {
                                    final PrivateKey generatePrivate = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(doFinal));
                                    generatePrivate.getClass();
                                    rsaPrivateKey = (RSAPrivateKey)generatePrivate;
                                }
                                finally {
                                    doFinal.getClass();
                                    Arrays.fill(doFinal, 0, doFinal.length, (byte)0);
                                }
                            }
                            catch (final Exception ex) {
                                this.clearPrefs();
                            }
                            finally {
                                Arrays.fill(ciphertext, 0, ciphertext.length, (byte)0);
                                Arrays.fill(iv, 0, iv.length, (byte)0);
                            }
                        }
                    }
                }
            }
            if (rsaPrivateKey != null) {
                // The public key is rebuilt from the modulus and F4, the exponent this method
                // always generates with, so only the private key needs storing.
                final PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(rsaPrivateKey.getModulus(), RSAKeyGenParameterSpec.F4));
                generatePublic.getClass();
                final RSAPublicKey rsaPublicKey = (RSAPublicKey)generatePublic;
                return new TlsCredentials(rsaPrivateKey, rsaPublicKey);
            }
            // New keys are 2048-bit RSA, and the PKCS#8 encoding is encrypted in mode 1 (encrypt).
            // The provider chooses the IV, which is read back with getIV and stored next to the
            // ciphertext and the current clock value.
            final KeyPairGenerator instance2 = KeyPairGenerator.getInstance("RSA");
            final BigInteger exponent = RSAKeyGenParameterSpec.F4;
            instance2.initialize(new RSAKeyGenParameterSpec(2048, exponent));
            final PrivateKey private1 = instance2.generateKeyPair().getPrivate();
            private1.getClass();
            final RSAPrivateKey rsaPrivateKey3 = (RSAPrivateKey)private1;
            final byte[] encoded = rsaPrivateKey3.getEncoded();
            try {
                final Cipher instance3 = Cipher.getInstance("AES/GCM/NoPadding");
                instance3.init(1, getOrCreateWrapKey());
                instance3.updateAAD(aad);
                final byte[] doFinal2 = instance3.doFinal(encoded);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("private_key_ciphertext", Base64.encodeToString(doFinal2, Base64.NO_WRAP));
                edit.putString("private_key_iv", Base64.encodeToString(instance3.getIV(), Base64.NO_WRAP));
                edit.putLong("created_at_elapsed", ((Number)actionTask.invoke()).longValue());
                edit.apply();
                doFinal2.getClass();
                Arrays.fill(doFinal2, 0, doFinal2.length, (byte)0);
            }
            finally {
                encoded.getClass();
                Arrays.fill(encoded, 0, encoded.length, (byte)0);
            }
            final PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(rsaPrivateKey3.getModulus(), exponent));
            generatePublic.getClass();
            final RSAPublicKey rsaPublicKey = (RSAPublicKey)generatePublic;
            return new TlsCredentials(rsaPrivateKey3, rsaPublicKey);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills the single MeasureRequest in store from the widget's behaviors, size and strategy j. A
     * match-constraint axis with a positive ratio and match default 4 is measured as behavior 1
     * instead. Example: behaviors {3, 2}, ratio 1.5 and default 4 horizontally give a horizontal
     * behavior of 1. Results are copied back onto the widget, strategy is reset to 0, and the
     * return value tells whether another solver pass is needed.
     */
    public final boolean measureWidget(final int j, final WidgetMeasurer measurer, final Widget sc) {
        final MeasureRequest request = (MeasureRequest)this.store;
        final int[] behaviors = sc.dimensionBehaviors;
        final int[] matchDefaults = sc.matchConstraintDefaults;
        request.horizontalBehavior = behaviors[0];
        request.verticalBehavior = behaviors[1];
        request.horizontalDimension = sc.getWidth();
        request.verticalDimension = sc.getHeight();
        request.needsSolverPass = false;
        request.strategy = (byte) j;
        final boolean horizontalMatch = request.horizontalBehavior == 3;
        final boolean verticalMatch = request.verticalBehavior == 3;
        final boolean horizontalRatio = horizontalMatch && sc.dimensionRatio > 0.0F;
        final boolean verticalRatio = verticalMatch && sc.dimensionRatio > 0.0F;
        if (horizontalRatio && matchDefaults[0] == 4) {
            request.horizontalBehavior = 1;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            request.verticalBehavior = 1;
        }
        measurer.measure(sc, request);
        sc.setWidth(request.measuredWidth);
        sc.setHeight(request.measuredHeight);
        sc.hasBaseline = request.measuredHasBaseline;
        sc.setBaselineDistance(request.measuredBaseline);
        request.strategy = 0;
        return request.needsSolverPass;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the declared return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
