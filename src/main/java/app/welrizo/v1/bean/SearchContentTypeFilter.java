/*
 * Lists the content-type filters offered in search. Each filter pairs a title string resource with
 * the ClipContentType it selects, and the constants are cached as an entries list.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import app.welrizo.sdk.ClipContentType;
import app.welrizo.v1.R;

import unnamed.EnumWrapperFactory;

public enum SearchContentTypeFilter {
    PlainText(R.string.plain_text, ClipContentType.PLAIN_TEXT),
    RichText(R.string.rich_text, ClipContentType.RICH_TEXT),
    Image(R.string.image, ClipContentType.IMAGE),
    Video(R.string.video, ClipContentType.VIDEO),
    Files(R.string.files, ClipContentType.FILES),
    Color(R.string.color, ClipContentType.COLOR),
    Url(R.string.url, ClipContentType.URL),
    Code(R.string.code, ClipContentType.CODE);
    
    private final ClipContentType kitType;
    private final int titleRes;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Arguments arrive title first and kit type second, as in each constant above; both fields
     * stay fixed once set.
     */
    SearchContentTypeFilter(int titleRes, ClipContentType kitType) {
        this.titleRes = titleRes;
        this.kitType = kitType;
    }

    public final ClipContentType getKitType() {
        return this.kitType;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
