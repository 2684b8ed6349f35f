/*
 * Mask node with optional inverted and enabled flags and start and end dimensions, named "mask".
 */
package unnamed;

public final class MaskNode extends BaseRefNode implements Maskable {
    public Boolean inverted;
    public Boolean enabled;
    public DimensionSpec start;
    public DimensionSpec end;

    @Override
    public final String typeName() {
        return "mask";
    }
}
