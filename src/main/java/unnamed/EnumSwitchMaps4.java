/*
 * Builds ordinal-to-case tables for switches over the enums h14, nx4, lw0, ih0 and yh0, all inside
 * the static initializer; the h14 and nx4 tables are published in public fields. A zero entry
 * means no case matches, so the switch takes its default branch. Each write sits in its own try,
 * so a NoSuchFieldError leaves that slot at zero instead of failing class initialization.
 */
package unnamed;

public abstract class EnumSwitchMaps4 {
    public static final int[] $SwitchMap$unnamed$h14;
    public static final int[] $SwitchMap$unnamed$nx4;

    static {
        int[] h14Ordinals = new int[h14.values().length];
        try {
            // Example: h14 ordinal 0 selects case 1, ordinal 1 selects case 2, and any later
            // ordinal stays 0.
            h14Ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            h14Ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$h14 = h14Ordinals;
        int[] nx4Ordinals = new int[nx4.values().length];
        try {
            nx4Ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$nx4 = nx4Ordinals;
        int[] lw0Ordinals = new int[lw0.values().length];
        try {
            lw0Ordinals[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            k22 companion = lw0.Y;
            lw0Ordinals[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] ih0Ordinals = new int[ih0.values().length];
        try {
            // ih0 ordinals 2 to 7 map to cases 1 to 6, then ordinal 1 maps to case 7 and ordinal 0
            // to case 8.
            ih0Ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[7] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ih0Ordinals[0] = 8;
        } catch (NoSuchFieldError e) {
        }
        int[] yh0Ordinals = new int[yh0.values().length];
        try {
            yh0Ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            yh0Ordinals[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            yh0Ordinals[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
