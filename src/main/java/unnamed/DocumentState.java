package unnamed;

/**
 * What a document preview shows once its file is read: the text of a text file
 * ({@link ClipTextValue}), the text of an office document ({@link OfficeDocument}), no text at
 * all ({@link NoText}) or nothing readable ({@link Unreadable}).
 */
public interface DocumentState {
}
