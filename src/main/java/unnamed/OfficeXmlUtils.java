/*
 * Helpers for reading Office package XML: regex holders for slide and worksheet entry paths and
 * for the encoding in an XML declaration, plus small string, byte and attribute helpers.
 * sortByNumber uses the first group of a path pattern to turn a set of entry names into an ordered
 * list. findAttributeValue and stripNamespacePrefix work together to look up attributes by local
 * name, with an optional check on the prefix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;

import org.xmlpull.v1.XmlPullParser;
import kotlin.collections.CollectionsKt;

public abstract class OfficeXmlUtils {
    /**
     * Lower-case encoding names from the UTF-8 and UTF-16 families.
     */
    public static final Set validEncodings;
    public static final PatternHolder xmlEncodingPattern;
    /**
     * Group 1 captures the slide number, for example 12 for ppt/slides/slide12.xml, and
     * sheetPattern does the same for worksheet entries.
     */
    public static final PatternHolder slidePattern = new PatternHolder("ppt/slides/slide(\\d+)\\.xml");
    public static final PatternHolder sheetPattern = new PatternHolder("xl/worksheets/sheet(\\d+)\\.xml");
    public static final PatternHolder emptyPattern = new PatternHolder();

    static {
        // The pattern is anchored at the start, so it matches only a declaration at offset 0.
        // Group 1 is the quoted value, for example UTF-8 from <?xml version="1.0"
        // encoding="UTF-8"?>.
        PatternHolder cPatternHolder = new PatternHolder("^<\\?xml[^>]*?encoding\\s*=\\s*[\"']([^\"']*)[\"']");
        xmlEncodingPattern = cPatternHolder;
        validEncodings = ArrayUtils.setOfValues(new String[]{"utf-8", "utf8", "utf-16", "utf-16le", "utf-16be"});
    }
    /**
     * Fills sb up to length i with a prefix of str. With i = 5, sb "ab" and str "xyzw" it appends
     * "xyz"; when sb already has i or more characters nothing is appended.
     */
    public static void appendPadded(int i, String str, StringBuilder sb) {
        int length = i - sb.length();
        if (length > 0) {
            sb.append(str, 0, Math.min(str.length(), length));
        }
    }
    /**
     * Returns the value of the first attribute whose local name equals str, or null when none
     * fits. A null bool accepts any attribute, true accepts only prefixed ones and false only
     * unprefixed ones.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String str, Boolean bool) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlPullParser.getAttributeName(i);
            if (attributeName != null && stripNamespacePrefix(attributeName).equals(str)) {
                int length;
                // An attribute counts as prefixed if its raw name holds a colon or, failing that,
                // if the parser reports a non-empty prefix.
                boolean contains = StringUtils.contains(attributeName, ':');
                if (!contains) {
                    String attributePrefix = xmlPullParser.getAttributePrefix(i);
                    if (attributePrefix == null || attributePrefix.length() == 0) {
                        length = 0;
                    } else {
                        length = 1;
                    }
                    if (length == 0) {
                        contains = false;
                    } else {
                        contains = true;
                    }
                }
                if (bool == null || bool.equals(contains)) {
                    return xmlPullParser.getAttributeValue(i);
                }
            }
        }
        return null;
    }
    /**
     * Reads byte i as an unsigned value from 0 to 255, so 0xFF gives 255 rather than -1, and
     * returns -1 once i is past the end.
     */
    public static final int unsignedByteAt(int i, byte[] bArr) {
        return i < bArr.length ? bArr[i] & 255 : -1;
    }
    /**
     * Keeps the text after the last colon, so "a:val" gives "val", and a null name gives the empty
     * string.
     */
    public static String stripNamespacePrefix(String str) {
        String substringAfterLast;
        if (str != null) {
            substringAfterLast = StringUtils.substringAfterLast(str, ':', str);
        } else {
            substringAfterLast = null;
        }
        return substringAfterLast == null ? "" : substringAfterLast;
    }
    /**
     * An entry that fails a full match, or whose group 1 does not parse as a number, is left out.
     * With slidePattern, "ppt/slides/slide3.xml" pairs with 3, while
     * "ppt/slides/_rels/slide3.xml.rels" is dropped.
     */
    public static ArrayList sortByNumber(HashSet hashSet, PatternHolder patternHolder) {
        ArrayList arrayList = new ArrayList();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            Pair2 pair = null;
            String str = (String) it.next();
            Matcher matcher = patternHolder.pattern.matcher(str);
            java.util.regex.MatchResult matchResult;
            if (matcher.matches()) {
                matchResult = matcher.toMatchResult();
            } else {
                matchResult = null;
            }
            if (matchResult != null) {
                Number parseNumber = NumberParser.parseNumber(matchResult.group(1));
                if (parseNumber != null) {
                    pair = new Pair2(Integer.valueOf(parseNumber.intValue()), str);
                }
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // The pairs are sorted with the EventSortKey comparator and then mapped back to their
        // names, so the returned list holds only strings.
        Iterable sortedBy = CollectionsKt.sortedWith(arrayList, new EventSortKey((byte) 22));
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(sortedBy, 10));
        Iterator it2 = sortedBy.iterator();
        while (it2.hasNext()) {
            arrayList2.add((String) ((Pair2) it2.next()).second);
        }
        return arrayList2;
    }
}
