/*
 * Snapshot of seven typed fields copied from a TransferProgressMonitor record by casting each one.
 * A field holding the wrong type makes the constructor fail with ClassCastException, while null
 * fields stay null.
 */
package unnamed;

public final class ParsedFields {
   public final Long timestamp;
   public final Kind kind;
   public final Category category;
   public final Integer width;
   public final Integer height;
   public final Integer left;
   public final Integer top;

   public ParsedFields(TransferProgressMonitor record) {
      this.timestamp = (Long)record.resolutionOrProvider;
      this.kind = (Kind)record.baseDirectory;
      this.category = (Category)record.listener;
      this.width = (Integer)record.lock;
      this.height = (Integer)record.timestampCache;
      this.left = (Integer)record.eventBuffer;
      this.top = (Integer)record.pendingJob;
   }
}
