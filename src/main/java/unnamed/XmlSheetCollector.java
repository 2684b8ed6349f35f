/*
 * Called for each XML pull event during a parse, this collects attribute values from matching
 * start tags into a shared list. The mode byte chooses which element name counts and whether to
 * store a bare value or a (name attribute, value) Pair. The returned Boolean turns false once the
 * list holds 10000 entries.
 */
package unnamed;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class XmlSheetCollector implements BinaryFunction {
    public final byte mode;
    public final ArrayList results;
    
    public XmlSheetCollector(ArrayList list, Object unused, byte mode) {
        this.mode = mode;
        results = list;
    }
    
    @Override
    public final Object invoke(Object parserObject, Object eventObject) {
        boolean keepGoing = false;
        ArrayList list = results;
        XmlPullParser parser = (XmlPullParser) parserObject;
        int eventType = (Integer) eventObject;
        switch (mode) {
            case 0: {
                // 2 is a start tag
                if (eventType == 2) {
                    // Only start tags pass this check. Other event types fall straight to the size
                    // test.
                    if (XmlSniffer.localName(parser.getName()).equals("")) {
                        String value = XmlSniffer.readAttribute(parser, "", Boolean.TRUE);
                        if (value != null) {
                            list.add(value);
                        }
                    }
                }
                // The size is checked after adding, so the call that adds the 10000th entry
                // already returns false. At 9999 entries plus one more, this gives 10000 and
                // keepGoing stays false.
                if (list.size() < 10000) {
                    keepGoing = true;
                }
                break;
            }
            default: {
                if (eventType == 2) {
                    if (XmlSniffer.localName(parser.getName()).equals("sheet")) {
                        String value = XmlSniffer.readAttribute(parser, "", Boolean.TRUE);
                        if (value != null) {
                            // The name attribute may be null. The Pair is still added as long as
                            // the value attribute was found.
                            String name = XmlSniffer.readAttribute(parser, "name", null);
                            list.add(new kotlin.Pair(name, value));
                        }
                    }
                }
                if (list.size() < 10000) {
                    keepGoing = true;
                }
                break;
            }
        }
        return keepGoing;
    }
}
