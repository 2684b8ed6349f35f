/*
 * Immutable value holder for application details: an execution record, lists of custom attributes
 * and internal keys, a background flag, current and per-app process details, and a UI orientation.
 * equals, hashCode and toString each cover all seven fields in the same order.
 */
package unnamed;

import java.util.List;

public final class AppInfo
extends ApplicationInfoBase {
    /**
     * Dereferenced without a null check in both equals and hashCode, so it must be non-null for
     * either to work; every other reference field may be null.
     */
    public final Execution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public AppInfo(Execution execution, List list, List list2, Boolean bl, ProcessDetails processDetails, List list3, int n) {
        this.execution = execution;
        this.customAttributes = list;
        this.internalKeys = list2;
        this.background = bl;
        this.currentProcessDetails = processDetails;
        this.appProcessDetails = list3;
        this.uiOrientation = n;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ApplicationInfoBase) {
            AppInfo appInfo = (AppInfo)((ApplicationInfoBase)object);
            // Each nullable field counts as equal when both sides are null; execution and
            // uiOrientation are compared directly.
            return this.execution.equals(appInfo.execution) && (this.customAttributes == null ? appInfo.customAttributes == null : this.customAttributes.equals((Object)appInfo.customAttributes)) && (this.internalKeys == null ? appInfo.internalKeys == null : this.internalKeys.equals((Object)appInfo.internalKeys)) && (this.background == null ? appInfo.background == null : this.background.equals(appInfo.background)) && (this.currentProcessDetails == null ? appInfo.currentProcessDetails == null : this.currentProcessDetails.equals((Object)appInfo.currentProcessDetails)) && (this.appProcessDetails == null ? appInfo.appProcessDetails == null : this.appProcessDetails.equals((Object)appInfo.appProcessDetails)) && this.uiOrientation == appInfo.uiOrientation;
        }
        return false;
    }

    public int hashCode() {
        int n2 = this.execution.hashCode();
        int n3 = this.customAttributes == null ? 0 : this.customAttributes.hashCode();
        int n4 = this.internalKeys == null ? 0 : this.internalKeys.hashCode();
        int n5 = this.background == null ? 0 : this.background.hashCode();
        int n6 = this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode();
        int n7 = this.appProcessDetails == null ? 0 : this.appProcessDetails.hashCode();
        // Each step XORs in the next field's hash and multiplies by 1000003, in the same field
        // order that equals checks; a null field contributes 0, so two objects that differ only in
        // which fields are null can still hash alike.
        return ((((((n2 ^ 1000003) * 1000003 ^ n3) * 1000003 ^ n4) * 1000003 ^ n5) * 1000003 ^ n6) * 1000003 ^ n7) * 1000003 ^ this.uiOrientation;
    }

    public String toString() {
        // The label printed is "Application{", not the class name, so log searches should use that
        // prefix.
        return "Application{execution=" + this.execution + ", customAttributes=" + this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ", uiOrientation=" + this.uiOrientation + "}";
    }
}
