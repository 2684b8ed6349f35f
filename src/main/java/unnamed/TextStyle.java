/*
 * Names four text sizes and ties each to a Material 3 text appearance style resource, kept in
 * textAppearanceRes.
 */
package unnamed;

import app.welrizo.v1.R;

public enum TextStyle {
    TITLE(R.style.TextAppearance_Material3_TitleMedium),
    LARGE(R.style.TextAppearance_Material3_BodyLarge),
    BODY(R.style.TextAppearance_Material3_BodyMedium),
    SMALL(R.style.TextAppearance_Material3_BodySmall);

    public final int textAppearanceRes;

    TextStyle(int i) {
        this.textAppearanceRes = i;
    }
}
