/*
 * Immutable UI state for a license hero card: tag, title, subtitle, plan name, caption, highlight
 * list, status badge, primary button title, style, enabled flag and action, license details, an
 * activation flag, a seats title and an expired-callout flag. The constructor takes one trailing
 * int whose bits swap some arguments for defaults. equals, hashCode and toString cover every
 * field.
 */
package unnamed;

import java.util.List;

public final class HeroCardUiState {

    public final String caption;
    public final LicenseAction primaryAction;
    public final ProButtonStyle primaryButtonStyle;
    public final String primaryButtonTitle;
    public final boolean primaryButtonEnabled;
    public final List highlights;
    public final String title;
    /**
     * No constructor argument feeds this flag; only bit 0x2000 of the mask decides it.
     */
    public final boolean isActivated;
    public final ProAccessBadge statusBadgeStyle;
    public final String tagText;
    public final boolean showExpiredCallout;
    public final LicenseDetailsUiState licenseDetails;
    public final String planName;
    public final String subtitle;
    public final String manageSeatsTitle;

    public HeroCardUiState(String str, String str2, String str3, String str4, String str5, List list, ProAccessBadge proAccessBadge, String str6, ProButtonStyle proButtonStyle, boolean z, LicenseAction licenseAction, LicenseDetailsUiState licenseDetailsUiState, String str7, boolean z2, int i) {
        // set bits in i mark arguments that fall back to their defaults
        List highlightList = (i & 0x40) != 0 ? kotlin.collections.EmptyList.INSTANCE : list;
        // Bit 0x20 nulls the caption; bit 0x40 above swaps highlights for the empty list, so
        // highlights is non-null whenever that bit is set. For example, i = 0x60 gives an empty
        // highlight list and a null caption and takes every other field from its argument.
        String captionText = (i & 0x20) != 0 ? null : str5;
        // Bits 0x80 and 0x1000 null the badge and the license details, whatever was passed in.
        ProAccessBadge badge = (i & 0x80) != 0 ? null : proAccessBadge;
        LicenseDetailsUiState details = (i & 0x1000) != 0 ? null : licenseDetailsUiState;
        // Set to true unless bit 0x2000 is set: i = 0x2000 gives false, and i = 0 gives true.
        boolean activated = (i & 0x2000) == 0;
        // Bits 0x4000 and 0x8000 null the seats title and force the callout flag to false; when a
        // bit is clear, the matching argument is kept.
        String seatsTitle = (i & 0x4000) == 0 ? str7 : null;
        boolean expiredCallout = (i & 0x8000) == 0 ? z2 : false;
        this.tagText = str;
        this.title = str2;
        this.subtitle = str3;
        this.planName = str4;
        this.caption = captionText;
        this.highlights = highlightList;
        this.statusBadgeStyle = badge;
        this.primaryButtonTitle = str6;
        this.primaryButtonStyle = proButtonStyle;
        this.primaryButtonEnabled = z;
        this.primaryAction = licenseAction;
        this.licenseDetails = details;
        this.isActivated = activated;
        this.manageSeatsTitle = seatsTitle;
        this.showExpiredCallout = expiredCallout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeroCardUiState)) {
            return false;
        }
        HeroCardUiState heroCardUiState = (HeroCardUiState) obj;
        // title, subtitle and highlights are compared with equals directly, so they must be
        // non-null; the badge, button style and action are compared by reference, and the nullable
        // strings go through Checks.areEqual.
        return Checks.areEqual(this.tagText, heroCardUiState.tagText) && this.title.equals(heroCardUiState.title) && this.subtitle.equals(heroCardUiState.subtitle) && Checks.areEqual(this.planName, heroCardUiState.planName) && Checks.areEqual(this.caption, heroCardUiState.caption) && this.highlights.equals(heroCardUiState.highlights) && this.statusBadgeStyle == heroCardUiState.statusBadgeStyle && Checks.areEqual(this.primaryButtonTitle, heroCardUiState.primaryButtonTitle) && this.primaryButtonStyle == heroCardUiState.primaryButtonStyle && this.primaryButtonEnabled == heroCardUiState.primaryButtonEnabled && this.primaryAction == heroCardUiState.primaryAction && Checks.areEqual(this.licenseDetails, heroCardUiState.licenseDetails) && this.isActivated == heroCardUiState.isActivated && Checks.areEqual(this.manageSeatsTitle, heroCardUiState.manageSeatsTitle) && this.showExpiredCallout == heroCardUiState.showExpiredCallout;
    }

    public final int hashCode() {
        String str = this.tagText;
        // Fields are folded in the same order that equals uses, each step multiplying by 31 and
        // treating a null as 0.
        int hashCombineString = Formats.hashCombineString(Formats.hashCombineString((str == null ? 0 : str.hashCode()) * 31, 31, this.title), 31, this.subtitle);
        String str2 = this.planName;
        // 961 is 31 squared, so the running hash is multiplied twice before the caption is added.
        int hashCode = (hashCombineString + (str2 == null ? 0 : str2.hashCode())) * 961;
        String str3 = this.caption;
        int hashCombineList = ErrorLogger.hashCombineList(this.highlights, (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31, 31);
        ProAccessBadge proAccessBadge = this.statusBadgeStyle;
        int hashCode2 = (hashCombineList + (proAccessBadge == null ? 0 : proAccessBadge.hashCode())) * 31;
        String str4 = this.primaryButtonTitle;
        int hashCode3 = (hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        int hashCode4 = this.primaryAction.hashCode();
        // primaryButtonStyle and primaryAction are hashed without null checks, so hashCode needs
        // both to be non-null.
        int hashCombineBoolean = SharedHelpers.hashCombineBoolean((this.primaryButtonStyle.hashCode() + hashCode3) * 31, 31, this.primaryButtonEnabled);
        LicenseDetailsUiState licenseDetailsUiState = this.licenseDetails;
        int hashCombineBoolean2 = SharedHelpers.hashCombineBoolean(((hashCode4 + hashCombineBoolean) * 31 + (licenseDetailsUiState == null ? 0 : licenseDetailsUiState.hashCode())) * 31, 31, this.isActivated);
        String str5 = this.manageSeatsTitle;
        // The callout flag is added last, with no multiplication after it.
        return Boolean.hashCode(this.showExpiredCallout) + ((hashCombineBoolean2 + (str5 == null ? 0 : str5.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder m = ErrorLogger.newBuilder("HeroCardUiState(tagText=", this.tagText, ", title=", this.title, ", subtitle=");
        m.append(this.subtitle);
        m.append(", planName=");
        m.append(this.planName);
        m.append(", priceText=");
        // priceText is always printed as null; no field backs it.
        m.append((Object) null);
        m.append(", caption=");
        m.append(this.caption);
        m.append(", highlights=");
        m.append(this.highlights);
        m.append(", statusBadgeStyle=");
        m.append(this.statusBadgeStyle);
        m.append(", primaryButtonTitle=");
        m.append(this.primaryButtonTitle);
        m.append(", primaryButtonStyle=");
        m.append(this.primaryButtonStyle);
        m.append(", primaryButtonEnabled=");
        m.append(this.primaryButtonEnabled);
        m.append(", primaryAction=");
        m.append(this.primaryAction);
        m.append(", licenseDetails=");
        m.append(this.licenseDetails);
        m.append(", isActivated=");
        m.append(this.isActivated);
        m.append(", manageSeatsTitle=");
        m.append(this.manageSeatsTitle);
        m.append(", showExpiredCallout=");
        return ErrorLogger.finish(m, this.showExpiredCallout, ")");
    }
}
