/*
 * Lists the actions in the Pro menu, each with a title string resource and a flag marking it
 * destructive. Constants built through the four-argument constructor get the default flag.
 */
package app.welrizo.v1.bean.enums;

import kotlin.enums.EnumEntries;

import app.welrizo.v1.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnumWrapperFactory;

public enum ProMenuAction {
    /**
     * The mask 2 with a null marker routes through the defaulting constructor, so the false passed
     * here is replaced by the default false.
     */
    RESTORE(R.string.pro_action_restore, false, 2, null),
    BIND(R.string.pro_mgmt_action_bind_email, false, 2, null),
    LICENSE(R.string.pro_action_license, false, 2, null),
    REDEEM_PROMO(R.string.pro_action_redeem_promo, false, 2, null),
    RENEW(R.string.pro_license_action_renew, false, 2, null),
    /**
     * Only DEACTIVATE calls the two-argument constructor directly, and it is the only destructive
     * action.
     */
    DEACTIVATE(R.string.pro_license_action_deactivate, true);

    private final int titleRes;
    private final boolean isDestructive;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ProMenuAction(int titleRes, boolean isDestructive) {
        this.titleRes = titleRes;
        this.isDestructive = isDestructive;
    }

    // Bit 2 of the mask means isDestructive falls back to false
    ProMenuAction(int titleRes, boolean isDestructive, int mask, DefaultConstructorMarker marker) {
        this(titleRes, (mask & 2) != 0 ? false : isDestructive);
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final boolean isDestructive() {
        return isDestructive;
    }
}
