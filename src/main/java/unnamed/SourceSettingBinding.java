package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

public final class SourceSettingBinding implements RootProvider {
    public final ConstraintLayout root;
    /** The page's root, where the status bar's change is animated; null on the activity's layout. */
    public final ViewGroup container;
    /** The page's header; null on the activity's layout, which has none. */
    public final SourceSettingHeaderBinding header;
    public final RecyclerView recycler;

    public SourceSettingBinding(ConstraintLayout view, Button view1, Button view2, ImageView view3, RecyclerView view4, TextView view5) {
        this.root = view;
        this.container = null;
        this.header = null;
        this.recycler = view4;
    }

    /** The fragment's page, which also has the header. */
    public SourceSettingBinding(ConstraintLayout view, RecyclerView recycler, SourceSettingHeaderBinding header) {
        this.root = view;
        this.container = view;
        this.header = header;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SourceSettingBinding bind(View view) {
        int missingId = R.id.btnFinished;
        Button btnFinished = ViewFinder.findView(view, R.id.btnFinished);
        if (btnFinished != null) {
            missingId = R.id.btnNext;
            Button btnNext = ViewFinder.findView(view, R.id.btnNext);
            if (btnNext != null) {
                missingId = R.id.iv_back;
                ImageView ivBack = ViewFinder.findView(view, R.id.iv_back);
                if (ivBack != null) {
                    missingId = R.id.rvSourceSetting;
                    RecyclerView rvSourceSetting = ViewFinder.findView(view, R.id.rvSourceSetting);
                    if (rvSourceSetting != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = ViewFinder.findView(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            missingId = R.id.header;
                            View header = ViewFinder.findView(view, R.id.header);
                            if (header != null) {
                                return new SourceSettingBinding((ConstraintLayout) view, rvSourceSetting, SourceSettingHeaderBinding.bind(header));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
