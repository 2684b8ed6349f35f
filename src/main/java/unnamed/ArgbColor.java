package unnamed;

/**
 * A color represented as a 32-bit ARGB integer.
 *
 * Alpha is stored in the most significant 8 bits, followed by red,
 * green, and blue in their respective 8-bit channels.
 */
public final class ArgbColor extends ColorBase {

	/**
	 * Packed as 0xAARRGGBB, so alpha is (argb >>> 24) & 0xFF; the default 0xFFFFFF00 has alpha 255
	 * and blue 0.
	 */
	public final int argb;

	/** Constructs a color initialized to opaque yellow. */
	public ArgbColor() {
		this(0xFFFFFF00);
	}

	public ArgbColor(int argb) {
		this.argb = argb;
	}
}
