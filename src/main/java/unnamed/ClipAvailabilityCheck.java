/*
 * Coroutine body that checks whether every file-backed entry of a clip can still be read from
 * disk. It first gathers the entries of all the clip's items into one list. For each file entry,
 * and each data entry stored on disk, it resolves the asset to a path and tests File.canRead. At
 * the first entry that fails, it shows a localized "clip unavailable" message and returns null; if
 * every entry passes, it returns Unit. invoke builds a fresh instance bound to the given
 * continuation and runs it at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipEntry;
import app.welrizo.clipboard.ClipFileAsset;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.ClipItem;
import app.welrizo.clipboard.OsPath;
import app.welrizo.v1.R;

import java.io.File;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClipAvailabilityCheck extends ArityContinuation implements BinaryFunction {
    public final Clip clip;
    public final Context context;

    public ClipAvailabilityCheck(Clip clip, Context context, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.clip = clip;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClipAvailabilityCheck(this.clip, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Object obj3 = create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ClipAvailabilityCheck outerContinuation = (ClipAvailabilityCheck) obj3;
        return outerContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable items = this.clip.getContent().getItems();
        ArrayList destination = new ArrayList();
        // Flattens the entries of every item into one list, so the loop below walks them in item
        // order.
        for (ClipItem item : (Iterable<ClipItem>) items) {
            ListUtils.addAll(item.getEntries(), destination);
        }
        int size = destination.size();
        int index = 0;
        while (index < size) {
            Object element = destination.get(index);
            index++;
            ClipEntry entry = (ClipEntry) element;
            ClipFileAsset asset = null;
            if (entry instanceof ClipEntry.File) {
                asset = ((ClipEntry.File) entry).getInner().getAsset();
            } else {
                if (entry instanceof ClipEntry.Data) {
                    ClipDataStorage storage = ((ClipEntry.Data) entry).getInner().getStorage();
                    // Data kept in memory has no OnDisk storage, so asset stays null and the entry
                    // is not checked.
                    ClipDataStorage.OnDisk onDisk = null;
                    if (storage instanceof ClipDataStorage.OnDisk) {
                        onDisk = (ClipDataStorage.OnDisk) storage;
                    }
                    if (onDisk != null) {
                        asset = onDisk.getInner();
                    }
                } else {
                    // Entries that are neither File nor Data go to Unreachable.fail, and the
                    // method then returns null.
                    Unreachable.fail();
                    return null;
                }
            }
            if (asset != null) {
                ClipFileRef ref = ClipFileRefs.resolveExistingFile(asset);
                String availabilityPath = null;
                if (ref != null) {
                    OsPath path = ref.getPath();
                    if (path != null) {
                        availabilityPath = ClipFileRefs.toPathString(path);
                    }
                }
                // An unresolved asset, a missing path, and a file that exists but cannot be read
                // all fall through to the failure message.
                if (availabilityPath != null && new File(availabilityPath).canRead()) {
                    continue;
                }
                String message = this.context.getString(R.string.integration_clip_unavailable);
                message.getClass();
                Failures.show(message);
                // Returning null rather than Unit marks the failure, and the entries after this
                // one are not examined.
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
