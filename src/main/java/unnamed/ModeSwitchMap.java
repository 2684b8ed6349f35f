package unnamed;

// Maps Mode ordinals to the case indices of switches over Mode.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        // Case indices start at 1, so an ordinal left at 0 falls to the default branch.
        int[] ordinalMap = new int[Mode.values().length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = ordinalMap;
    }
}
