package unnamed;

/**
 * Status item with its text, working state and optional tap callback.
 */
public final class StatusItem {
   public final String text;
   public final boolean working;
   public final DependencyProvider onTap;

   /**
    * Creates a new StatusItem instance.
    *
    * @param text The status message to display.
    * @param working Whether the status represents an ongoing operation.
    * @param onTap Optional callback invoked when the status item is tapped.
    */
   public StatusItem(String text, boolean working, DependencyProvider onTap) {
      this.text = text;
      this.working = working;
      this.onTap = onTap;
   }

   /**
    * Equality is based on the text, working state, and onTap callback.
    */
   @Override
   public final boolean equals(Object other) {
      // Equality covers text, working state and onTap.
      if (this == other) return true;

      if (!(other instanceof StatusItem)) return false;

      StatusItem that = (StatusItem) other;
      if (!ViewDragCallback.areEqual(text, that.text)) return false;

      if (working != that.working) return false;

      // onTap is compared with its own equals, so two distinct callback objects are unequal unless
      // their type defines equality.
      return ViewDragCallback.areEqual(onTap, that.onTap);
   }

   /**
    * Hash code based on the text, working state, and onTap callback.
    */
   @Override
   public final int hashCode() {
      // Text is folded in first, then the working flag, then onTap. Equal items therefore hash
      // alike.
      int result = SharedHelpers.mixBoolean(text.hashCode() * 31, 31, working);

      DependencyProvider temp = onTap;
      // A null onTap adds 0.
      return result + (temp == null ? 0 : temp.hashCode());
   }

   @Override
   public final String toString() {
      return "Status(text=" + text + ", working=" + working + ", onTap=" + onTap + ")";
   }
}
