/*
 * Six fixed int arrays held as shared constants. Some values recur across them: ATTRS_D repeats
 * two values of ATTRS_B and one of ATTRS_C, and ATTRS_F repeats the first value of ATTRS_A. Each
 * array is therefore its own list, and the position of a value matters only within its own array.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] ATTRS_A = {16843173, 16843551, 16844359, 2130903090, 2130903771};
    public static final int[] ATTRS_B = {2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646};
    public static final int[] ATTRS_C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903637, 2130903647, 2130903648, 2130903649, 2130904501};
    public static final int[] ATTRS_D = {2130903645, 2130903646, 2130903648};
    public static final int[] ATTRS_E = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_F = {16843173, 16844052};
}
