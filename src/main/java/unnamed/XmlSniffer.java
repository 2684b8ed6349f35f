package unnamed;

import org.xmlpull.v1.XmlPullParser;

/** Helpers for reading the XML parts of office documents. */
public final class XmlSniffer {

    private XmlSniffer() {
    }

    /** The name without its namespace prefix: "x:sheet" gives "sheet", "sheet" stays as it is. */
    public static String localName(String name) {
        int colon = name.lastIndexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }

    /**
     * The value of the current tag's attribute with the given local name, or null. With
     * namespaced TRUE only an attribute in a namespace (such as r:id) counts; with null any does.
     */
    public static String readAttribute(XmlPullParser parser, String name, Boolean namespaced) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String attributeName = parser.getAttributeName(i);
            if (!localName(attributeName).equals(name)) {
                continue;
            }
            String namespace = parser.getAttributeNamespace(i);
            boolean inNamespace = attributeName.indexOf(':') >= 0 || (namespace != null && namespace.length() > 0);
            if (namespaced != null && namespaced.booleanValue() && !inNamespace) {
                continue;
            }
            return parser.getAttributeValue(i);
        }
        return null;
    }
}
