/*
 * Lookup table from the SVG preserveAspectRatio alignment keywords to the androidsvg Alignment
 * enum, filled once when the class loads.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio.Alignment;

import java.util.HashMap;

public abstract class AspectRatioModes {
    /**
     * Raw map keyed by the exact, case-sensitive keyword; a name that is not one of the ten
     * entries, such as "XMidYMid", yields null from get.
     */
    public static final HashMap modesByName;

    static {
        HashMap hashMap = new HashMap(10);
        modesByName = hashMap;
        hashMap.put("none", Alignment.none);
        modesByName.put("xMinYMin", Alignment.xMinYMin);
        modesByName.put("xMidYMin", Alignment.xMidYMin);
        modesByName.put("xMaxYMin", Alignment.xMaxYMin);
        modesByName.put("xMinYMid", Alignment.xMinYMid);
        modesByName.put("xMidYMid", Alignment.xMidYMid);
        modesByName.put("xMaxYMid", Alignment.xMaxYMid);
        modesByName.put("xMinYMax", Alignment.xMinYMax);
        modesByName.put("xMidYMax", Alignment.xMidYMax);
        modesByName.put("xMaxYMax", Alignment.xMaxYMax);
    }
}
