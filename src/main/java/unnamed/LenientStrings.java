/*
 * Lenient formatting that replaces each %s in order with the next argument and never lets a
 * failing toString escape. Extra arguments are appended in square brackets, and surplus %s markers
 * stay as plain text.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientStrings {
    public static String lenientFormat(String str, Object... objArr) {
        int length = objArr.length;
        int length2 = str.length();
        // Capacity estimate: the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(length2 + (length << 4));
        int i = 0;
        int i2 = 0;
        int length3;
        while (true) {
            length3 = objArr.length;
            if (i >= length3) {
                break;
            }
            // The loop stops when either the arguments or the markers run out. For example,
            // ("a%sb", 1, 2) yields "a1b [2]", and ("%s%s", 1) yields "1%s".
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i2, indexOf);
            sb.append(lenientToString(objArr[i]));
            i2 = indexOf + 2;
            i++;
        }
        sb.append((CharSequence) str, i2, str.length());
        if (i < length3) {
            String str2 = " [";
            while (i < objArr.length) {
                sb.append(str2);
                sb.append(lenientToString(objArr[i]));
                i++;
                str2 = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        // A null argument is rendered as the text null.
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            String stringBuilder2 = Logger2.joinToString(new StringBuilder(className.length() + 1 + String.valueOf(hexString).length()), className, "@", hexString);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(stringBuilder2), e);
            String name = e.getClass().getName();
            StringBuilder sb2 = new StringBuilder(stringBuilder2.length() + 8 + name.length() + 1);
            ConstraintFormatter.appendFour(sb2, "<", stringBuilder2, " threw ", name);
            return sb2.append(">").toString();
        }
    }
}
