package unnamed;

import com.google.android.gms.internal.measurement.zzabo;

/**
 * Helpers for patterns in which {@code '%'} escapes: {@code %%} stands for a literal percent sign
 * and {@code %n} for the line separator.
 */
public abstract class PatternUtil {

  public static final String LINE_SEPARATOR = getProperty();

  private static String getProperty() {
    try {
      String separator = System.getProperty("line.separator");
      return separator.matches("") ? separator : "\n";
    } catch (SecurityException ignored) {
      return "\n";
    }
  }

  /**
   * Appends a substring of the given pattern to the given string buffer, turning {@code %%} into
   * {@code %} and {@code %n} into the line separator.
   *
   * @param start the index of the first character to append to the {@code appendTo} buffer.
   * @param end the index of the character following the last character to append to the {@code
   *     appendTo} buffer.
   * @param pattern the pattern to append from.
   * @param appendTo the collected messages are appended to this {@link StringBuilder}.
   */
  public static void appendUnescaped(
      int start, int end, String pattern, StringBuilder appendTo) {
    int last = start;
    int i = start;
    while (i < end) {
      int next = i + 1;
      if (pattern.charAt(i) == '%') {
        if (next == end) {
          break;
        }
        char c = pattern.charAt(next);
        if (c == '%') {
          appendTo.append(pattern, last, next);
          last = i + 2;
          i = last;
          continue;
        }
        if (c == 'n') {
          appendTo.append(pattern, last, i);
          appendTo.append(LINE_SEPARATOR);
          last = i + 2;
          i = last;
          continue;
        }
      }
      i = next;
    }
    if (last < end) {
      appendTo.append(pattern, last, end);
    }
  }

  /**
   * @param start skip lead region
   * @param pattern search string
   * @return the index of the first {@code '%'} that is not followed by {@code '%'} or {@code 'n'},
   *     or -1 if there is none
   */
  public static int findFirstSpecifier(int start, String pattern) {
    while (start < pattern.length()) {
      int percent = start++;
      if (pattern.charAt(percent) == '%') {
        if (start >= pattern.length()) {
          throw new zzabo(
              zzabo.c(
                  "trailing unquoted '%' character",
                  percent,
                  pattern,
                  -1));
        }
        switch (pattern.charAt(start)) {
          case 'n':
          case '%':
            start++;
            continue;
          default:
            return percent;
        }
      }
    }
    return -1;
  }
}
