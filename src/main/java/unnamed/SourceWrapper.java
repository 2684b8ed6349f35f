/*
 * A holder built on an ItemBinding's root view that also keeps the binding in `source`.
 */
package unnamed;

public final class SourceWrapper extends ItemHolder {

    public final ItemBinding source;

    public SourceWrapper(ItemBinding publisher) {
        super(publisher.root);
        this.source = publisher;
    }
}
