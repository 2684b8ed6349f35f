/*
 * An immutable page of history results: the items, an optional olderCursor, the loaded count, a
 * hasMore flag and a generation number. Equality, hash and text all compare or print every field.
 */
package unnamed;

import app.welrizo.sdk.ClipCursor;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NormalHistoryResult {

   public final List items;
   public final ClipCursor olderCursor;
   public final int loadedCount;
   public final boolean hasMore;
   public final long generation;

   public NormalHistoryResult(List items, ClipCursor olderCursor, int loadedCount, boolean hasMore, long generation) {
      this.items = items;
      this.olderCursor = olderCursor;
      this.loadedCount = loadedCount;
      this.hasMore = hasMore;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NormalHistoryResult) {
            NormalHistoryResult result = (NormalHistoryResult)other;
            // items and olderCursor use a null-safe equals, while loadedCount, hasMore and
            // generation compare by value.
            if (!Intrinsics.areEqual(this.items, result.items) || !Intrinsics.areEqual(this.olderCursor, result.olderCursor) || this.loadedCount != result.loadedCount || this.hasMore != result.hasMore || this.generation != result.generation) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // items must be non-null here, unlike olderCursor, which hashes as 0 when null.
      int result = this.items.hashCode() * 31;
      int withCursor = (result + (this.olderCursor == null ? 0 : this.olderCursor.hashCode())) * 31;
      int mixed = ((withCursor + this.loadedCount) * 31 + Boolean.hashCode(this.hasMore)) * 31;
      // Generation is added last, with no further multiply by 31. Example: items hash 1, a null
      // cursor, count 0, hasMore false and generation 0 give 31, then 961, then (29791 + 1237) *
      // 31 = 961868, plus 0, so 961868.
      return Long.hashCode(this.generation) + mixed;
   }

   @Override
   public final String toString() {
      return new StringBuilder("NormalHistoryResult(items=").append(this.items).append(", olderCursor=").append(this.olderCursor)
            .append(", loadedCount=").append(this.loadedCount).append(", hasMore=").append(this.hasMore).append(", generation=").append(this.generation).append(")").toString();
   }
}
