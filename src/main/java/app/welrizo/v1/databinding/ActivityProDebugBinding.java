package app.welrizo.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class ActivityProDebugBinding {
    public final LinearLayout root;
    public final View btnBack;
    public final Button btnCopyAccessToken;
    public final Button btnCopyDebugJson;
    public final Button btnCopyPurchasePayload;
    public final Button btnCopySessionToken;
    public final Button btnRefresh;
    public final View progressView;
    public final TextView tvDebugInfo;

    public ActivityProDebugBinding(LinearLayout root, View btnBack, Button btnCopyAccessToken, Button btnCopyDebugJson, Button btnCopyPurchasePayload, Button btnCopySessionToken, Button btnRefresh, View progressView, TextView tvDebugInfo) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnCopyAccessToken = btnCopyAccessToken;
        this.btnCopyDebugJson = btnCopyDebugJson;
        this.btnCopyPurchasePayload = btnCopyPurchasePayload;
        this.btnCopySessionToken = btnCopySessionToken;
        this.btnRefresh = btnRefresh;
        this.progressView = progressView;
        this.tvDebugInfo = tvDebugInfo;
    }

    public static ActivityProDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_pro_debug, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityProDebugBinding bind(View view) {
        int id;
        id = R.id.btnBack;
        View btnBack = view.findViewById(id);
        if (btnBack != null) {
            id = R.id.btnCopyAccessToken;
            Button btnCopyAccessToken = (Button) view.findViewById(id);
            if (btnCopyAccessToken != null) {
                id = R.id.btnCopyDebugJson;
                Button btnCopyDebugJson = (Button) view.findViewById(id);
                if (btnCopyDebugJson != null) {
                    id = R.id.btnCopyPurchasePayload;
                    Button btnCopyPurchasePayload = (Button) view.findViewById(id);
                    if (btnCopyPurchasePayload != null) {
                        id = R.id.btnCopySessionToken;
                        Button btnCopySessionToken = (Button) view.findViewById(id);
                        if (btnCopySessionToken != null) {
                            id = R.id.btnRefresh;
                            Button btnRefresh = (Button) view.findViewById(id);
                            if (btnRefresh != null) {
                                id = R.id.progressView;
                                View progressView = view.findViewById(id);
                                if (progressView != null) {
                                    id = R.id.tvDebugInfo;
                                    TextView tvDebugInfo = (TextView) view.findViewById(id);
                                    if (tvDebugInfo != null) {
                                        return new ActivityProDebugBinding((LinearLayout) view, btnBack, btnCopyAccessToken, btnCopyDebugJson, btnCopyPurchasePayload, btnCopySessionToken, btnRefresh, progressView, tvDebugInfo);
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

    public final View getRoot() {
        return root;
    }
}
