package unnamed;

/**
 * The case numbers of SwipeRefreshTouchListener's switch on a TouchMode, by ordinal: Horizontal
 * is case 1, Vertical case 2, and Pending takes no case (0).
 */
final class TouchModeSwitchMap {
    static final int[] $SwitchMap$unnamed$TouchMode = new int[TouchMode.values().length];

    static {
        $SwitchMap$unnamed$TouchMode[TouchMode.Horizontal.ordinal()] = 1;
        $SwitchMap$unnamed$TouchMode[TouchMode.Vertical.ordinal()] = 2;
    }

    private TouchModeSwitchMap() {
    }
}
