package unnamed;

import java.util.List;

/**
 * An SVG element that holds child nodes: getItems lists them in document order, bind adds one
 * (an element that takes no children ignores it).
 */
public interface BrushSource {
    List getItems();

    void bind(BrushNode child);
}
