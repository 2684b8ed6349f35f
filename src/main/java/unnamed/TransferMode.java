/*
 * Lists two transfer modes, UPLOAD then DOWNLOAD, in ordinal order.
 */
package unnamed;

public enum TransferMode {
    UPLOAD,
    DOWNLOAD
}
