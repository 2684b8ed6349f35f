/*
 * Value key pairing a Uri with a flag, equal only to another UriKey2 with an equal uri and the
 * same flag.
 */
package unnamed;

import android.net.Uri;

public final class UriKey2 {
    public final Uri uri;
    public final boolean flag;

    public UriKey2(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!UriKey2.class.equals((other == null ? null : other.getClass()))) {
            return false;
        }
        other.getClass();
        if(this.uri.equals(((UriKey2)other).uri)) {
            return this.flag == ((UriKey2)other).flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a uri hash of 10 with flag
        // true yields 10 * 31 + 1231 = 1541.
        return Boolean.hashCode(this.flag) + this.uri.hashCode() * 0x1F;
    }
}
