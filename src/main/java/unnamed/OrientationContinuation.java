package unnamed;

import app.welrizo.v1.bean.enums.ScreenOrientation;

/**
 * Keeps the locals of saveQuickInputCodeWindowPosition alive across suspension points.
 */
public final class OrientationContinuation extends ae1 {
    public StateSource repository;
    public ScreenOrientation screenOrientation;
    public int width;
    public int height;
    public Object result;
    public int label;

    public OrientationContinuation(yd1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entered call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.saveQuickInputCodeWindowPosition(null, null, 0, 0, this);
    }
}
