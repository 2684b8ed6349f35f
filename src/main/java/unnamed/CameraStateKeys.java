/*
 * Declares two shared metadata keys, each obtained from SharedInstanceRegistry by its value class
 * and a string name.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public abstract class CameraStateKeys {
    public static final MetadataKey TAG_BUNDLE;
    public static final MetadataKey CAMERA_STATE_TAG;

    static {
        // Reading this static field initializes MetadataKey before either key is obtained.
        HashMap registry = MetadataKey.registry;
        TAG_BUNDLE = SharedInstanceRegistry.obtain(Reflection.getOrCreateKotlinClass(TagMap.class), "camerax.tag_bundle");
        CAMERA_STATE_TAG = SharedInstanceRegistry.obtain(Reflection.getOrCreateKotlinClass(Integer.class), "use_case_camera_state.tag");
    }
}
