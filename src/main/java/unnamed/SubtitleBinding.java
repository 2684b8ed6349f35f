package unnamed;

import android.view.View;
import android.widget.TextView;

public final class SubtitleBinding implements RootProvider {
    public final TextView root;

    public SubtitleBinding(TextView view) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
