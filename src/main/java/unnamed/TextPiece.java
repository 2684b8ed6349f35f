/*
 * Value holder for a run of text and a flag for monospace display, with equals and hashCode over
 * both fields and a Piece(...) toString.
 */
package unnamed;

public final class TextPiece {
   public final boolean monospace;
   public final CharSequence text;

   public TextPiece(CharSequence text, boolean monospace) {
      this.text = text;
      this.monospace = monospace;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextPiece)) {
         return false;
      } else {
         TextPiece piece = (TextPiece)other;
         // Uses the CharSequence's own equals, so a String never equals a non-String sequence that
         // has the same characters.
         if (!this.text.equals(piece.text)) {
            return false;
         } else {
            return this.monospace == piece.monospace;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, text hash 10 with monospace true gives 10*31 + 1231 = 1541, since
      // Boolean.hashCode(true) is 1231.
      int textHash = this.text.hashCode() * 31;
      return textHash + Boolean.hashCode(this.monospace);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Piece(text=");
      builder.append(this.text);
      builder.append(", monospace=");
      builder.append(this.monospace);
      builder.append(")");
      return builder.toString();
   }
}
