/*
 * Character helpers: a radix range check, a character comparison that can ignore case, and a
 * whitespace test.
 */
package unnamed;

public abstract class StringCharsKt {
   /**
    * Radix 2 through 36 passes silently; any other value is handed to
    * kotlin.text.CharsKt.checkRadix.
    */
   public static void checkRadix(int radix) {
      if (2 > radix || radix >= 37) {
         kotlin.text.CharsKt.checkRadix(radix);
      }

   }

   /**
    * Identical characters always match. With ignoreCase, characters also match if they are equal
    * after upper-casing, or after upper- then lower-casing. For example, 'a' and 'A' match at the
    * first step; the second step covers characters whose upper-case forms differ but lower-case
    * forms agree.
    */
   public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
      byte matched = 1;
      if (first != second) {
         byte result;
         compare: {
            if (ignoreCase) {
               char leftChar = Character.toUpperCase(first);
               char rightChar = Character.toUpperCase(second);
               result = matched;
               if (leftChar == rightChar) {
                  break compare;
               }

               leftChar = Character.toLowerCase(leftChar);
               rightChar = Character.toLowerCase(rightChar);
               result = matched;
               if (leftChar == rightChar) {
                  break compare;
               }
            }

            result = 0;
         }

         if (result == 0) {
            return false;
         }
      }

      return true;
   }

   public static boolean isWhitespaceOrSpace(char c) {
      // True for Java whitespace and also for Unicode space characters such as the no-break space
      // U+00A0, which isWhitespace alone rejects.
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }
}
