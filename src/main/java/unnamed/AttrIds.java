/*
 * Holds a two-entry array of attribute resource identifiers.
 */
package unnamed;

public abstract class AttrIds {
    
    public static final int[] ATTRS = new int[] {
            2130903716,
            2130904152
    };
}
