/*
 * Serializable wrapper around a compiled java.util.regex Pattern. It offers whole-input matching,
 * replace-all and a lazily generated sequence of matches. The no-argument form compiles a fixed
 * heading pattern.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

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
      // Captures one digit from 1 to 9 after the word, with optional whitespace between; for
      // example, "heading 3" gives group 1 = "3".
      Pattern compiled = Pattern.compile("heading\\s*([1-9])", 0x42);
      compiled.getClass();
      this.pattern = compiled;
   }

   // Lazy sequence of successive matches of the pattern in the input
   public static Sequence<RegexMatch> findAll(PatternHolder holder, String input) {
      // A null input fails here with a NullPointerException before any sequence is built.
      input.getClass();
      if(input.length() < 0) {
         throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
      }

      // The first search runs only when the sequence is first iterated; a null result ends the
      // sequence.
      Function0<RegexMatch> first = () -> {
         Matcher matcher = holder.pattern.matcher(input);
         return matcher.find(0) ? new RegexMatch(matcher, input) : null;
      };
      // Each later element is obtained from the previous match, and the sequence stops once that
      // returns null.
      Function1<RegexMatch, RegexMatch> next = RegexMatch::next;
      return SequencesKt.generateSequence(first, next);
   }

   public final boolean matches(CharSequence input) {
      input.getClass();
      // The whole input must match, not just a substring of it.
      return this.pattern.matcher(input).matches();
   }

   public final String replace(String input, String replacement) {
      // Every match is replaced, and the replacement may refer to groups with $.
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
