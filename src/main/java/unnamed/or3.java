package unnamed;

/**
 * Adds e, f and j on top of fm5 and vd2.
 */
public interface or3 extends fm5, vd2 {
    void e();

    boolean f(Object value);

    cw5 j();
}
