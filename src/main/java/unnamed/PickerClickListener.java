package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The picker row of a choice field (DispatchFunction3 kind 13): opens the choice sheet with one
 * row per option, the current value selected, and writes the picked option to the field. An
 * optional field keeps the default ("") entry, so it can be set back; a required one lists only
 * the options that store a value.
 */
public final class PickerClickListener implements Function0 {
    public final LinearLayout layout;
    public final ReportState report;
    public final boolean optional;
    public final BoundsWithType style;
    public final FormView view;

    public PickerClickListener(LinearLayout layout, ReportState report, boolean optional, BoundsWithType style, FormView view) {
        this.layout = layout;
        this.report = report;
        this.optional = optional;
        this.style = style;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        if (this.view.disabled) {
            return Unit.INSTANCE;
        }
        Context context = this.layout.getContext();
        List options = this.optional ? this.report.entries : DialogLayoutUtils.filterNonEmpty(this.report);
        ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Object element : options) {
            ChoiceOption option = (ChoiceOption) element;
            // The default entry stores "" and shows the default-option label, as in the segmented
            // control.
            FieldLabel label = option.value.length() == 0 ? new LabelItem(R.string.form_default_option) : option.label;
            rows.add(new ListItem(option.value, label, option.description, option.group, 24));
        }
        String key = ListUtils.joinWith(this.report.getItems(), ".", null, null, null, 62);
        AiChoiceSet choices = new AiChoiceSet(rows, CollectionsKt.listOf(this.report.text), false, null);
        MultiServiceHolder onPick = new MultiServiceHolder(new SegmentSelectListener(this.view, this.report, (byte) 0), null, 6);
        BottomSheetFactory.createBottomSheet(context, this.report.context.title, choices, onPick, key, this.style.flag);
        return Unit.INSTANCE;
    }
}
