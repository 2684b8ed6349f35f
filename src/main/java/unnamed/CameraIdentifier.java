package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CameraIdentifier {
	public final ArrayList cameraIds;
	public final CompatId compatId;

	public CameraIdentifier(ArrayList cameraIds, CompatId compatId) {
		this.cameraIds = cameraIds;
		this.compatId = compatId;
		// An empty ID list is rejected; the list itself is kept, not copied.
		df9.b(!cameraIds.isEmpty(), "Camera ID set cannot be empty.");
	}

	// Only valid when the identifier holds exactly one camera ID
	public final String getInternalId() {
		df9.f("getInternalId() is only available for single-camera identifiers.", this.cameraIds.size() == 1);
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
		// Hash uses the same two fields as equals.
		int code = this.cameraIds.hashCode() * 31;
		CompatId compat = this.compatId;
		return code + (compat != null ? compat.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// IDs are joined with commas; the compatId part is left out when it is null.
		StringBuilder buffer = new StringBuilder("CameraIdentifier{cameraIds=").append(CollectionUtils.joinToString(this.cameraIds, ",", null, null, null, 62));
		CompatId compat = this.compatId;
		return HashUtils.appendWithSuffix(buffer, compat != null ? ", compatId=" + compat : "", '}');
	}
}
