/*
 * Lists six share actions, from SHARE to PLUGINS, in declaration order.
 */
package unnamed;

public enum ShareAction {
    SHARE,
    OPEN_BROWSER,
    OPEN_FOLDER,
    COPY_MORE,
    HIDE_COPY_MORE,
    PLUGINS
}
