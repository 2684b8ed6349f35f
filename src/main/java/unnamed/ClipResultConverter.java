/*
 * A single-argument callback whose byte type, fixed at construction, selects one conversion. Most
 * cases pass a Long or a RustBuffer.ByValue straight to a ClipManager method and return its
 * result. The last three cases work on a Bitmap, ignore the argument, or modify an Intent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipResultConverter implements Function1 {
    /**
     * Read on every invoke, so one instance always performs the same conversion.
     */
    public final byte type;
    public ClipResultConverter(byte b) {
        type = b;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        // Any value not listed, including any above 28 or below 0, takes the default branch and
        // must receive an Intent.
        return switch (type) {
            case 0 -> ClipManager.backfillPreviewTypeStart((Long) object);
            // Types 1, 15, 22 and 23 have no conversion and call Unreachable.fail().
            case 1 -> { Unreachable.fail(); yield null; }
            case 2 -> ClipManager.unpackAndImportStart((Long) object);
            case 3 -> ClipManager.liftUnpackAndImportResult2((RustBuffer.ByValue) object);
            case 4 -> ClipManager.reconcileStorage$lambda$391((Long) object);
            case 5 -> ClipManager.reconcileStorage$lambda$392((RustBuffer.ByValue) object);
            case 6 -> ClipManager.deleteFolderWithItems$lambda$130((Long) object);
            case 7 -> ClipManager.deleteFolderWithItems$lambda$131((Unit) object);
            case 8 -> ClipManager.suspendSearchIndexStart((Long) object);
            case 9 -> ClipManager.suspendSearchIndexLift((RustBuffer.ByValue) object);
            case 10 -> ClipManager.updateDocInfo$lambda$550((Long) object);
            case 11 -> ClipManager.updateDocInfo$lambda$551((RustBuffer.ByValue) object);
            case 12 -> ClipManager.queryUpdatedAtByIdsStart((Long) object);
            case 13 -> ClipManager.queryUpdatedAtByIds$lambda$387((RustBuffer.ByValue) object);
            case 14 -> ClipManager.createDocLambda60((Long) object);
            case 15 -> { Unreachable.fail(); yield null; }
            case 16 -> ClipManager.createDoc$lambda$61((RustBuffer.ByValue) object);
            case 17 -> ClipManager.queryDocSummariesByTag$lambda$341((Long) object);
            case 18 -> ClipManager.queryDocSummariesByTag$lambda$342((RustBuffer.ByValue) object);
            case 19 -> ClipManager.prepareDataManagerLambda279((Long) object);
            case 20 -> ClipManager.liftPrepareReport((RustBuffer.ByValue) object);
            case 21 -> ClipManager.liftClipDocBundle((RustBuffer.ByValue) object);
            case 22 -> { Unreachable.fail(); yield null; }
            case 23 -> { Unreachable.fail(); yield null; }
            case 24 -> ClipManager.placeItemToFolderStart((Long) object);
            case 25 -> ClipManager.placeItemToFolderLift((Unit) object);
            case 26 -> ClipManager.querySourceAppsByIdsStart((Long) object);
            // Returns the bitmap's allocated byte count boxed as a Long. For example, a freshly
            // created 10 by 10 ARGB_8888 bitmap gives 400. A null bitmap throws
            // NullPointerException at getClass().
            case 27 -> {
                Bitmap bitmap = (Bitmap) object;
                bitmap.getClass();
                yield (long) bitmap.getAllocationByteCount();
            }
            // The argument is ignored and Unit is returned.
            case 28 -> {
                yield unit;
            }
            default -> {
                // Sets a true "ocr" extra on the caller's own Intent and returns Unit. A null
                // Intent throws at getClass().
                Intent intent = (Intent) object;
                intent.getClass();
                intent.putExtra("ocr", true);
                yield unit;
            }
        };
    }
}
