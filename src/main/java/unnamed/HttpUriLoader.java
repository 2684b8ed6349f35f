package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Passes a Uri on to the delegate as its string form and accepts only http and https models.
 */
public final class HttpUriLoader implements io3 {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final io3 delegate;

    public HttpUriLoader(io3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ho3 a(Object model, int width, int height, l14 options) {
        return this.delegate.a(new nq2(((Uri) model).toString()), width, height, options);
    }

    @Override
    public final boolean b(Object model) {
        // Exact, case-sensitive match: "HTTP" or a Uri with a null scheme is rejected.
        return SUPPORTED_SCHEMES.contains(((Uri) model).getScheme());
    }
}
