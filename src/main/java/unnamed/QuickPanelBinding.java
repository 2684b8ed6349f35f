package unnamed;

/**
 * A settings row binding held by a switch-row holder; the switch row and the switch row with a
 * description both stand under it.
 */
public interface QuickPanelBinding extends RootProvider {
}
