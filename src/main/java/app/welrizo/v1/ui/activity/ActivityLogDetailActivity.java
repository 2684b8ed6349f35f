package app.welrizo.v1.ui.activity;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDetailFormatter;
import unnamed.ClipDetailFieldsBinding;
import unnamed.CollectionUtils;
import unnamed.InjectingActivity;
import unnamed.LogDetailCompanion;
import unnamed.MultiLambda;
import unnamed.SeekableDataInput;
import unnamed.StringUtils;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.BindingFactory;
import unnamed.ViewUtils;
import unnamed.PrimitiveMapper;
import unnamed.SyntheticJavaPropertyReference;

public final class ActivityLogDetailActivity extends InjectingActivity<ActivityDetailFormatter> {
    public static final LogDetailCompanion companion;
    public static final SeekableDataInput[] delegatedProperties;
    public final ViewResolver viewBindingDelegate;

    static {
        SyntheticJavaPropertyReference synthetic = new SyntheticJavaPropertyReference(
                ActivityLogDetailActivity.class, "mViewBinding",
                "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityActivityLogDetailBinding;", 0);
        PrimitiveMapper.instance.getClass();
        delegatedProperties = new SeekableDataInput[]{synthetic};
        companion = new LogDetailCompanion(0);
    }

    public ActivityLogDetailActivity() {
        this.viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 4), (byte) 0);
    }

    @Override
    public final View getToolbar() {
        return this.getBinding().toolbar;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return this.getBinding().headerView;
    }

    public final ClipDetailFieldsBinding getBinding() {
        return (ClipDetailFieldsBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onCreate3(Bundle bundle) {
        super.onCreate3(bundle);
        ViewUtils.setThrottledClickListener(
                this.getBinding().headerView, 500L, new MultiLambda(this, (byte) 2));
        int iconRes = this.getIntent().getIntExtra("extra_icon", 0);
        if (iconRes != 0) {
            this.getBinding().icon.setImageResource(iconRes);
        }
        ClipDetailFieldsBinding binding2 = this.getBinding();
        CharSequence title = this.getIntent().getCharSequenceExtra("extra_title");
        if (title == null) {
            title = "";
        }
        binding2.titleText.setText(title);
        long time = this.getIntent().getLongExtra("extra_time", 0L);
        this.getBinding().timeText.setText(
                DateUtils.formatDateTime(this, time, 21));
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup container = this.getBinding().fieldsContainer;
        ArrayList<String> fields = this.getIntent().getStringArrayListExtra("extra_fields");
        if (fields != null) {
            int len = fields.size();
            for (int i = 0; i < len; i++) {
                String raw = fields.get(i);
                raw.getClass();
                // Each field is "label\u0001value[\u0001highlight]"
                List<String> parts = StringUtils.split(raw, new String[]{"\u0001"});
                if (parts.size() >= 2) {
                    String label = parts.get(0);
                    String value = parts.get(1);
                    boolean colored = ViewDragCallback.areEqual(
                            CollectionUtils.getOrNull(2, parts), "true");
                    View row = inflater.inflate(R.layout.item_activity_detail_field, container, false);
                    ((TextView) row.findViewById(R.id.tvFieldLabel)).setText(label);
                    TextView valueView = (TextView) row.findViewById(R.id.tvFieldValue);
                    valueView.setText(value);
                    if (colored) {
                        valueView.setTextColor(this.getColor(R.color.red));
                    }
                    container.addView(row);
                }
            }
        }
    }
}
