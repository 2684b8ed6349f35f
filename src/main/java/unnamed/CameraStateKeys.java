package unnamed;

import java.util.HashMap;

public abstract class CameraStateKeys {
    public static final MetadataKey TAG_BUNDLE;
    public static final MetadataKey CAMERA_STATE_TAG;

    static {
        HashMap registry = MetadataKey.registry;
        TAG_BUNDLE = MetadataKeyFactory.create(KClassFactory.of(TagMap.class), "camerax.tag_bundle");
        CAMERA_STATE_TAG = MetadataKeyFactory.create(KClassFactory.of(Integer.class), "use_case_camera_state.tag");
    }
}
