/*
 * One simple selector in a CSS-like selector chain, made of a combinator code, an optional tag
 * name, attribute conditions and pseudo selectors. addAttribute creates the attribute list on
 * first use. toString renders the selector back to text in the order combinator, tag, attributes,
 * pseudos; for example, combinator 3, tag a and an equality attribute href=x give "+ a[href=x]".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CssSelector {

        public ArrayList attributes;
        public int combinator;
        public ArrayList pseudos;
        public String tagName;

        public CssSelector(int i, String str) {
                this.tagName = null;
                this.attributes = null;
                this.pseudos = null;
                // A combinator of 0 is stored as 1, which makes 1 the default. toString prints ">
                // " for 2, "+ " for 3, and nothing for 1 or any other value.
                this.combinator = i == 0 ? 1 : i;
                this.tagName = str;
        }

        public final void addAttribute(int comparison, String key, String value) {
                ArrayList result;
                // The list is created only on the first call, so a selector with no attributes
                // keeps null and toString skips that block.
                if (this.attributes != null) {
            result = this.attributes;
        } else {
            result = new ArrayList();
            this.attributes = result;
        }
        // SelectorAttribute takes the key first and the comparison second, unlike this method's
        // parameter order.
        result.add(new SelectorAttribute( key, comparison, value ));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.combinator == 2) {
            stringBuilder.append("> ");
        } else if (this.combinator == 3) {
            stringBuilder.append("+ ");
        }
        // A null tag renders as the universal "*", so combinator 2 with no tag and no conditions
        // prints "> *".
        String tagNameRes = this.tagName == null ? "*" : this.tagName;
        stringBuilder.append(tagNameRes);

        if (this.attributes != null) {
            final Iterator attributeIterator = this.attributes.iterator();
            while (attributeIterator.hasNext()) {
                final SelectorAttribute attribute = (SelectorAttribute) attributeIterator.next();
                stringBuilder.append('[');
                String name = attribute.name;
                String value = attribute.value;
                stringBuilder.append( name );

                // Ordinal 1 prints =value, 2 prints ~=value and 3 prints |=value. Any other
                // ordinal prints the name alone, giving an existence test such as [href].
                switch ( ErrorLogger.ordinalOf(attribute.operation)) {
                    case 1:
                        stringBuilder.append( '=' );
                        stringBuilder.append( value );
                        break;
                    case 2:
                        stringBuilder.append( "~=" );
                        stringBuilder.append( value );
                        break;
                    case 3:
                        stringBuilder.append( "|=" );
                        stringBuilder.append( value );
                        break;
                    default:
                        break;
                }
                stringBuilder.append( ']' );

            }
        }
        if (this.pseudos != null) {
            final Iterator pseudoSelectorsIterator = this.pseudos.iterator();
            while (pseudoSelectorsIterator.hasNext()) {
                // Each pseudo selector is printed through its own toString after a colon.
                final ItemFilter2 pseudoSelector = (ItemFilter2) pseudoSelectorsIterator.next();
                stringBuilder.append( ':' );
                stringBuilder.append( pseudoSelector );
            }
        }
        return stringBuilder.toString();
    }
}
