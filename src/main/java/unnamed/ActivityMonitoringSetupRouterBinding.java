package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;

public final class ActivityMonitoringSetupRouterBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View emptyView;
    public final TextView headerText;
    public final RecyclerView methodList;
    public final Button primaryButton;
    public final View resetButton;
    public final LayoutMonitoringSessionCardBinding sessionCard;
    public final TextView statusText;
    public final View toolbar;

    public ActivityMonitoringSetupRouterBinding(ConstraintLayout root, View emptyView, TextView headerText, RecyclerView methodList, Button primaryButton, View resetButton, LayoutMonitoringSessionCardBinding sessionCard, TextView statusText, View toolbar) {
        this.root = root;
        this.emptyView = emptyView;
        this.headerText = headerText;
        this.methodList = methodList;
        this.primaryButton = primaryButton;
        this.resetButton = resetButton;
        this.sessionCard = sessionCard;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    public static ActivityMonitoringSetupRouterBinding bind(View view) {
        int id;
        id = R.id.emptyView;
        View emptyView = view.findViewById(id);
        if (emptyView != null) {
            id = R.id.headerText;
            TextView headerText = (TextView) view.findViewById(id);
            if (headerText != null) {
                id = R.id.methodList;
                RecyclerView methodList = (RecyclerView) view.findViewById(id);
                if (methodList != null) {
                    id = R.id.primaryButton;
                    Button primaryButton = (Button) view.findViewById(id);
                    if (primaryButton != null) {
                        id = R.id.resetButton;
                        View resetButton = view.findViewById(id);
                        if (resetButton != null) {
                            id = R.id.sessionCard;
                            View sessionCardView = view.findViewById(id);
                            if (sessionCardView != null) {
                                LayoutMonitoringSessionCardBinding sessionCard = LayoutMonitoringSessionCardBinding.bind(sessionCardView);
                                id = R.id.statusText;
                                TextView statusText = (TextView) view.findViewById(id);
                                if (statusText != null) {
                                    id = R.id.toolbar;
                                    View toolbar = view.findViewById(id);
                                    if (toolbar != null) {
                                        return new ActivityMonitoringSetupRouterBinding((ConstraintLayout) view, emptyView, headerText, methodList, primaryButton, resetButton, sessionCard, statusText, toolbar);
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
