/*
 * Serializable value holding raw bytes: it writes them under tag 4, sizes them from the array
 * length, never reports itself as default, and returns itself when normalized or simplified.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayValue extends ByteArrayValueBase {
	@Override
	public final void writeContents(TaggedAdapter protoWriter, boolean skipDefaultValue) throws IOException
   {
      protoWriter.writeTaggedBytes(4, skipDefaultValue, this.contents);
	}
	
	@Override
	public final boolean isDefault() {
		// Always false, whatever the array holds, even when it is empty.
		return false;
	}
	
	@Override
   public final int computeSize(boolean skipDefaultValue)
   {
      return TaggedAdapter.computeSizeWithFlag(this.contents.length, skipDefaultValue);
	}
	
	@Override
   public final SerializableValue normalize() {
		return this;
	}
	
	@Override
   public final SerializableValue simplify()
   {
      return this;
	}
	
	public ByteArrayValue(byte[] contents) {
		super(contents);
	}
}
