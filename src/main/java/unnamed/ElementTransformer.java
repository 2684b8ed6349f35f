/*
 * Single-operation contract that takes one Element and returns an Element.
 */
package unnamed;

public interface ElementTransformer {
    Element transform(Element element);
}
