package unnamed;

/** Spring and easing functions. */
public abstract class SpringPhysics {

    public static final SpringParams SNAPPY_SPRING = new SpringParams(0.66, 15.0);
    public static final SpringParams GENTLE_SPRING;

    static {
        new SpringParams(0.55, 13.0, 20.0, 0.04);
        GENTLE_SPRING = new SpringParams(0.42, 24.0);
    }

    /**
     * Symmetric cubic ease: both branches give 0.5 at t = 0.5; t = 0.25 gives 0.0625 and t = 0.75
     * gives 0.9375.
     */
    public static double easeInOutCubic(double t) {
        if (t < 0.5) {
            return 4.0 * t * t * t;
        } else {
            double a = -2.0 * t + 2.0;
            return 1.0 - Math.pow(a, 3.0) / 2.0;
        }
    }

    public static double settlingTime() {
        double mass = 0.5644;
        double frequency = 15.0;
        double dampingRatio = 0.66;
        // With mass 0.5644 this is 15 × 0.7513 ≈ 11.27.
        double naturalFreq = frequency * Math.sqrt(mass);
        double settlingThreshold = 0.015;
        double mu = SNAPPY_SPRING.initialVelocity;
        double t0 = (frequency * frequency - dampingRatio * frequency * mu) / naturalFreq;

        double angle;
        // A t0 of exactly zero takes π/2 directly, so mu / t0 never divides by zero.
        if (t0 > 0.0) {
            angle = Math.PI - Math.atan(mu / t0);
        } else if (t0 < 0.0) {
            angle = Math.atan(mu / -t0);
        } else {
            angle = Math.PI / 2.0;
        }

        return angle / naturalFreq - settlingThreshold;
    }

    public static double springPosition(double t, SpringParams params) {
        if (t <= 0.0) return 0.0;

        double decay = params.dampingRatio * params.frequency;
        // dampingRatio must stay below 1: at 1 oscillation is 0 and mu divides by zero, and above
        // 1 the square root gives NaN.
        double oscillation = Math.sqrt(1 - params.dampingRatio * params.dampingRatio) * params.frequency;
        double mu = (decay - params.initialVelocity) / oscillation;

        return 1.0 - (Math.cos(oscillation * t) + mu * Math.sin(oscillation * t)) * Math.exp(-decay * t);
    }

    /**
     * Indices 0 to 14 map to 1 to 15; anything else gives 0.
     */
    public static int toOneBased(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            default:
                return 0;
        }
    }
}
