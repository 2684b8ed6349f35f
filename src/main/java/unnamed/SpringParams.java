package unnamed;

/** A damped spring for the launch splash: damping ratio (below 1), natural frequency, start velocity, delay in seconds. */
public final class SpringParams {
    public final double dampingRatio;
    public final double frequency;
    public final double initialVelocity;
    public final double delay;

    public SpringParams(double dampingRatio, double frequency) {
        this(dampingRatio, frequency, 0.0, 0.0);
    }

    public SpringParams(double dampingRatio, double frequency, double initialVelocity, double delay) {
        this.dampingRatio = dampingRatio;
        this.frequency = frequency;
        this.initialVelocity = initialVelocity;
        this.delay = delay;
    }
}
