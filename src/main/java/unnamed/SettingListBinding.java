package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

/**
 * The views of a settings list screen, built in code: a header with the back button and the
 * title, the list, a container for a panel lying over the bottom of the list, and an action button
 * below them (hidden until a screen shows it). The screens read some views under more than one name.
 */
public final class SettingListBinding {
    public final ConstraintLayout root;
    public final LinearLayout headerView;
    public final LinearLayout header;
    public final ImageButton backButton;
    public final TextView title;
    public final TextView titleView;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final RecyclerView listView;
    public final RecyclerView list;
    public final Button actionButton;
    public final Button btnNext;

    private SettingListBinding(Context context) {
        int padding = DensityUtil.dp(16);

        root = new ConstraintLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        headerView = new LinearLayout(context);
        headerView.setId(View.generateViewId());
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setGravity(android.view.Gravity.CENTER_VERTICAL);
        headerView.setPadding(padding / 2, padding / 2, padding, padding / 2);
        header = headerView;

        backButton = new ImageButton(context);
        backButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        backButton.setBackground(null);
        backButton.setContentDescription(context.getString(R.string.abc_action_bar_up_description));
        headerView.addView(backButton, new LinearLayout.LayoutParams(DensityUtil.dp(48), DensityUtil.dp(48)));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        headerView.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        titleView = title;

        container = new FrameLayout(context);
        container.setId(View.generateViewId());

        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listView = recyclerView;
        list = recyclerView;

        actionButton = new Button(context);
        actionButton.setId(View.generateViewId());
        actionButton.setVisibility(View.GONE);
        btnNext = actionButton;

        ConstraintLayout.LayoutParams headerParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        headerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        headerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        headerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(headerView, headerParams);

        // The list takes the room between the header and the action button.
        ConstraintLayout.LayoutParams listParams = new ConstraintLayout.LayoutParams(0, 0);
        listParams.topToBottom = headerView.getId();
        listParams.bottomToTop = actionButton.getId();
        listParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        listParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(recyclerView, listParams);

        // The panel container lies over the list, at its bottom, and wraps its panel (at most the
        // list's height); the list's bottom padding lets its last rows scroll out from under it.
        ConstraintLayout.LayoutParams containerParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        containerParams.topToBottom = headerView.getId();
        containerParams.bottomToTop = actionButton.getId();
        containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.verticalBias = 1f;
        containerParams.constrainedHeight = true;
        root.addView(container, containerParams);

        ConstraintLayout.LayoutParams actionParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        actionParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        actionParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        actionParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        actionParams.setMargins(padding, padding / 2, padding, padding);
        root.addView(actionButton, actionParams);
    }

    public static SettingListBinding create(Context context) {
        return new SettingListBinding(context);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
