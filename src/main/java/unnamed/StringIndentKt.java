/*
 * String helpers for joining and reindenting text. appendElement writes one value to a
 * StringBuilder, and indentLines prefixes four spaces through Kotlin's prependIndent. trimIndent
 * and trimMargin split text into lines, drop a blank first or last line, strip a prefix from the
 * rest, and join the kept lines into a builder sized to the input.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndentKt {
    public static void appendElement(StringBuilder sb, Object obj, Callback2 callback2) throws IOException {
        // A callback, when given, decides the text for any value. Otherwise null and CharSequence
        // values are appended as they are, so null becomes the text null; a Character is appended
        // as one char, and anything else goes through toString.
        if (callback2 != null) {
            sb.append((CharSequence) callback2.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    public static String indentLines(String str) {
        return kotlin.text.StringsKt.prependIndent(str, "    ");
    }

    // Removes the smallest common indent of the non-blank lines, and blank first and last lines.
    public static String trimIndent(String str) {
        int i;
        List z = StringUtils2.lines(str);
        ArrayList arrayList = new ArrayList();
        for (Object obj : z) {
            if (!StringUtils2.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length = str2.length();
            int i2 = 0;
            i = -1;
            while (i2 < length) {
                if (!StringCharsKt.isWhitespaceOrSpace(str2.charAt(i2))) {
                    i = i2;
                    break;
                }
                i2++;
            }
            // Falls back to the whole line length when no non-whitespace character is found.
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Integer num = (Integer) ListUtils.minOrNull(arrayList2);
        // With no non-blank lines the minimum is null and nothing is removed. Example: the lines
        // empty, four-space a, six-space b and empty give indents 4 and 6, so 4 characters are
        // dropped, leaving a and two-space b.
        int intValue = num != null ? num.intValue() : 0;
        StringBuilder sb = new StringBuilder(str.length());
        z.size();
        int size2 = z.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        int i3 = 0;
        for (Object obj2 : z) {
            int i4 = i3 + 1;
            // The counter goes negative only after it overflows int, and that case is reported
            // instead of mislabelling lines.
            if (i3 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj2;
            // A line is dropped only when it is the first or last line and also blank. Inner blank
            // lines are kept and go through drop like any other line.
            String n = (i3 == 0 || i3 == size2) && StringUtils2.isBlank(str3) ? null : StringUtils2.drop(intValue, str3);
            if (n != null) {
                arrayList3.add(n);
            }
            i3 = i4;
        }
        ListUtils.appendJoined(sb, arrayList3);
        return sb.toString();
    }

    // Removes leading whitespace followed by "|" from each line, and blank first and last lines.
    public static String trimMargin(String str) {
        int i;
        String str2;
        if (!StringUtils2.isBlank("|")) {
            List z = StringUtils2.lines(str);
            StringBuilder sb = new StringBuilder(str.length());
            z.size();
            int size2 = z.size() - 1;
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            for (Object obj : z) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str3 = (String) obj;
                if ((i2 != 0 && i2 != size2) || !StringUtils2.isBlank(str3)) {
                    int length = str3.length();
                    int i4 = 0;
                    while (true) {
                        if (i4 < length) {
                            if (!StringCharsKt.isWhitespaceOrSpace(str3.charAt(i4))) {
                                i = i4;
                                break;
                            }
                            i4++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    // The margin counts only if it is the first non-whitespace character. For two
                    // spaces followed by |ab, the margin sits at index 2 and substring from 3
                    // gives ab. Lines without it, including inner whitespace-only lines, are kept
                    // whole.
                    if (i != -1 && str3.startsWith("|", i)) {
                        str2 = str3.substring("|".length() + i);
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        str3 = str2;
                    }
                } else {
                    str3 = null;
                }
                if (str3 != null) {
                    arrayList.add(str3);
                }
                i2 = i3;
            }
            ListUtils.appendJoined(sb, arrayList);
            return sb.toString();
        }
        WindowHelper.throwIllegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
