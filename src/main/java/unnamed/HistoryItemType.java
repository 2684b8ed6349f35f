package unnamed;

/** What a menu's item is: a clip, a template, or a document (which keeps to the file actions). */
public enum HistoryItemType {
    CLIP,
    TEMPLATE,
    DOC
}
