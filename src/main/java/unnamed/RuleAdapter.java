package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionOpenRuleUi;

import kotlin.jvm.functions.Function2;

/**
 * The collection open rules of CollectionOpenRuleActivity: each row shows the rule's collection
 * (the auto-open label when it has none) and its apps, with a switch that turns the rule on or off
 * through onToggle (the rule, the new state). A tap on the row goes to onItemClick.
 */
public final class RuleAdapter extends ItemListAdapter<CollectionOpenRuleUi> {
    public final Function2 onToggle;

    public RuleAdapter(Function2 onToggle) {
        super(0);
        this.onToggle = onToggle;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_collection_open_rule, parent, false);
        return new TouchEvent(row);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, CollectionOpenRuleUi rule) {
        if (rule == null) {
            return;
        }
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.ruleTitle);
        TextView apps = row.findViewById(R.id.ruleApps);
        CompoundButton toggle = row.findViewById(R.id.ruleSwitch);
        String name = rule.getCollectionName();
        title.setText(name.length() == 0 ? row.getContext().getString(R.string.quick_input_auto_open_collection) : name);
        apps.setText(rule.getAppsSummary());
        // The listener is cleared first, so setting the recycled switch does not toggle a rule.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(rule.getEnabled());
        toggle.setOnCheckedChangeListener((button, checked) -> this.onToggle.invoke(rule, checked));
    }
}
