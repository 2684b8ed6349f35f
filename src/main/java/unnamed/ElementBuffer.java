/*
 * Holds a list of CSS selectors with an integer weight that bumpWeight raises by 1000 per call.
 * toString writes each selector followed by a space and then the weight in brackets, so selectors
 * a and b with weight 1000 give "a b [1000]".
 */
package unnamed;

import java.util.ArrayList;

public final class ElementBuffer {
    public ArrayList<CssSelector> selectors = null;
    public int weight = 0;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (CssSelector s : selectors) builder.append(s).append(' ');
        return builder.append('[').append(weight).append(']').toString();
    }

    public final void bumpWeight() {
        weight += 1000;
    }
}
