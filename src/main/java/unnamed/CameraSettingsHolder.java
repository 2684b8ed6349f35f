/*
 * Holds the current auto-exposure, autofocus, auto-white-balance and flash settings as one
 * immutable Camera3AState inside an AtomicState, and turns that state into camera2 capture request
 * parameters. Updates merge the supplied fields over the current state and publish the result with
 * a compare-and-set retry loop, so concurrent updates don't overwrite each other's fields with
 * stale values. toRequestParameters reads one snapshot and emits an entry only for fields that are
 * set.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CameraSettingsHolder {
    /**
     * Starts with every field null, meaning no setting is applied; toRequestParameters emits
     * nothing for a null field.
     */
    public final AtomicState state =
            StateHolders.create(
                    new Camera3AState(null, null, null, null, null, null, null, null, null, null));

    /**
     * Partial update: each bit of i marks an argument to ignore, from bit 0 for aeMode up to bit 9
     * for awbLock, and an ignored or null argument keeps the current value. For example, i = 1008
     * sets bits 4 to 9, so all regions and locks stay as they are and only the non-null modes are
     * applied.
     */
    public static void update$default(
            CameraSettingsHolder cameraSettingsHolder,
            AeMode aeMode,
            AfMode afMode,
            AwbMode awbMode,
            FlashMode flashMode,
            List list,
            List list2,
            List list3,
            Boolean bool,
            Boolean bool2,
            Boolean bool3,
            int i) {
        AeMode aeMode2 = (i & 1) != 0 ? null : aeMode;
        AfMode afMode2 = (i & 2) != 0 ? null : afMode;
        AwbMode awbMode2 = (i & 4) != 0 ? null : awbMode;
        FlashMode flashMode2 = (i & 8) != 0 ? null : flashMode;
        List list4 = (i & 16) != 0 ? null : list;
        List list5 = (i & 32) != 0 ? null : list2;
        List list6 = (i & 64) != 0 ? null : list3;
        Boolean bool4 = (i & 128) != 0 ? null : bool;
        Boolean bool5 = (i & 256) != 0 ? null : bool2;
        Boolean bool6 = (i & 512) != 0 ? null : bool3;

        AtomicState atomicState = cameraSettingsHolder.state;
        while (true) {
            // The state is reread on each retry, so a failed compare-and-set merges again against
            // the newer state.
            Object value = atomicState.value;
            Camera3AState camera3AState = (Camera3AState) value;
            AeMode aeMode3 = aeMode2 == null ? camera3AState.aeMode : aeMode2;
            AfMode afMode3 = afMode2 == null ? camera3AState.afMode : afMode2;
            AwbMode awbMode3 = awbMode2 == null ? camera3AState.awbMode : awbMode2;
            FlashMode flashMode3 = flashMode2 == null ? camera3AState.flashMode : flashMode2;
            // An empty region list counts as no change, so this method can't clear regions back to
            // null; only a non-empty list replaces the stored one.
            List list7 =
                    list4 == null
                            ? camera3AState.aeRegions
                            : ((list4 = !list4.isEmpty() ? list4 : null) != null
                                    ? list4
                                    : camera3AState.aeRegions);
            List list8 =
                    list5 == null
                            ? camera3AState.afRegions
                            : ((list5 = !list5.isEmpty() ? list5 : null) != null
                                    ? list5
                                    : camera3AState.afRegions);
            List list9 =
                    list6 == null
                            ? camera3AState.awbRegions
                            : ((list6 = !list6.isEmpty() ? list6 : null) != null
                                    ? list6
                                    : camera3AState.awbRegions);
            Boolean bool8 = bool4 == null ? camera3AState.aeLock : bool4;
            Boolean bool9 = bool5 == null ? camera3AState.afLock : bool5;
            Boolean bool10 = bool6 == null ? camera3AState.awbLock : bool6;

            camera3AState.getClass();
            Camera3AState updatedState =
                    new Camera3AState(
                            aeMode3,
                            afMode3,
                            awbMode3,
                            flashMode3,
                            list7,
                            list8,
                            list9,
                            bool8,
                            bool9,
                            bool10);
            // Succeeds only if the state is still the one read at the top of the loop; otherwise
            // the merge is redone from the new value.
            if (atomicState.compareAndSet(value, updatedState)) {
                return;
            }
        }
    }

    /**
     * Builds an insertion-ordered map from camera2 request keys to values for every non-null field
     * of one state snapshot. Mode enums become their stored byte widened to Integer, region lists
     * become MeteringRectangle arrays, and locks stay Boolean. Only the AE and AWB locks get
     * entries; afLock is not written to the map.
     */
    public final LinkedHashMap toRequestParameters() {
        Camera3AState camera3AState = (Camera3AState) state.value;
        camera3AState.getClass();

        LinkedHashMap map = new LinkedHashMap();
        AeMode aeMode = camera3AState.aeMode;
        if (aeMode != null) {
            byte byteValue = aeMode.value;
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
            key.getClass();
            int value = byteValue;
            map.put(key, Integer.valueOf(value));
        }
        AfMode afMode = camera3AState.afMode;
        if (afMode != null) {
            byte byteValue2 = afMode.value;
            CaptureRequest.Key key2 = CaptureRequest.CONTROL_AF_MODE;
            key2.getClass();
            int value2 = byteValue2;
            map.put(key2, Integer.valueOf(value2));
        }
        AwbMode awbMode = camera3AState.awbMode;
        if (awbMode != null) {
            byte byteValue3 = awbMode.value;
            CaptureRequest.Key key3 = CaptureRequest.CONTROL_AWB_MODE;
            key3.getClass();
            int value3 = byteValue3;
            map.put(key3, Integer.valueOf(value3));
        }
        FlashMode flashMode = camera3AState.flashMode;
        if (flashMode != null) {
            byte byteValue4 = flashMode.value;
            CaptureRequest.Key key4 = CaptureRequest.FLASH_MODE;
            key4.getClass();
            int value4 = byteValue4;
            map.put(key4, Integer.valueOf(value4));
        }
        Collection collection = camera3AState.aeRegions;
        if (collection != null) {
            CaptureRequest.Key key5 = CaptureRequest.CONTROL_AE_REGIONS;
            key5.getClass();
            // Passing an empty array makes toArray return a new MeteringRectangle array sized to
            // the collection.
            map.put(key5, collection.toArray(new MeteringRectangle[0]));
        }
        Collection collection2 = camera3AState.afRegions;
        if (collection2 != null) {
            CaptureRequest.Key key6 = CaptureRequest.CONTROL_AF_REGIONS;
            key6.getClass();
            map.put(key6, collection2.toArray(new MeteringRectangle[0]));
        }
        Collection collection3 = camera3AState.awbRegions;
        if (collection3 != null) {
            CaptureRequest.Key key7 = CaptureRequest.CONTROL_AWB_REGIONS;
            key7.getClass();
            map.put(key7, collection3.toArray(new MeteringRectangle[0]));
        }
        Boolean bool = camera3AState.aeLock;
        if (bool != null) {
            CaptureRequest.Key key8 = CaptureRequest.CONTROL_AE_LOCK;
            key8.getClass();
            map.put(key8, bool);
        }
        Boolean bool2 = camera3AState.awbLock;
        if (bool2 != null) {
            CaptureRequest.Key key9 = CaptureRequest.CONTROL_AWB_LOCK;
            key9.getClass();
            map.put(key9, bool2);
        }
        return map;
    }
}
