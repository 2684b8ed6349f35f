package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;

public final class FolderReorderBinding implements RootProvider {
    public final View root;
    public final View backButton;
    public final View doneButton;
    public final RecyclerView folderList;
    public final View menuButton;

    public FolderReorderBinding(View root, View backButton, View doneButton, RecyclerView folderList, View menuButton) {
        this.root = root;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.folderList = folderList;
        this.menuButton = menuButton;
    }

    public static FolderReorderBinding bind(View view) {
        int id;
        id = R.id.backButton;
        View backButton = view.findViewById(id);
        if (backButton != null) {
            id = R.id.doneButton;
            View doneButton = view.findViewById(id);
            if (doneButton != null) {
                id = R.id.folderList;
                RecyclerView folderList = (RecyclerView) view.findViewById(id);
                if (folderList != null) {
                    id = R.id.menuButton;
                    View menuButton = view.findViewById(id);
                    if (menuButton != null) {
                        return new FolderReorderBinding(view, backButton, doneButton, folderList, menuButton);
                    }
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
