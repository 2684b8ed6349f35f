/*
 * Value object for one plugin row: id, name and version text, an optional logo and note, a tone
 * level and three flags. equals, hashCode and toString each cover all nine fields in the same
 * order. Two rows with equal fields therefore compare equal and hash alike.
 */
package unnamed;

import app.welrizo.sdk.LogoInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PluginRowUi {
    public final String id;
    public final String name;
    public final String version;
    public final LogoInfo logo;
    public final LabelItem note;
    public final BannerLevel tone;
    public final boolean needsApproval;
    public final boolean hasSettings;
    public final boolean needsSetup;

    /**
     * id, name and version are passed to SharedHelpers.requireNonNullStrings. logo and note may be
     * null, but tone must not be, because hashCode calls tone.hashCode().
     */
    public PluginRowUi(String str, String str2, String str3, LogoInfo logoInfo, LabelItem labelItem, BannerLevel severity, boolean z, boolean z2, boolean z3) {
        SharedHelpers.requireNonNullStrings(str, str2, str3);
        this.id = str;
        this.name = str2;
        this.version = str3;
        this.logo = logoInfo;
        this.note = labelItem;
        this.tone = severity;
        this.needsApproval = z;
        this.hasSettings = z2;
        this.needsSetup = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PluginRowUi) {
            PluginRowUi pluginRowUi = (PluginRowUi) obj;
            // areEqual treats two nulls as equal, so rows without a logo or note can still match.
            // tone is compared by identity.
            return Intrinsics.areEqual(this.id, pluginRowUi.id) && Intrinsics.areEqual(this.name, pluginRowUi.name) && Intrinsics.areEqual(this.version, pluginRowUi.version) && Intrinsics.areEqual(this.logo, pluginRowUi.logo) && Intrinsics.areEqual(this.note, pluginRowUi.note) && this.tone == pluginRowUi.tone && this.needsApproval == pluginRowUi.needsApproval && this.hasSettings == pluginRowUi.hasSettings && this.needsSetup == pluginRowUi.needsSetup;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id is hashed directly, so it must be non-null; a null logo or note contributes 0.
        int d = Formats.combine(Formats.combine(this.id.hashCode() * 31, 31, this.name), 31, this.version);
        LogoInfo logoInfo = this.logo;
        int hashCode = (d + (logoInfo == null ? 0 : logoInfo.hashCode())) * 31;
        LabelItem labelItem = this.note;
        int hashCode2 = (hashCode + (labelItem != null ? labelItem.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.needsSetup) + SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean((this.tone.hashCode() + hashCode2) * 31, 31, this.needsApproval), 31, this.hasSettings);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorLogger.startBuilder("PluginRowUi(id=", this.id, ", name=", this.name, ", version=");
        builder.append(this.version);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", tone=");
        builder.append(this.tone);
        builder.append(", needsApproval=");
        ErrorLogger.appendFlags(builder, this.needsApproval, ", hasSettings=", this.hasSettings, ", needsSetup=");
        return ErrorLogger.appendFlagAndClose(builder, this.needsSetup, ")");
    }
}
