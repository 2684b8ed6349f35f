/*
 * Value object for one permission row: three int resources plus the functions isGranted and
 * request. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionItem {
    public final int icon;

    public final int titleRes;

    public final int descriptionRes;

    public final Function1 isGranted;

    public final Function1 request;

    /**
     * labelRes and descRes are stored as titleRes and descriptionRes.
     */
    public PermissionItem(int icon, int labelRes, int descRes, Function1 isGranted,
                          Function1 request) {
        this.icon = icon;
        this.titleRes = labelRes;
        this.descriptionRes = descRes;
        this.isGranted = isGranted;
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionItem)) return false;
        PermissionItem that = (PermissionItem) other;
        // The two functions are compared with their own equals, so items built from separate
        // function instances may compare unequal even with equal ids.
        return icon == that.icon && titleRes == that.titleRes && descriptionRes == that.descriptionRes
                               && isGranted.equals(that.isGranted)
                               && request.equals(that.request);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier over the same fields as equals, so equal items hash alike.
        int result = Integer.hashCode(icon);
        result = 31 * result + Integer.hashCode(titleRes);
        result = 31 * result + Integer.hashCode(descriptionRes);
        result = 31 * result + isGranted.hashCode();
        result = 31 * result + request.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return FormatUtils.builder(icon, titleRes, "PermissionItem(icon=", ", titleRes=", ", descriptionRes=").append(descriptionRes).append(", isGranted=").append(isGranted).append(", request=").append(request).append(")").toString();
    }
}
