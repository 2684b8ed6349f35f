package unnamed;

import java.util.ArrayList;

/** One row of word tiles; newParagraph marks a row that starts a new paragraph. */
public final class WordTileLine {
    public final ArrayList<WordTile> items;
    public final boolean newParagraph;

    public WordTileLine(ArrayList<WordTile> items, boolean newParagraph) {
        this.items = items;
        this.newParagraph = newParagraph;
    }
}
