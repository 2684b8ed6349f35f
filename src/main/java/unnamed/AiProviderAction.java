/*
 * Runs one of two actions of the AI provider screen, chosen by the kind byte given at
 * construction, and returns Unit on every normal path. Kind 0 opens a bottom sheet with two
 * options, keyed fetch and name, for adding a model. Any other kind starts a model test from the
 * view model's endpoint values. With no values it shows a red status, with exactly one it fetches
 * that model at once, and with several it opens a sheet for the user to pick one. Each sheet gets
 * an AiProviderCallback, of kind 4 for adding and kind 0 for testing.
 */
package unnamed;

import android.widget.TextView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.AiProviderActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class AiProviderAction implements Action {
    public final byte kind;
    public final AiProviderActivity activity;

    public AiProviderAction(AiProviderActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List style = EmptyList.INSTANCE;
        switch (kind) {
            case 0:
                {
                    int stability = AiProviderActivity.STABILITY;
                    AiProviderActivity activity = this.activity;
                    // Each option's label is read from a string resource, and requireNonNull fails
                    // fast if getString returns null.
                    List options = ArrayUtils.listOfValues(new ListItem[]{new ListItem("fetch",
                            new OptionValue(Objects.requireNonNull(activity.getString(R.string.ai_provider_fetch_models))),
                            null, null, 12),
                            new ListItem("name",
                            new OptionValue(Objects.requireNonNull(activity.getString(R.string.ai_provider_add_by_name))),
                            null, null, 12)});
                    String title = activity.getString(R.string.ai_provider_add_model);
                    // Here the callback sits in the second slot of MultiServiceHolder, while the
                    // test-model sheet below uses the first slot.
                    BottomSheetFactory.createBottomSheet(activity, title, new AiChoiceSet(options, style, false, null),
                            new MultiServiceHolder(null, new AiProviderCallback(activity, (byte) 4), 3),
                            "ai-add-model", false);
                    return unit;
                }
            default:
                {
                    int stability = AiProviderActivity.STABILITY;
                    AiProviderActivity activity = this.activity;
                    List models = activity.getViewModel().getEndpointValues();
                    // The loaded flag is set before branching, so it is true after any of the
                    // three outcomes.
                    activity.loaded = true;
                    int size = models.size();
                    if (size != 0) {
                        if (size != 1) {
                            // several models: let the user pick the one to test
                            String title = activity.getString(R.string.ai_model);
                            ArrayList options = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(models, 10));
                            // Each endpoint value becomes an option whose key and label are both
                            // the model string.
                            for (String model : (List<String>) models) {
                                options.add(new ListItem(model, new OptionValue(model), null, null, 28));
                            }
                            BottomSheetFactory.createBottomSheet(activity, title, new AiChoiceSet(options, style, false, null),
                                    new MultiServiceHolder(new AiProviderCallback(activity, (byte) 0), null, 6),
                                    "ai-test-model", false);
                        } else {
                            // With a single model no sheet is shown, and that model goes straight
                            // to fetchModels.
                            activity.getViewModel().fetchModels((String) CollectionUtils.first(models));
                        }
                    } else {
                        TextView statusView = activity.testStatus;
                        // Both status views must already be assigned; throwUninitialized names the
                        // missing one, and the throw null after it ends this path.
                        if (statusView == null) {
                            BaseNull.throwUninitialized("testStatus");
                            throw null;
                        }
                        TextView hintView = activity.testHint;
                        if (hintView == null) {
                            BaseNull.throwUninitialized("testHint");
                            throw null;
                        }
                        activity.setStatusTexts(statusView, hintView, activity.getString(R.string.ai_test_choose_model),
                                null, R.color.red);
                    }
                    return unit;
                }
        }
    }
}
