/*
 * Abstraction for any object that can hand back a File through getFile.
 */
package unnamed;

import java.io.File;

public interface CacheFileSource {

    public File getFile();
}
