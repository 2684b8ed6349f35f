/*
 * Computes one camera property on demand, chosen by the type byte fixed at construction. The four
 * results are whether the capability list contains a given value, the largest output size by area,
 * a StreamConfigMapCompat wrapper over the stream configuration map, and the list of high-speed
 * video sizes. Each branch reads its input from the shared CameraFeatureInfo, either from its
 * metadata or from values held behind getValue().
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CameraCapabilityProvider implements Action {
    public final CameraFeatureInfo cameraSource;
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 pick their own cases, and any other value
     * falls to the high-speed size list.
     */
    public final byte type;

    public CameraCapabilityProvider(CameraFeatureInfo cameraSource, byte type) {
        this.type = type;
        this.cameraSource = cameraSource;
    }

    @Override
    public final Object invoke() {
        byte typeValue = this.type;

        switch (typeValue) {
            case 0: {
                CameraMetadata metadata = cameraSource.metadata;
                CameraCharacteristics.Key<int[]> capabilitiesKey = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                // getClass() here only forces a null check on the key before the lookup.
                capabilitiesKey.getClass();
                int[] capabilities = (int[]) ((CameraProperties) metadata).get(capabilitiesKey);
                boolean supportsHighSpeedVideo = false;
                if (capabilities != null) {
                    for (int cap : capabilities) {
                        // The scan stops at the first entry equal to 9. A null capability array
                        // yields false rather than an error.
                        if (cap == 9) {
                            supportsHighSpeedVideo = true;
                            break;
                        }
                    }
                }
                return supportsHighSpeedVideo;
            }

            case 1:
                List sizes = (List) cameraSource.outputSizes.getValue();
                Size largest = null;
                // An empty list returns null. Otherwise the loop keeps the size with the largest
                // SizeUtils.area. Only a strictly larger area replaces the current maximum, so on
                // a tie the earlier size stays: for areas 100, 300, 300 the second entry is
                // returned.
                if (!sizes.isEmpty()) {
                    Iterator<Size> iterator = ((List<Size>) sizes).iterator();
                    if (iterator.hasNext()) {
                        Size max = iterator.next();
                        if (iterator.hasNext()) {
                            int maxArea = SizeUtils.area(max);
                            do {
                                Size item = iterator.next();
                                int itemArea = SizeUtils.area(item);
                                if (maxArea < itemArea) {
                                    max = item;
                                    maxArea = itemArea;
                                }
                            } while (iterator.hasNext());
                        }
                        largest = max;
                    } else {
                        // Reached only if the iterator has no element even though isEmpty returned
                        // false.
                        WindowHelper.throwNoSuchElement();
                        return null;
                    }
                }
                return largest;

            case 2: {
                CameraMetadata metadata = cameraSource.metadata;
                CameraCharacteristics.Key<StreamConfigurationMap> mapKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                mapKey.getClass();
                // A missing configuration map is treated as an error, not as a null result. The
                // helper is called with a message naming the key.
                StreamConfigurationMap configMap = (StreamConfigurationMap) ((CameraProperties) metadata).get(mapKey);
                if (configMap != null) {
                    // The wrapper also receives a CameraQuirks built from the same metadata.
                    return new StreamConfigMapCompat(configMap, new CameraQuirks(metadata));
                } else {
                    WindowHelper.throwIllegalArgument("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                    return null;
                }
            }

            default:
                StreamConfigMapCompat helper = (StreamConfigMapCompat) cameraSource.streamConfig.getValue();
                StreamConfigurationMap map = (StreamConfigurationMap) helper.impl.map;
                // A null underlying map and a null size array both yield EmptyList, so this branch
                // does not return null.
                Size[] highSpeedSizes = (map != null) ? map.getHighSpeedVideoSizes() : null;
                if (highSpeedSizes != null) {
                    return ArrayUtils.listOfValues(highSpeedSizes);
                }
                return EmptyList.INSTANCE;
        }
    }
}
