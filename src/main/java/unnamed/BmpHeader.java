/*
 * Holds the values read from a bitmap image header as immutable ints and derives the number of
 * bytes per pixel from the bit depth. Equality, hashing and the text form all cover the same six
 * fields, so two headers built from the same five arguments are equal and hash alike.
 */
package unnamed;

public final class BmpHeader 
{
	public final int width;
	public final int height;
	public final int bitsPerPixel;
	public final int compression;
	public final int pixelOffset;
	public final int bytesPerPixel;

	public BmpHeader(int width, int height, int bitsPerPixel, int compression, int pixelOffset) 
	{
		// Rounds the bit depth up to whole bytes: 24 bits gives (24+7)/8 = 3, 1 bit gives 1 and 0
		// bits gives 0.
		int bpp = (bitsPerPixel + 7) / 8;
		this.width = width;
		this.height = height;
		this.bitsPerPixel = bitsPerPixel;
		this.compression = compression;
		this.pixelOffset = pixelOffset;
		this.bytesPerPixel = bpp;
	}

	@Override
	public final boolean equals(Object other) 
	{
		if(this == other) 
		{
			return true;
		}

		if(!(other instanceof BmpHeader)) 
		{
			return false;
		}

		BmpHeader o = (BmpHeader) other;

		if(this.width != o.width) 
		{
			return false;
		}

		if(this.height != o.height) 
		{
			return false;
		}

		if(this.bitsPerPixel != o.bitsPerPixel) 
		{
			return false;
		}

		if(this.compression != o.compression) 
		{
			return false;
		}

		if(this.pixelOffset != o.pixelOffset) 
		{
			return false;
		}

		if(this.bytesPerPixel != o.bytesPerPixel) 
		{
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() 
	{
		// Combines the fields in declaration order with the usual multiply-by-31 scheme, over the
		// same fields that equals compares.
		int result = Integer.hashCode(width);
		result = result * 31 + Integer.hashCode(height);
		result = result * 31 + Integer.hashCode(bitsPerPixel);
		result = result * 31 + Integer.hashCode(compression);
		result = result * 31 + Integer.hashCode(pixelOffset);
		result = result * 31 + Integer.hashCode(bytesPerPixel);
		return result;
	}

	@Override
	public final String toString() 
	{
		return "BmpHeader(width=" + this.width + ", height=" + this.height + ", bitsPerPixel=" +
			this.bitsPerPixel + ", compression=" + this.compression + ", pixelOffset=" + this.pixelOffset +
			", bytesPerPixel=" + this.bytesPerPixel + ")";
	}
}
