package unnamed;

public final class SingleCharMatcher extends CharFilter {
   public final char character;

   public SingleCharMatcher(char c) {
      this.character = c;
   }

   @Override
   public final boolean matches(char c) {
      return c == this.character;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("CharMatcher.is('")).append("\\u");
      char[] hexDigits = new char[]{'\u0000', '\u0000', '\u0000', '\u0000'};
      char value = this.character;

      for(int i = 0; i < 4; ++i) {
         hexDigits[3 - i] = "0123456789ABCDEF".charAt(value & 15);
         value = (char)(value >> 4);
      }

      CharSequence hex = String.copyValueOf(hexDigits);
      return builder.append(hex).append("')").toString();
   }
}
