package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternHolder implements Serializable {
   public final Pattern pattern;

   public PatternHolder(String pattern) {
      super();
      Pattern compiled = Pattern.compile(pattern);
      compiled.getClass();
      this.pattern = compiled;
   }

   public PatternHolder() {
      super();
      Pattern compiled = Pattern.compile("heading\\s*([1-9])", 0x42);
      compiled.getClass();
      this.pattern = compiled;
   }

   // Lazy sequence of successive matches of the pattern in the input
   public static GeneratedSequence findAll(PatternHolder holder, String input) {
      input.getClass();
      if(input.length() < 0) {
         throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
      }

      TaggedAction firstMatch = new TaggedAction(holder, input, (byte) 16);
      NextMatchStep nextStep = NextMatchStep.INSTANCE;
      return new GeneratedSequence(firstMatch, nextStep);
   }

   public final boolean matches(CharSequence input) {
      input.getClass();
      return this.pattern.matcher(input).matches();
   }

   public final String replace(String input, String replacement) {
      String result = this.pattern.matcher(input).replaceAll(replacement);
      result.getClass();
      return result;
   }

   @Override  // java.lang.Object
   public final String toString() {
      String result = this.pattern.toString();
      result.getClass();
      return result;
   }
}
