package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import app.welrizo.v1.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutClipsSearchBarBinding implements RootProvider {
    public final LinearLayout root;
    public final EditText searchInput;
    public final MaterialCardView searchCard;
    public final View clearButton;

    public LayoutClipsSearchBarBinding(LinearLayout root, EditText searchInput, MaterialCardView searchCard, View clearButton) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchCard = searchCard;
        this.clearButton = clearButton;
    }

    public static LayoutClipsSearchBarBinding bind(View view) {
        int id;
        id = R.id.searchInput;
        EditText searchInput = (EditText) view.findViewById(id);
        if (searchInput != null) {
            id = R.id.searchCard;
            MaterialCardView searchCard = (MaterialCardView) view.findViewById(id);
            if (searchCard != null) {
                id = R.id.clearButton;
                View clearButton = view.findViewById(id);
                if (clearButton != null) {
                    return new LayoutClipsSearchBarBinding((LinearLayout) view, searchInput, searchCard, clearButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
