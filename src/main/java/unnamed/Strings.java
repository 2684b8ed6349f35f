package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Strings {
    public static final SharedRegistry primaryRegistry = new SharedRegistry();
    public static final SharedRegistry secondaryRegistry = new SharedRegistry();

    /**
     * Fills each %s in order with the next argument. For example, ("a %s b %s", 1) gives "a 1 b
     * %s" and ("x %s", 1, 2) gives "x 1 [2]". A null str throws.
     */
    public static String lenientFormat(String str, Object... objArr) {
        int length;
        int indexOf;
        // Overwrites the caller's array in place with string forms, and null becomes "null".
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            objArr[i] = obj == null ? "null" : lenientToString(obj);
        }
        // Sizing guess is the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(str.length() + (objArr.length << 4));
        int i2 = 0;
        int i3 = 0;
        while (true) {
            length = objArr.length;
            if (i2 >= length || (indexOf = str.indexOf("%s", i3)) == -1) {
                break;
            }
            sb.append((CharSequence) str, i3, indexOf);
            sb.append(objArr[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb.append((CharSequence) str, i3, str.length());
        // Arguments left over after the placeholders are appended as " [a, b]".
        if (i2 < length) {
            sb.append(" [");
            sb.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Never propagates an exception from toString. On failure it logs a warning and returns
     * "<Class@hexhash threw ExceptionClass>".
     */
    private static String lenientToString(Object obj) {
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder sb = new StringBuilder(name);
            sb.append('@');
            sb.append(hexString);
            String sb2 = sb.toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb2), e);
            StringBuilder sb4 = new StringBuilder("<");
            sb4.append(sb2);
            sb4.append(" threw ");
            sb4.append(e.getClass().getName());
            sb4.append(">");
            return sb4.toString();
        }
    }
}
