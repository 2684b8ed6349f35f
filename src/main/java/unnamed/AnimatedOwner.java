package unnamed;

/**
 * Takes the animated value of a running animation together with the fraction it was started for
 * ({@link FractionUpdateListener}).
 */
public interface AnimatedOwner {
    void applyFraction(float animatedValue, float fraction);
}
