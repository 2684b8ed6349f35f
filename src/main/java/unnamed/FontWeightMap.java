/*
 * Static lookup from font-weight keywords and numeric strings to integer weights, filled once when
 * the class loads. For example, "bold" maps to 700 and "300" maps to 300. The remaining keys are
 * added through SharedHelpers.putPair.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeightMap {
    public static final HashMap WEIGHTS;

    static {
        HashMap<String, Integer> hashMap = new HashMap<>(13);
        WEIGHTS = hashMap;
        hashMap.put("normal", 400);
        hashMap.put("bold", 700);
        SharedHelpers.putPair(1, hashMap, "bolder", -1, "lighter");
        SharedHelpers.putPair(100, hashMap, "100", 200, "200");
        hashMap.put("300", 300);
        hashMap.put("400", 400);
        SharedHelpers.putPair(500, hashMap, "500", 600, "600");
        hashMap.put("700", 700);
        hashMap.put("800", 800);
        hashMap.put("900", 900);
    }
}
