/*
 * Reference node named "tref" that carries a name and hands out its target text node through
 * provide().
 */
package unnamed;

public final class TypeRefNode extends BaseRefNode implements Provider2 {
    public String name;
    public MatrixTextNode target;

    @Override
    public final MatrixTextNode provide() {
        return this.target;
    }

    @Override
    public final String typeName() {
        return "tref";
    }
}
