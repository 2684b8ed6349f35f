/*
 * Reads a Reader to its end in 8192-character chunks and returns all of it as one string, leaving
 * the reader open. The loop stops on -1; a read of zero characters simply repeats.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public abstract class ReaderUtils {
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        return stringWriter.toString();
    }
}
