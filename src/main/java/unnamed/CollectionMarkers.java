/*
 * Resolves the marker shown for a collection folder by letting the folder's colour override or
 * supply a colour marker.
 */
package unnamed;

import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.CollectionMarkerKind;

public abstract class CollectionMarkers {
    public static final CollectionMarker markerOf(CollectionFolder $this$markerOf) {
        return CollectionMarkers.applyColor($this$markerOf.getMarker(), $this$markerOf.getColor());
    }

    public static final CollectionMarker applyColor(CollectionMarker marker, String str) {
        // Only COLOR and NONE markers take the colour: a non-null str turns either into a new
        // COLOR marker, while other kinds or a null str return the original marker unchanged.
        switch (marker.getKind()) {
            case COLOR: {
                if (str != null) {
                    marker = new CollectionMarker(CollectionMarkerKind.COLOR, str);
                }
                break;
            }
            case NONE: {
                if (str != null) {
                    return new CollectionMarker(CollectionMarkerKind.COLOR, str);
                }
                break;
            }
            default: {
                break;
            }
        }

        return marker;
    }
}
