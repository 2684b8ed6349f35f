/*
 * Coroutine continuation for ClipCaptureImporter.importPrepared: its fields keep the importer's
 * local state, such as iterators, budgets and the current entry, across suspensions. invokeSuspend
 * saves the result, sets the sign bit of label to mark a resume, and calls importPrepared again
 * with null and zero arguments, as the real values are read back from this object.
 */
package unnamed;

import app.welrizo.clipboard.ClipEntry;
import app.welrizo.clipboard.ClipSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipSyncContinuation extends ContinuationImpl {
   public CaptureModel captures;
   public ClipSource source;
   public CaptureSource2 captureSource;
   public ClipSink sync;
   public Map entries;
   public CaptureSpaceBudget spaceBudget;
   public AndroidImportBudget importBudget;
   public ArrayList pending;
   public Iterator pendingIterator;
   public ArrayList imported;
   public Iterator importedIterator;
   public CaptureHeader header;
   public ClipEntry entry;
   public OverlayStack firstOverlay;
   public OverlayStack secondOverlay;
   public long startTime;
   public Object result;
   public int label;
   public final ClipCaptureImporter importer;

   public ClipSyncContinuation(ClipCaptureImporter importer, ContinuationImpl completion) {
      super(completion);
      this.importer = importer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.importer.importPrepared(null, null, 0L, null, null, null, this);
   }
}
