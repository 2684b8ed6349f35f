/*
 * Request options that count as equal only to another ExtendedResult, and then only when
 * BaseRequestOptions.equals agrees.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

public final class ExtendedResult extends BaseRequestOptions {
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ExtendedResult) {
            return super.equals((ExtendedResult) o);
        }
        return false;
    }
}
