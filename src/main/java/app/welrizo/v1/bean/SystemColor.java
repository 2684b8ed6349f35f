/*
 * Lists the system colors, each pairing a lowercase string value with a color resource, and caches
 * the constants as an entries list.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import app.welrizo.v1.R;

import unnamed.EnumWrapperFactory;

public enum SystemColor {
    /**
     * The string value equals the lowercased constant name, for example "gray_2" for GRAY_2, but
     * it is stored apart from name().
     */
    RED("red", R.color.red),
    ORANGE("orange", R.color.orange),
    YELLOW("yellow", R.color.yellow),
    GREEN("green", R.color.green),
    MINT("mint", R.color.mint),
    TEAL("teal", R.color.teal),
    BLUE("blue", R.color.blue),
    CYAN("cyan", R.color.cyan),
    INDIGO("indigo", R.color.indigo),
    PURPLE("purple", R.color.purple),
    PINK("pink", R.color.pink),
    BROWN("brown", R.color.brown),
    GRAY("gray", R.color.gray),
    GRAY_2("gray_2", R.color.gray_2),
    GRAY_3("gray_3", R.color.gray_3),
    GRAY_4("gray_4", R.color.gray_4);

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

    /**
     * Both fields are set once in the constructor and returned unchanged by getValue and getColor.
     */
    private final String value;
    private final int color;

    SystemColor(String value, int color) {
        this.value = value;
        this.color = color;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getValue() {
        return this.value;
    }
}
