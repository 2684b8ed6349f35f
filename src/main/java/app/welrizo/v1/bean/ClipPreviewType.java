/*
 * Kinds of clip preview, each with a fixed int code that getType reads back; the supported kinds
 * use 0 through 8, and an EnumEntries view is built once from values().
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum ClipPreviewType {
    /**
     * -1 keeps the no-preview case apart from every supported code, which starts at 0.
     */
    NotSupportPreView(-1),
    PlainText(0),
    RichText(1),
    Image(2),
    Video(3),
    Files(4),
    Color(5),
    Url(6),
    BuiltInAlias(7),
    Code(8);

    private static final EnumEntries entries;
    private final int type;

    ClipPreviewType(int i) {
        this.type = i;
    }

    static {
        entries = EnumWrapperFactory.wrapEnums(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
