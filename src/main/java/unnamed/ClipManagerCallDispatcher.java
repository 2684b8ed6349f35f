/*
 * Two-argument function that forwards a handle and a call status to one ClipManager completion
 * routine and returns that routine's result. The routine is picked by the opcode fixed at
 * construction.
 */
package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;

public final class ClipManagerCallDispatcher implements BinaryFunction {
    /**
     * Set once in the constructor, so every invoke on one instance reaches the same routine. For
     * example, opcode 15 always calls clearAllSync, opcode 2 always fails, and 29 and -1 both
     * reach dailyCountsComplete.
     */
    public final byte opcode;
    /**
     * Any byte is accepted here; invoke's switch sorts the values out.
     */
    public ClipManagerCallDispatcher(byte opcode){this.opcode=opcode;}
    /**
     * Each opcode in use goes to the completion of one ClipManager call; opcodes no call uses fail
     * as unreachable, and any byte past 28, negative ones included, goes to the daily counts one.
     * The handle must be a Long and the status a UniffiRustCallStatus, or the casts throw
     * ClassCastException.
     */
    @Override public final Object invoke(Object handle,Object status){byte op=opcode;Long h=(Long)handle;switch(op){case 0:Unreachable.fail();return null;case 1:return ClipManager.querySourceDevicesByIds$lambda$375(h,(UniffiRustCallStatus)status);case 2:Unreachable.fail();return null;case 3:return ClipManager.restoreWithObserverSync(h,(UniffiRustCallStatus)status);case 4:return ClipManager.queryAllIdsWithUpdatedAt$lambda$293(h,(UniffiRustCallStatus)status);case 5:return ClipManager.completeDeleteFolder(h,(UniffiRustCallStatus)status);case 6:return ClipManager.removeItemFromFolderSync(h,(UniffiRustCallStatus)status);case 7:return ClipManager.queryAllDocSummaries$lambda$288(h,(UniffiRustCallStatus)status);case 8:return ClipManager.querySourceDevicesSync(h,(UniffiRustCallStatus)status);case 9:return ClipManager.unpackAndImportWithOptionsComplete(h,(UniffiRustCallStatus)status);case 10:return ClipManager.deleteDocLambda114(h,(UniffiRustCallStatus)status);case 11:Unreachable.fail();return null;case 12:return ClipManager.repairIntegrityWithObserver$lambda$415(h,(UniffiRustCallStatus)status);case 13:return ClipManager.moveFolderItemBeforeSync(h,(UniffiRustCallStatus)status);case 14:Unreachable.fail();return null;case 15:return ClipManager.clearAllSync(h,(UniffiRustCallStatus)status);case 16:Unreachable.fail();return null;case 17:return ClipManager.sweepReindexDirtySync(h,(UniffiRustCallStatus)status);case 18:Unreachable.fail();return null;case 19:return ClipManager.moveFolderBeforeSync(h,(UniffiRustCallStatus)status);case 20:return ClipManager.completeQueryHistoryByClip(h,(UniffiRustCallStatus)status);case 21:return ClipManager.prepareHistoryCleanupSync(h,(UniffiRustCallStatus)status);case 22:return ClipManager.queryDocSummaryById$lambda$350(h,(UniffiRustCallStatus)status);case 23:return ClipManager.queryDocSnapshotsSync(h,(UniffiRustCallStatus)status);case 24:return ClipManager.syncToCloudWithStatsSync(h,(UniffiRustCallStatus)status);case 25:return ClipManager.backup$lambda$24(h,(UniffiRustCallStatus)status);case 26:Unreachable.fail();return null;case 27:return ClipManager.tagCounts$lambda$524(h,(UniffiRustCallStatus)status);case 28:Unreachable.fail();return null;default:return ClipManager.dailyCountsComplete(h,(UniffiRustCallStatus)status);}}
}
