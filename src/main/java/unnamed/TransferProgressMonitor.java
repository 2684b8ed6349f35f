/*
 * One class serves several unrelated roles through untyped shared fields. Its roles are a
 * user-metadata view that writes keys for a session id, a checked builder for a camera StreamSpec,
 * and helpers that delete, create and resolve Crashlytics directories. Each method casts the
 * fields to the types its role keeps there, so an instance works only in the role its fields were
 * filled for; other calls fail with ClassCastException. The static helpers read no fields.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.StreamSpec;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The no-argument (cloud transfer) role, which nothing constructs, is in
 * TransferProgressMonitorUncalledKinds. Other methods cast the same fields to File, Size and similar types.
 */
public final class TransferProgressMonitor implements UserMetadata {
    // Fields are shared by several roles; each constructor fills them differently.
    public Object resolutionOrProvider;
    public Object baseDirectory;
    public Object listener;
    public Object lock;
    public Object timestampCache;
    public Object eventBuffer;
    public Object pendingJob;

    /** In the user metadata role, listener holds the crash reporter's workers. */
    @Override
    public final MultiServiceHolder workers() {
        return (MultiServiceHolder) this.listener;
    }

    /** In the user metadata role, resolutionOrProvider holds the session id. */
    @Override
    public final void writeKeys(java.util.Map<String, String> keys, boolean internal) {
        ((BaseDirectoryHolder) this.baseDirectory).writeKeyData((String) this.resolutionOrProvider, keys, internal);
    }

    /**
     * In the metadata role, debugTag, the wrapped parent and listener feed workers and writeKeys.
     * The other four fields get fresh helper objects and an empty, unmarked reference.
     */
    public TransferProgressMonitor(String debugTag, TransferProgressMonitor parent, MultiServiceHolder listener) {
        this.lock = new ClipCaptureImporter(this, false);
        this.timestampCache = new ClipCaptureImporter(this, true);
        this.eventBuffer = new BufferQueue((byte) 1);
        this.pendingJob = new AtomicMarkableReference<>(null, false);
        this.resolutionOrProvider = debugTag;
        this.baseDirectory = new BaseDirectoryHolder(parent);
        this.listener = listener;
    }

    /**
     * Gathers the name of every missing required value before handing one message to
     * WindowHelper.throwIllegalState. For example, with resolution and dynamic range unset the
     * message is "Missing required properties: resolution dynamicRange". eventBuffer is not
     * checked.
     */
    public final StreamSpec build() {
        String missing;
        if (this.resolutionOrProvider == null) {
            missing = " resolution";
        } else {
            missing = "";
        }
        if (this.baseDirectory == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if (this.listener == null) {
            missing = missing.concat(" dynamicRange");
        }
        if (this.lock == null) {
            missing = missing.concat(" sessionType");
        }
        if (this.timestampCache == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if (this.pendingJob == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (missing.isEmpty()) {
            return StreamSpec.builder((Size) this.resolutionOrProvider)
                    .setOriginalConfiguredResolution((Size) this.baseDirectory)
                    .setDynamicRange((DynamicRange) this.listener)
                    .setSessionType((Integer) this.lock)
                    .setExpectedFrameRateRange((Range) this.timestampCache)
                    .setImplementationOptions((Config) this.eventBuffer)
                    .setZslDisabled((Boolean) this.pendingJob)
                    .build();
        }
        WindowHelper.throwIllegalState("Missing required properties:".concat(missing));
        return null;
    }

    public final void deleteOldFileSystem(String legacyDirectoryName) {
        // In this role, baseDirectory holds the root File.
        File preApiLevel21FileDir = new File((File) this.baseDirectory, legacyDirectoryName);
        if (preApiLevel21FileDir.exists()) {
            // The log line is written only when the root itself could be deleted, and for a
            // directory that first needs its contents gone.
            if (deleteRecursively(preApiLevel21FileDir)) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Deleted previous Crashlytics file system: " + preApiLevel21FileDir.getPath(), null);
                }
            }
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. The children's
     * results are ignored and only the root's result is returned. listFiles gives null for a plain
     * file or on an I/O error, which skips straight to deleting the root.
     */
    public static boolean deleteRecursively(File rootFile) {
        File[] children = rootFile.listFiles();
        if (children != null) {
            int length = children.length;
            int i = 0;
            while (i < length) {
                File child = children[i];
                i++;
                deleteRecursively(child);
            }
        }
        return rootFile.delete();
    }

    /**
     * Being static and synchronized, it serializes calls from every instance on the class. A plain
     * file found at the path is deleted and replaced by a directory; if mkdirs still fails, an
     * error is logged and nothing is thrown.
     */
    public static synchronized void ensureDirectory(File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            String message = "Unexpected non-directory file: " + dir + "; deleting file and creating new directory.";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            dir.delete();
        }
        if (dir.mkdirs()) {
            return;
        }
        Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + dir, null);
    }

    public final File getFileInFolder(String folderName, String fileName) {
        // Here the lock field holds the root File. The folder is created on every call with the
        // result ignored, while the returned file itself is not created.
        File folder = new File((File) this.lock, folderName);
        folder.mkdirs();
        return new File(folder, fileName);
    }

    public static final List toListOrEmpty(Object[] objArr) {
        if (objArr == null) {
            // Null becomes the shared immutable empty list; otherwise Arrays.asList gives a
            // fixed-size view that writes through to the array.
            return Collections.EMPTY_LIST;
        }
        return Arrays.asList(objArr);
    }

    /**
     * Leaves every field null.
     */
    public TransferProgressMonitor(int i) {}
}
