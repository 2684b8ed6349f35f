/*
 * Reduces a path to its file name without the last extension, treating both slash kinds as
 * separators.
 */
package unnamed;

public abstract class PathUtils {
	public static String stripPathAndExtension(String input) {
      if (input == null)
         return null;

      final String trimmed = StringUtils2.trim(input).toString();
      if (trimmed.length() == 0)
         return trimmed;

      input = StringUtils2.substringAfterLast(trimmed, '/', trimmed);
      input = StringUtils2.substringAfterLast(input, '\\', input);
      if (input.length() == 0)
         return trimmed; // nothing after the last separator

      final int lastDot = StringUtils2.lastIndexOf(input, '.');
      // Example: dir/sub\file.tar.gz gives file.tar; .env keeps its leading dot because that dot's
      // index is 0.
      return lastDot > 0 ? input.substring(0, lastDot) : input;
	}
}
