/*
 * Immutable value holder for the overlay window settings, with equals, hashCode and toString
 * covering all seven fields. The constructor stores every argument and then rejects a null mode or
 * position with NullPointerException. equals and hashCode compare the same fields in the same
 * order, so equal configs always hash alike.
 */
package unnamed;

/**
 * Configuration for overlay window appearance and behavior
 */
public final class OverlayConfig2 {
	public final boolean windowEnabled;
	public final boolean handleEnabled;
	public final OverlayMode mode;
	public final OverlayPosition edge;
	public final float verticalPosition;
	public final int height;
	public final int alpha;

	/**
	 * The parameters map onto fields with different names: isDragEnabled to handleEnabled, state
	 * to mode, position to edge, initialY to verticalPosition, capacity to height and threshold to
	 * alpha.
	 */
	public OverlayConfig2(
            boolean isEnabled,
            boolean isDragEnabled,
            OverlayMode state,
            OverlayPosition position,
            float initialY,
            int capacity,
            int threshold
    ) {
		this.windowEnabled = isEnabled;
		this.handleEnabled = isDragEnabled;
		this.mode = state;
		this.edge = position;
		this.verticalPosition = initialY;
		this.height = capacity;
		this.alpha = threshold;
		
		// getClass on null throws NullPointerException, so a null state or position makes
		// construction fail.
		state.getClass();
		position.getClass();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OverlayConfig2)) {
			return false;
		}

		var ob = (OverlayConfig2) other;
		if (this.windowEnabled != ob.windowEnabled) {
			return false;
		}

		if (this.handleEnabled != ob.handleEnabled) {
			return false;
		}

		// Mode and edge are compared by reference, not with equals.
		if (this.mode != ob.mode) {
			return false;
		}

		if (this.edge != ob.edge) {
			return false;
		}

		// Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f,
		// which matches floatToIntBits in hashCode.
		if (Float.compare(this.verticalPosition, ob.verticalPosition) != 0) {
			return false;
		}

		return this.height == ob.height && this.alpha == ob.alpha;
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31 in declaration order, starting from windowEnabled
		// and ending with alpha.
		int mapValue = (Boolean.hashCode(this.windowEnabled) * 31) + Boolean.hashCode(this.handleEnabled);
		var mode = this.mode;
		int mapKey = (mapValue * 31) + mode.hashCode();
		int edge = this.edge.hashCode() + (mapKey * 31);
		int yPos = Float.floatToIntBits(this.verticalPosition) + (edge * 31);
		int height = this.height + (yPos * 31);
		return Integer.hashCode(this.alpha) + (height * 31);
	}

	@Override
	public final String toString() {
        // The output is labelled "Config", and it names edge, verticalPosition, height and alpha
        // as position, yRatio, lengthDp and idleOpacityPercent.
        var sb = new StringBuilder("Config");
        sb.append("(");
        sb.append("windowEnabled=");
        sb.append(this.windowEnabled);
        sb.append(", handleEnabled=");
        sb.append(this.handleEnabled);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", position=");
        sb.append(this.edge);
        sb.append(", yRatio=");
        sb.append(this.verticalPosition);
        sb.append(", lengthDp=");
        sb.append(this.height);
        sb.append(", idleOpacityPercent=");
        sb.append(this.alpha);
        sb.append(")");
		return sb.toString();
	}
}
