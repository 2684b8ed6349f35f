/*
 * Two stateless static helpers. hasSpannedLinks looks only at the first text entry of an
 * accessibility event and reports whether it carries any qualifying span. lenientFormat puts its
 * arguments into "%s" placeholders in order, turning each argument into a string first, so a null
 * argument or a throwing toString never stops the formatting.
 */
package unnamed;

import android.text.Spanned;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AccessibilityTextUtils {
    /**
     * Returns false when the event has no text entries or the first entry is not Spanned.
     * Otherwise every span over the whole text is fetched. A span counts as a match if its flags
     * have bit 0x100 (256) set or its runtime class name equals BaseInputConnection's, and one
     * match is enough for true.
     */
    public static final boolean hasSpannedLinks(AccessibilityEvent accessibilityEvent) {
        List<CharSequence> text = accessibilityEvent.getText();
        // Throws NullPointerException if getText returned null, before any element is read.
        text.getClass();
        CharSequence charSequence = CollectionUtils.firstElementOrNull(text);
        if (charSequence == null || !(charSequence instanceof Spanned)) {
            return false;
        }
        Spanned spanned = (Spanned) charSequence;
        Object[] spans = spanned.getSpans(0, charSequence.length(), Object.class);
        spans.getClass();
        ArrayList matches = new ArrayList();
        for (Object span : spans) {
            if ((spanned.getSpanFlags(span) & 256) == 256 || span.getClass().getName().equals(BaseInputConnection.class.getName())) {
                matches.add(span);
            }
        }
        return !matches.isEmpty();
    }

    /**
     * Overwrites each element of args with its string form, so a caller's array is changed.
     * Example: template "a %s b" with args {1, 2, 3} gives "a 1 b [2, 3]"; with "%s and %s" and
     * the single arg "x" the result is "x and %s".
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    int nameLength = name.length();
                    int hexLength = String.valueOf(hexString).length();
                    StringBuilder identityBuilder = new StringBuilder(nameLength + 1 + hexLength);
                    identityBuilder.append(name);
                    identityBuilder.append('@');
                    identityBuilder.append(hexString);
                    String identity = identityBuilder.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", identity.length() != 0 ? "Exception during lenientFormat for ".concat(identity) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    int identityLength = identity.length();
                    int exceptionNameLength = exceptionName.length();
                    // The extra 9 characters cover "<", " threw " and ">".
                    StringBuilder replacement = new StringBuilder(identityLength + 9 + exceptionNameLength);
                    ConstraintFormatter.appendAll(replacement, "<", identity, " threw ", exceptionName);
                    replacement.append(">");
                    argString = replacement.toString();
                }
            }
            args[i] = argString;
        }
        // The initial capacity is only a hint: template length plus 16 per argument.
        StringBuilder result = new StringBuilder(template.length() + (args.length << 4));
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            result.append((CharSequence) template, templateStart, placeholderStart);
            result.append(args[argIndex]);
            // Skips the two characters of the placeholder just replaced.
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Copies the rest of the template, including any "%s" left over once the arguments run
        // out.
        result.append((CharSequence) template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            result.append(" [");
            // The first leftover argument follows " [" directly; each later one is preceded by ",
            // ".
            int next = argIndex + 1;
            result.append(args[argIndex]);
            while (next < args.length) {
                result.append(", ");
                result.append(args[next]);
                next++;
            }
            result.append(']');
        }
        return result.toString();
    }
}
