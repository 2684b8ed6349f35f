/*
 * Lets Android Uri models be handled by a decoder that works on Glide URLs. canDecode accepts only
 * the http and https schemes, and decode converts the Uri to a string, wraps it in a GlideUrl and
 * forwards the size and options unchanged.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ResourceDecoder {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final ResourceDecoder delegate;

    public HttpUriLoader(ResourceDecoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadData decode(Object model, int width, int height, LoadOptions options) {
        return this.delegate.decode(new GlideUrl(((Uri) model).toString()), width, height, options);
    }

    @Override
    public final boolean canDecode(Object model) {
        // The match is case-sensitive, and a Uri with no scheme gives null, which the set does not
        // contain.
        return SUPPORTED_SCHEMES.contains(((Uri) model).getScheme());
    }
}
