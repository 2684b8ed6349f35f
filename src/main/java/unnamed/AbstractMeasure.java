/*
 * Abstract measure that keeps a size; subclasses compute measure(schema).
 */
package unnamed;

public abstract class AbstractMeasure implements u38 {
    protected int size;

    public abstract int measure(MessageSchema2 schema);
}
