package unnamed;

public abstract class ZeroConstants {
    /**
     * Built once from 0L when the class is initialized and shared by all users.
     */
    public static final ew5 ZERO = pp7.a(0L);
}
