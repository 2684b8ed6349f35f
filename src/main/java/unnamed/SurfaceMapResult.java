/*
 * Success outcome holding two maps, deferred and outputSurfaceMap, with value equality and hashing
 * over both.
 */
package unnamed;

import java.util.Map;

public final class SurfaceMapResult implements SurfaceMapOutcome {
	public final Map deferred;
	public final Map outputSurfaceMap;

	public SurfaceMapResult(Map deferred, Map outputSurfaceMap) {
		this.deferred = deferred;
		this.outputSurfaceMap = outputSurfaceMap;
	}

	public final boolean equals(Object other) {
		boolean equal = true;
		if (this != other) {
			if (other instanceof SurfaceMapResult) {
				SurfaceMapResult result = (SurfaceMapResult)other;
				// Maps compare by contents through Map.equals, so equal entries held in different
				// map classes still match; both maps must be non-null.
				if (this.deferred.equals(result.deferred) && this.outputSurfaceMap.equals(result.outputSurfaceMap)) {
					return equal;
				}

				equal = false;
			} else {
				equal = false;
			}
		}

		return equal;
	}

	public final int hashCode() {
		// Hash is 31 times the deferred hash plus the outputSurfaceMap hash.
		return this.outputSurfaceMap.hashCode() + this.deferred.hashCode() * 31;
	}

	public final String toString() {
		return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
	}
}
