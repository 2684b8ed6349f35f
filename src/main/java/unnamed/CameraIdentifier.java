/*
 * Names a camera by a list of camera ids plus an optional compat identifier, with equality and
 * hashing over both. Only an identifier holding exactly one id can give that id through
 * getInternalId.
 */
package unnamed;

import androidx.camera.core.impl.Identifier;

import androidx.core.util.Preconditions;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CameraIdentifier {
	public final ArrayList cameraIds;
	public final Identifier compatId;

	public CameraIdentifier(ArrayList cameraIds, Identifier compatId) {
		this.cameraIds = cameraIds;
		this.compatId = compatId;
		// Both fields are set before the check, and an empty id list makes the constructor throw
		// IllegalArgumentException.
		Preconditions.checkArgument(!cameraIds.isEmpty(), "Camera ID set cannot be empty.");
	}

	// Only valid when the identifier holds exactly one camera ID
	public final String getInternalId() {
		// Two or more ids, for example "0" and "1", throw IllegalStateException here.
		Preconditions.checkState(this.cameraIds.size() == 1, "getInternalId() is only available for single-camera identifiers.");
		return (String) CollectionUtils.single(this.cameraIds);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof CameraIdentifier) {
				CameraIdentifier other = (CameraIdentifier) obj;
				if (this.cameraIds.equals(other.cameraIds) && Intrinsics.areEqual(this.compatId, other.compatId)) {
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int code = this.cameraIds.hashCode() * 31;
		Identifier compat = this.compatId;
		// A null compatId adds 0, so equal id lists with null compat ids hash the same.
		return code + (compat != null ? compat.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Ids are joined with commas, so "0" and "2" print as cameraIds=0,2; the compatId part is
		// left out when it is null.
		StringBuilder buffer = new StringBuilder("CameraIdentifier{cameraIds=").append(CollectionUtils.joinToString(this.cameraIds, ",", null, null, null, 62));
		Identifier compat = this.compatId;
		return Formats.appendClosed(buffer, compat != null ? ", compatId=" + compat : "", '}');
	}
}
