package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A vibration-mode target (keeps the mode last set), and the list-edit screen's model: the items
 * being edited and their limit (null: none).
 */
public class AnimationWrapper {
    public int mode;
    public ArrayList items;
    public Integer limit;

    public AnimationWrapper() {
    }

    public AnimationWrapper(List items, Integer limit) {
        this.items = new ArrayList(items);
        this.limit = limit;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
