/*
 * Mutable holder for six nullable Long values, each starting as null.
 */
package unnamed;

public final class LongValuesHolder {
    public Long valueA;
    public Long valueB;
    public Long valueC;
    public Long valueD;
    public Long valueE;
    public Long valueF;
}
