package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * What a clip's menu may offer, worked out from the clip and its selected preview
 * (PreviewStateFactory); MenuActionFilter keeps the actions it allows.
 */
public final class MenuModel {
    /** Color formats a color preview can be copied as. */
    public static final List COLOR_FORMATS = kotlin.collections.CollectionsKt.listOf(new String[]{"hex", "rgb", "hsb", "hsl", "cmyk"});

    public final HistoryItemType source;
    /** A locked item (beyond the plan's limit) offers only delete. */
    public final boolean deleteOnly;
    public final boolean hasLink;
    public final boolean hasSegments;
    public final boolean isMulti;
    public final boolean isColor;
    public final boolean isImage;
    public final boolean ocrEnabled;
    public final boolean hasText;
    public final boolean hasPlugins;
    /** Where the item's file or media can be saved; empty when it has none. */
    public final List items;
    public final List saveTargets;
    public final boolean quickCopyAvailable;
    public final boolean canCollect;
    public final boolean canPrint;
    public final boolean showPreview;
    public final boolean canRename;
    public final boolean canAlias;
    public final boolean quickCopyEnabled;
    public final boolean canSaveTo;
    public final boolean canEdit;
    /** The extra formats of the copy-as-color action: the color formats for a color preview. */
    public final List extraOptions;

    public MenuModel(HistoryItemType source, boolean deleteOnly, boolean hasLink, boolean hasSegments, boolean isMulti,
            boolean isColor, boolean isImage, boolean ocrEnabled, boolean hasText, boolean hasPlugins, List saveTargets,
            boolean quickCopyAvailable, boolean canCollect, boolean canPrint) {
        this.source = source;
        this.deleteOnly = deleteOnly;
        this.hasLink = hasLink;
        this.hasSegments = hasSegments;
        this.isMulti = isMulti;
        this.isColor = isColor;
        this.isImage = isImage;
        this.ocrEnabled = ocrEnabled;
        this.hasText = hasText;
        this.hasPlugins = hasPlugins;
        this.items = saveTargets;
        this.saveTargets = saveTargets;
        this.quickCopyAvailable = quickCopyAvailable;
        this.canCollect = canCollect;
        this.canPrint = canPrint;
        this.showPreview = true;
        this.canRename = source == HistoryItemType.DOC;
        this.canAlias = hasText;
        this.quickCopyEnabled = true;
        this.canSaveTo = !saveTargets.isEmpty();
        this.canEdit = hasText;
        this.extraOptions = isColor ? COLOR_FORMATS : EmptyList.INSTANCE;
    }
}
