/*
 * Paging event carrying a failure exception; the constructor fixes the superclass flag
 * endOfPaginationReached to false.
 */
package unnamed;

public final class PagingError extends ViewModelEvent {
   public final Exception error;

   public PagingError(Exception error) {
      super(false);
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the flag and the exception with equals; error must be non-null, since equals and
      // hashCode both call methods on it.
      boolean result = false;
      if(other instanceof PagingError) {
         PagingError pagingError = (PagingError)other;
         if(this.endOfPaginationReached == pagingError.endOfPaginationReached && this.error.equals(pagingError.error)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.endOfPaginationReached) + this.error.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as Error(...), not under the class name.
      StringBuilder builder = new StringBuilder("Error(endOfPaginationReached=");
      builder.append(this.endOfPaginationReached);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(')');
      return builder.toString();
   }
}
