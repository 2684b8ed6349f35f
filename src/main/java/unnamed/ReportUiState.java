/*
 * Immutable screen state for a report: the draft, a working flag, an optional receipt, an optional
 * failure code and whether a retry is allowed. copy builds a new state field by field from a bit
 * mask. equals, hashCode and toString all cover the same five fields. Because draft is
 * dereferenced in equals and hashCode, it must be non-null.
 */
package unnamed;

import app.welrizo.sdk.ReportReceipt;

public final class ReportUiState {
   public final ReportDraft draft;
   public final boolean working;
   public final ReportReceipt receipt;
   public final Integer failure;
   public final boolean canRetry;

   public ReportUiState(ReportDraft draft, boolean working, ReportReceipt receipt, Integer failure, boolean canRetry) {
      this.draft = draft;
      this.working = working;
      this.receipt = receipt;
      this.failure = failure;
      this.canRetry = canRetry;
   }

   /**
    * Mask bits 1, 2, 4, 8 and 16 stand for draft, working, receipt, failure and canRetry. A set
    * bit keeps the current value; a clear bit takes the argument. Mask 27 (1+2+8+16), for example,
    * keeps everything except the receipt, which comes from the argument.
    */
   public static ReportUiState copy(ReportUiState state, ReportDraft draft, boolean working, ReportReceipt receipt, Integer failure, boolean canRetry, int mask) {
      ReportDraft newDraft = state.draft;
      if ((mask & 1) == 0) {
         newDraft = draft;
      }

      boolean newWorking = state.working;
      if ((mask & 2) == 0) {
         newWorking = working;
      }

      ReportReceipt currentReceipt = state.receipt;
      ReportReceipt newReceipt;
      if ((mask & 4) != 0) {
         newReceipt = currentReceipt;
      } else {
         newReceipt = receipt;
      }

      Integer currentFailure = state.failure;
      Integer newFailure;
      if ((mask & 8) != 0) {
         newFailure = currentFailure;
      } else {
         newFailure = failure;
      }

      boolean currentCanRetry = state.canRetry;
      if ((mask & 16) != 0) {
         canRetry = currentCanRetry;
      }

      return new ReportUiState(newDraft, newWorking, newReceipt, newFailure, canRetry);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ReportUiState) {
            ReportUiState state = (ReportUiState)other;
            // receipt and failure may be null, so they go through areEqual rather than equals.
            if (this.draft.equals(state.draft) && this.working == state.working && ViewDragCallback.areEqual(this.receipt, state.receipt) && ViewDragCallback.areEqual(this.failure, state.failure) && this.canRetry == state.canRetry) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.draft.hashCode();
      // Each field folds in by multiplying the running hash by 31 before adding it.
      hash = SharedHelpers.mixBoolean(hash * 31, 31, this.working);
      ReportReceipt receipt = this.receipt;
      int receiptHash;
      // A null receipt adds 0; a null failure below is handled the same way.
      if (receipt == null) {
         receiptHash = 0;
      } else {
         receiptHash = receipt.hashCode();
      }

      int partial = (hash + receiptHash) * 31;
      Integer failure = this.failure;
      int failureHash = 0;
      if (failure != null) {
         failureHash = failure.hashCode();
      }

      // canRetry is the last field, so it is added without a further multiply.
      return Boolean.hashCode(this.canRetry) + (partial + failureHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ReportUiState(draft=");
      builder.append(this.draft);
      builder.append(", working=");
      builder.append(this.working);
      builder.append(", receipt=");
      builder.append(this.receipt);
      builder.append(", failure=");
      builder.append(this.failure);
      builder.append(", canRetry=");
      // The canRetry value and the closing parenthesis are appended through Formats.finish.
      return Formats.finish(builder, this.canRetry, ")");
   }
}
