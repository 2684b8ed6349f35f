package unnamed;

/** Which panel a plugin run is shown in: the quick panel or the quick input window. */
public enum PanelType {
    QUICK_PANEL,
    QUICK_INPUT
}
