/*
 * Reads the leading decimal digits of source between start and end. It returns their value and the
 * index just after the last digit, or null.
 */
package unnamed;

public final class ParsedNumber {
   public final long value;
   public final int endIndex;

   public ParsedNumber(long value, int endIndex) {
      this.value = value;
      this.endIndex = endIndex;
   }

   public static ParsedNumber parse(int start, int end, String source) {
      // An empty or reversed range yields null.
      if (start < end) {
         long value = 0;
         int pos = start;
         for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (ch < '0' || ch > '9') {
               // Parsing stops at the first non-digit: "12ab" read from 0 gives value 12 and
               // endIndex 2.
               break;
            }

            int digit = ch - '0';
            value = (value * 10) + digit;
            // The long cannot overflow before this check, since 2147483647 * 10 + 9 fits; any
            // value above Integer.MAX_VALUE yields null.
            if (value > Integer.MAX_VALUE) {
               return null;
            }
            pos = i + 1;
         }

         // If the first character is not a digit, pos never moves, and null is returned.
         return pos == start ? null : new ParsedNumber(value, pos);
      } else {
         return null;
      }
   }
}
