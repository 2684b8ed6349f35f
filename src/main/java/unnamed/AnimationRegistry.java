package unnamed;

/** Holds the vibration-mode target that haptic requests drive, once one is set. */
public final class AnimationRegistry {
    public static AnimationWrapper activeWrapper;
}
