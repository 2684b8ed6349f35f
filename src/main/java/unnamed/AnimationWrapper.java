package unnamed;

/** A vibration-mode target: keeps the mode last set. */
public class AnimationWrapper {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
