package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;

public final class ContentBinder implements RootProvider {
    public final View root;
    public final RecyclerView appList;
    public final View cancelButton;
    public final View clearButton;
    public final View confirmButton;
    public final LayoutSearchBoxBinding searchBox;
    public final TextView titleView;
    public final LayoutSearchBoxBinding searchBar;
    public final View progressBar;
    public final TextView titleText;

    public ContentBinder(View root, RecyclerView appList, View cancelButton, View clearButton, View confirmButton, LayoutSearchBoxBinding searchBox, TextView titleView, LayoutSearchBoxBinding searchBar, View progressBar, TextView titleText) {
        this.root = root;
        this.appList = appList;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.searchBox = searchBox;
        this.titleView = titleView;
        this.searchBar = searchBar;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public static ContentBinder bind(View view) {
        int id;
        id = R.id.appList;
        RecyclerView appList = (RecyclerView) view.findViewById(id);
        if (appList != null) {
            id = R.id.cancelButton;
            View cancelButton = view.findViewById(id);
            if (cancelButton != null) {
                id = R.id.clearButton;
                View clearButton = view.findViewById(id);
                if (clearButton != null) {
                    id = R.id.confirmButton;
                    View confirmButton = view.findViewById(id);
                    if (confirmButton != null) {
                        id = R.id.searchBox;
                        View searchBoxView = view.findViewById(id);
                        if (searchBoxView != null) {
                            LayoutSearchBoxBinding searchBox = LayoutSearchBoxBinding.bind(searchBoxView);
                            id = R.id.titleView;
                            TextView titleView = (TextView) view.findViewById(id);
                            if (titleView != null) {
                                id = R.id.searchBox;
                                View searchBarView = view.findViewById(id);
                                if (searchBarView != null) {
                                    LayoutSearchBoxBinding searchBar = LayoutSearchBoxBinding.bind(searchBarView);
                                    id = R.id.progressBar;
                                    View progressBar = view.findViewById(id);
                                    if (progressBar != null) {
                                        id = R.id.titleText;
                                        TextView titleText = (TextView) view.findViewById(id);
                                        if (titleText != null) {
                                            return new ContentBinder(view, appList, cancelButton, clearButton, confirmButton, searchBox, titleView, searchBar, progressBar, titleText);
                                        }
                                    }
                                }
                            }
                        }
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
