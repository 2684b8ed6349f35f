package unnamed;

/** Ramps the auto-scroll value up from startTime and down again after stopTime. */
public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    public final float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return Math.min(Math.max((currentTime - startTime) / (float) rampUpDuration, 0.0f), 1.0f) * 0.5f;
        }
        float down = Math.min(Math.max((currentTime - stopTime) / (float) rampDownDuration, 0.0f), 1.0f);
        return (1.0f - stopValue) + stopValue * down;
    }
}
