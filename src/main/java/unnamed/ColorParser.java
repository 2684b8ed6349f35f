package unnamed;

import android.content.Context;
import android.graphics.Color;

import app.welrizo.v1.bean.SystemColor;
import kotlin.text.StringsKt;

public abstract class ColorParser {
    public static final int parseColor(Context context, String str) {
        String coalesce = str != null ? str : "";
        // Every "system_" occurrence is stripped, so "system_x" and "x" look up the same named
        // color.
        if (StringsKt.startsWith(coalesce, "system_", false)) {
            coalesce = StringsKt.replace(coalesce, "system_", "", false);
        }
        // Named system colors take precedence over a raw color code
        SystemColor color = null;
        for (SystemColor candidate : SystemColor.values()) {
            if (ViewDragCallback.areEqual(candidate.getValue(), coalesce)) {
                color = candidate;
                break;
            }
        }
        if (color != null) {
            return context.getColor(color.getColor());
        }
        // A bare code gets a leading "#", e.g. "ff0000" becomes "#ff0000".
        String colorCode = StringsKt.startsWith(coalesce, "#", false) ? coalesce : "#".concat(coalesce);
        try {
            return Color.parseColor(colorCode);
        } catch (Exception e) {
            return context.getColor(SystemColor.RED.getColor());
        }
    }

    /**
     * A color code (with or without its leading "#", e.g. "ff0000"), or null when there is none
     * or it is no color.
     */
    public static final Integer parse(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        String colorCode = StringsKt.startsWith(str, "#", false) ? str : "#".concat(str);
        try {
            return Color.parseColor(colorCode);
        } catch (Exception e) {
            return null;
        }
    }
}
