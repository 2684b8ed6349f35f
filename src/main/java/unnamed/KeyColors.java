package unnamed;

import android.graphics.Color;

/** A stable colour for a key, used when an app's icon gives none: the key's hash picks the hue. */
public final class KeyColors {
    private KeyColors() {
    }

    public static int fromKey(String key) {
        float hue = Math.floorMod(key.hashCode(), 360);
        return Color.HSVToColor(new float[]{hue, 0.55f, 0.8f});
    }
}
