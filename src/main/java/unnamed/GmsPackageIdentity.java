package unnamed;

import java.util.Arrays;

public final class GmsPackageIdentity {
    public final String packageName;
    public final boolean trusted;

    public GmsPackageIdentity(String packageName, boolean trusted) {
        Checks.checkNotEmpty(packageName);
        this.packageName = packageName;
        Checks.checkNotEmpty("com.google.android.gms");
        this.trusted = trusted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GmsPackageIdentity) {
                GmsPackageIdentity that = (GmsPackageIdentity) obj;
                if (NullSafeEquals.equalsNullSafe(this.packageName, that.packageName) && NullSafeEquals.equalsNullSafe("com.google.android.gms", "com.google.android.gms") && NullSafeEquals.equalsNullSafe((Object) null, (Object) null) && this.trusted == that.trusted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[5];
        Integer i = 4225;
        Boolean bool = this.trusted;
        objArr[0] = this.packageName;
        objArr[1] = "com.google.android.gms";
        objArr[2] = null;
        objArr[3] = i;
        objArr[4] = bool;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        if (str == null) {
            Checks.checkNotNull(null);
            throw null;
        }
        return str;
    }
}
