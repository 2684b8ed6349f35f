package unnamed;

import app.welrizo.sdk.CloudSyncCoordinator;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

/**
 * mode fixes the payload type. 0 is ClipTextValue, 1 is CloudSyncCoordinator. The constructor
 * chosen sets both.
 */
public final class CloudSyncTask2 implements Action {
    public final byte mode;
    public final boolean flag;
    public final Object payload;

    /**
     * The preview argument is not stored. Only the text value and flag are kept.
     */
    public CloudSyncTask2(ClipDocumentPreview clipDocumentPreview, ClipTextValue clipTextValue, boolean z) {
        this.mode = (byte) 0;
        this.payload = clipTextValue;
        this.flag = z;
    }

    public CloudSyncTask2(boolean z, CloudSyncCoordinator cloudSyncCoordinator) {
        this.mode = (byte) 1;
        this.flag = z;
        this.payload = cloudSyncCoordinator;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String text = ((ClipTextValue) this.payload).source;
                // Each pair is a [first, second) index range into text. A range outside text makes
                // substring throw.
                ArrayList chunks = ClipDocumentPreview.splitIntoChunks(text);
                boolean z = this.flag;
                // Falls back to 10 for the initial capacity when the chunk count is not known.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(chunks, 10));
                Iterator it = chunks.iterator();
                while (it.hasNext()) {
                    Pair2 pair2 = (Pair2) it.next();
                    String substring = text.substring(((Number) pair2.first).intValue(), ((Number) pair2.second).intValue());
                    // Every piece carries the same flag.
                    arrayList.add(new TextPiece(substring, z));
                }
                return arrayList;
            case 1:
                CloudSyncCoordinator cloudSyncCoordinator = (CloudSyncCoordinator) this.payload;
                // A null coordinator is allowed, and it is skipped together with a false flag.
                if (this.flag && cloudSyncCoordinator != null) {
                    cloudSyncCoordinator.clearTransferMonitor();
                }
                return Unit.INSTANCE;
            // Mode 2 (CloudSyncActionHandler, built nowhere) is in CloudSyncTask2UncalledKinds.
            default:
                return Unit.INSTANCE;
        }
    }
}
