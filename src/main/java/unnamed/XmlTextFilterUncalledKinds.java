package unnamed;

import org.xmlpull.v1.XmlPullParser;

/**
 * XmlTextFilter's kind 0, moved here line for line from its switch. No code constructs that kind
 * (QuickPanelLayoutCoordinator and DialogController build kinds 3 and 2; DocumentTextExtractor,
 * which nothing constructs, builds kind 1), and its body names DocumentTextExtractor, which stays
 * out of the build. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class XmlTextFilterUncalledKinds {
    // Kind 0
    static Object kind0(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object fourth) {
        String str = "";
        ObjectHolder objectHolder = (ObjectHolder) obj3;
        IntHolder intHolder = (IntHolder) obj4;
        DocumentTextExtractor extractor = (DocumentTextExtractor) obj5;
        BooleanHolder booleanHolder = (BooleanHolder) fourth;
        XmlPullParser xmlPullParser = (XmlPullParser) obj;
        int n = ((Integer) obj2).intValue();
        xmlPullParser.getClass();
        if (n != 2) {
            if (n != 3) {
                if (n == 4 && intHolder.value > 0) {
                    StringBuilder sb = (StringBuilder) objectHolder.value;
                    if (sb != null) {
                        PatternHolder patternHolder = OfficeXmlUtils.slidePattern;
                        String text = xmlPullParser.getText();
                        text.getClass();
                        OfficeXmlUtils.appendPadded(131072, text, sb);
                    }
                }
            } else {
                PatternHolder patternHolder2 = OfficeXmlUtils.slidePattern;
                String stripNamespacePrefix = OfficeXmlUtils.stripNamespacePrefix(xmlPullParser.getName());
                if (stripNamespacePrefix.equals("")) {
                    intHolder.value--;
                } else if (stripNamespacePrefix.equals("")) {
                    StringBuilder sb2 = (StringBuilder) objectHolder.value;
                    String sb3 = sb2 != null ? sb2.toString() : null;
                    if (sb3 != null) {
                        str = sb3;
                    }
                    if (!StringUtils.isBlank(str) && !extractor.contents.appendWithSpan(str, null)) {
                        booleanHolder.value = true;
                    }
                    objectHolder.value = null;
                }
            }
        } else {
            PatternHolder patternHolder3 = OfficeXmlUtils.slidePattern;
            String stripNamespacePrefix2 = OfficeXmlUtils.stripNamespacePrefix(xmlPullParser.getName());
            int tagHash = stripNamespacePrefix2.hashCode();
            if (tagHash != 112) {
                if (tagHash != 116) {
                    if (tagHash == 3152 && stripNamespacePrefix2.equals("")) {
                        StringBuilder sb7 = (StringBuilder) objectHolder.value;
                        if (sb7 != null) {
                            sb7.append('\n');
                        }
                    }
                } else if (stripNamespacePrefix2.equals("")) {
                    intHolder.value++;
                }
            } else if (stripNamespacePrefix2.equals("")) {
                objectHolder.value = new StringBuilder();
            }
        }
        return !booleanHolder.value;
    }
}
