package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;

public final class HeaderBinding2 implements RootProvider {
    public final View root;
    public final Button actionButton;
    public final View backButton;
    public final View closeButton;
    public final View footerView;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final View secondaryButton;
    public final TextView titleView;
    public final View toolbar;

    public HeaderBinding2(View root, Button actionButton, View backButton, View closeButton, View footerView, View headerView, RecyclerView recyclerView, View secondaryButton, TextView titleView, View toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.footerView = footerView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static HeaderBinding2 bind(View view) {
        int id;
        id = R.id.actionButton;
        Button actionButton = (Button) view.findViewById(id);
        if (actionButton != null) {
            id = R.id.backButton;
            View backButton = view.findViewById(id);
            if (backButton != null) {
                id = R.id.closeButton;
                View closeButton = view.findViewById(id);
                if (closeButton != null) {
                    id = R.id.footerView;
                    View footerView = view.findViewById(id);
                    if (footerView != null) {
                        id = R.id.headerView;
                        View headerView = view.findViewById(id);
                        if (headerView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                            if (recyclerView != null) {
                                id = R.id.secondaryButton;
                                View secondaryButton = view.findViewById(id);
                                if (secondaryButton != null) {
                                    id = R.id.titleView;
                                    TextView titleView = (TextView) view.findViewById(id);
                                    if (titleView != null) {
                                        id = R.id.toolbar;
                                        View toolbar = view.findViewById(id);
                                        if (toolbar != null) {
                                            return new HeaderBinding2(view, actionButton, backButton, closeButton, footerView, headerView, recyclerView, secondaryButton, titleView, toolbar);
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
