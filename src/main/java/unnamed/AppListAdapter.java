package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The installed-app list of the app picker and the app whitelist: one row per AppEntry with the
 * app's icon, label, package name and a check box. Tapping a row toggles the box and hands the
 * package name and the new state to onToggle.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    public final Function2 onToggle;
    public List<AppEntry> apps = new ArrayList<>();

    public AppListAdapter(Function2 onToggle) {
        this.onToggle = onToggle;
    }

    /** Shows this list of apps in place of the current one. */
    public final void updateApps(List apps) {
        this.apps = new ArrayList<AppEntry>(apps);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(DensityUtil.dp(64));
        row.setPadding(DensityUtil.dp(16), DensityUtil.dp(8), DensityUtil.dp(16), DensityUtil.dp(8));
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        row.addView(icon, new LinearLayout.LayoutParams(DensityUtil.dp(40), DensityUtil.dp(40)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(DensityUtil.dp(12), 0, DensityUtil.dp(12), 0);
        TextView name = new TextView(context);
        name.setTextSize(16.0f);
        TextView packageName = new TextView(context);
        packageName.setTextSize(12.0f);
        texts.addView(name);
        texts.addView(packageName);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        CheckBox check = new CheckBox(context);
        // The row takes the taps, so tapping the text or the box behaves the same.
        check.setClickable(false);
        check.setFocusable(false);
        row.addView(check);
        return new Holder(new RowBinding(row, icon, name, packageName, check));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        AppEntry entry = this.apps.get(position);
        RowBinding binding = holder.binding;
        Context context = binding.root.getContext();
        ((TextView) binding.note).setText(entry.label);
        ((TextView) binding.action).setText(entry.packageName);
        ((CheckBox) binding.label).setChecked(entry.isSelected);
        Drawable icon;
        try {
            icon = context.getPackageManager().getApplicationIcon(entry.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            icon = context.getPackageManager().getDefaultActivityIcon();
        }
        ((ImageView) binding.icon).setImageDrawable(icon);
        binding.root.setOnClickListener(new ClickDispatcher3(entry, binding, this, (byte) 2));
    }

    /** One app row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public Holder(RowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
