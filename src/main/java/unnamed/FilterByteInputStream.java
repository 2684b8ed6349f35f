/*
 * Base filter stream whose read(byte[]) forwards straight to the wrapped stream rather than
 * routing through read(byte[], int, int).
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FilterByteInputStream extends FilterInputStream {
	
	@Override
	public int read(byte[] buffer) throws IOException {
		return in.read(buffer);
	}

	public FilterByteInputStream(InputStream wrapped) {
		super(wrapped);
	}
}
