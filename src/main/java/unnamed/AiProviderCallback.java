/*
 * Handles one-argument callbacks for the AI provider settings screen, with behaviour chosen by the
 * variant byte given at construction. Variant 0 asks the view model to fetch models for a string,
 * and variant 1 replaces the view model's text values with a list. Variant 2 adds typed-in text,
 * and variant 3 builds an optional key-link view for a form row. Any other variant either handles
 * the "fetch" command or opens a model-entry sheet. That sheet reports back to a variant-2
 * instance, and variants 1 and 2 both redraw the model rows when they finish.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.AiProviderActivity;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class AiProviderCallback implements Callback2 {
    /**
     * Picks the branch in invoke; every value above 3 falls to the default branch.
     */
    public final byte variant;
    public final AiProviderActivity activity;

    @Override
    public final Object invoke(Object p1) {
        byte b = this.variant;
        TextView textView = null;
        Unit unit = Unit.INSTANCE;
        final AiProviderActivity aiProviderActivity = this.activity;
        String string;
        final String str;
        switch (b) {
            case 0: {
                string = (String) p1;
                int mode = AiProviderActivity.STABILITY;
                // getClass() is called only to throw NullPointerException on a null argument; each
                // branch repeats this check.
                string.getClass();
                aiProviderActivity.getViewModel().fetchModels(string);
                return unit;
            }
            case 1: {
                List<String> list = (List) p1;
                int mode = AiProviderActivity.STABILITY;
                list.getClass();
                AiProviderViewModel aiProviderViewModel = aiProviderActivity.getViewModel();
                aiProviderViewModel.setTextValues(list);
                // Rows are redrawn from the updated values, otherwise the screen keeps showing the
                // previous list.
                aiProviderActivity.renderModelRows();
                return unit;
            }
            case 2: {
                Credentials credentials = (Credentials) p1;
                int mode = AiProviderActivity.STABILITY;
                credentials.getClass();
                AiProviderViewModel aiProviderViewModel = aiProviderActivity.getViewModel();
                String text = ((TextHolder) credentials).text;
                text.getClass();
                // Whitespace is trimmed first, so "  my-model " becomes "my-model". Blank input
                // adds nothing, and text already in the endpoint list is not added twice, but the
                // rows are redrawn in both cases.
                string = StringUtils.trim(text).toString();
                if (string.length() > 0) {
                    if (!aiProviderViewModel.getEndpointValues().contains(string)) {
                        aiProviderViewModel.setTextValues(CollectionUtils.plus(aiProviderViewModel.getEndpointValues(), string));
                    }
                }
                aiProviderActivity.renderModelRows();
                return unit;
            }
            case 3: {
                ViewSnapshot viewSnapshot = (ViewSnapshot) p1;
                int mode = AiProviderActivity.STABILITY;
                viewSnapshot.getClass();
                // Only a row whose source path ends in "api_key" gets a link view; for any other
                // row this branch returns null.
                if (ViewDragCallback.areEqual(CollectionUtils.last(viewSnapshot.sourceId.path), (Object) "api_key")) {
                    final TextView textView2 = new TextView(aiProviderActivity);
                    textView2.setText(aiProviderActivity.getString(R.string.ai_get_key) + " ↗");
                    ToneStyles.applyTextStyle(textView2, TextStyle.BODY);
                    textView2.setTextColor(aiProviderActivity.getColor(R.color.colorPrimary));
                    textView2.setMinHeight(DensityUtil.dpToPx(40));
                    textView2.setGravity(Gravity.CENTER_VERTICAL);
                    textView2.setTag("ai-key-link");
                    // The link is hidden when the provider has no key URL.
                    textView2.setVisibility(aiProviderActivity.getViewModel().getProviderInfo().getKeyUrl() == null ? View.GONE : View.VISIBLE);
                    textView2.setOnClickListener(new AiProviderClickListener(aiProviderActivity, textView2));
                    // Every link built here is appended to the activity's keyUrlHints list, one
                    // entry per call that reaches this point.
                    aiProviderActivity.keyUrlHints.add(textView2);
                    textView = textView2;
                }
                return textView;
            }
            default: {
                str = (String) p1;
                int mode = AiProviderActivity.STABILITY;
                str.getClass();
                if (str.equals("fetch")) {
                    // The loaded flag is cleared even when no preset is selected and no fetch
                    // starts.
                    aiProviderActivity.loaded = false;
                    AiProviderViewModel vm = aiProviderActivity.getViewModel();
                    Pair2 selection = vm.getPresetSelection();
                    // Without a preset selection nothing is launched and the UI state is left as
                    // it was.
                    if (selection != null) {
                        // The loading state is set before the job starts in the view model's
                        // scope, and the selection's first and second values become the job's two
                        // string arguments.
                        vm.uiState.setValue(new LoadingState(true));
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ModelFetchJob(vm, (String) selection.first, (String) selection.second, null, null), 3);
                    }
                } else {
                    FieldNode field = new FieldNode(CollectionUtilsKt.singletonList("model"), Objects.requireNonNull(aiProviderActivity.getString(R.string.ai_setup_model_input)), null, true, null, false, null, new StringType(null, null, null, null, null), false);
                    // The sheet's result comes back through a new variant-2 callback, which trims
                    // the typed model name and appends it.
                    SheetEditor.showEditSheet(aiProviderActivity, new InputConfig(InputKind2.TEXT, field, null, null, null, false, null, 124), new AiProviderCallback(aiProviderActivity, (byte)2));
                }
                return unit;
            }
        }
    }

    public AiProviderCallback(final AiProviderActivity activity, final byte variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
