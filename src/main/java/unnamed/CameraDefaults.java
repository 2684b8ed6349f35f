package unnamed;

import android.util.Size;

public abstract class CameraDefaults {
    public static final LockFlag defaultState = new LockFlag(false);
    public static final Size PREVIEW_SIZE = new Size(320, 240);
}
