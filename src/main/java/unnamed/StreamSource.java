/*
 * Adds openStream, which supplies an InputStream, to the navigation and sized-source contracts.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource extends NavigationProvider, SizedSource {
    InputStream openStream();
}
