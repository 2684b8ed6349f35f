package unnamed;

public abstract class FlowDefaults {
    /**
     * Each field gets its own flow instance, even though all are built with the same arguments.
     */
    public static final im5 dragFlow = kp7.b(0, 0, 7);
    public static final im5 refreshFlow = kp7.b(0, 0, 7);
    public static final im5 resetFlow = kp7.b(0, 0, 7);
    /**
     * Both states start at false.
     */
    public static final ew5 enabledState = pp7.a(Boolean.FALSE);
    public static final ew5 visibleState = pp7.a(Boolean.FALSE);
    public static final im5 scrollFlow = kp7.b(0, 0, 7);
    public static final im5 tickFlow = kp7.b(0, 0, 7);
}
