package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

public final class SourceSettingBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View container;
    public final View header;
    public final RecyclerView recycler;

    public SourceSettingBinding(ConstraintLayout view, Button view1, Button view2, ImageView view3, RecyclerView view4, TextView view5) {
        this.root = view;
        this.container = null;
        this.header = null;
        this.recycler = view4;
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
                            return new SourceSettingBinding((ConstraintLayout) view, btnFinished, btnNext, ivBack, rvSourceSetting, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
