package unnamed;

import android.graphics.RectF;

/**
 * One word of the word picker: index is its segment index (what selections hold), position its
 * place among the tiles, text the word and label what is drawn (the word, or the word shortened to
 * fit); bounds is the tile's place in the view.
 */
public final class WordTile {
    public final int index;
    public final String text;
    public CharSequence label;
    public int position;
    public final RectF bounds = new RectF();

    public WordTile(int index, String text) {
        this.index = index;
        this.text = text;
        this.label = text;
    }
}
