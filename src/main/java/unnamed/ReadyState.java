/*
 * Clip detail UI state with a required UnifiedHistoryItem and an optional history item and clip.
 * equals compares the three fields, hashCode agrees with it, and toString prints Ready(...).
 */
package unnamed;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;

public final class ReadyState implements ClipDetailUiState {
   public final Clip clip;
   public final ClipHistoryItem historyItem;
   public final UnifiedHistoryItem unified;

   public ReadyState(UnifiedHistoryItem unified, ClipHistoryItem historyItem, Clip clip) {
      // A null unified throws NullPointerException here, which is why hashCode can call
      // unified.hashCode without a null check.
      unified.getClass();
      this.unified = unified;
      this.historyItem = historyItem;
      this.clip = clip;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState)) {
         return false;
      } else {
         ReadyState state = (ReadyState)other;
         if (!Checks.areEqual(this.unified, state.unified)) {
            return false;
         } else if (!Checks.areEqual(this.historyItem, state.historyItem)) {
            return false;
         } else {
            return Checks.areEqual(this.clip, state.clip);
         }
      }
   }

   @Override
   public final int hashCode() {
      int unifiedHash = this.unified.hashCode();
      ClipHistoryItem item = this.historyItem;
      int clipHash = 0;
      int itemHash;
      if (item == null) {
         itemHash = 0;
      } else {
         itemHash = item.hashCode();
      }

      // Uses the usual multiplier of 31, and a null field hashes as 0. For example, hashes 2, 0
      // and 5 give (2*31+0)*31+5 = 1927.
      int partial = (unifiedHash * 31 + itemHash) * 31;
      Clip currentClip = this.clip;
      if (currentClip != null) {
         clipHash = currentClip.hashCode();
      }

      return partial + clipHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Ready(unified=");
      builder.append(this.unified);
      builder.append(", historyItem=");
      builder.append(this.historyItem);
      builder.append(", clip=");
      builder.append(this.clip);
      builder.append(")");
      return builder.toString();
   }
}
