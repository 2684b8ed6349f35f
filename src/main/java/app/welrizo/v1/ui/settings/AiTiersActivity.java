/*
 * Shows the AI settings for one tier, which the view model supplies; initView titles the screen
 * after that tier and starts a lifecycle-scoped coroutine. showModelPicker opens a bottom sheet of
 * models grouped by provider, preselects the model at the given index, and sends the choice
 * through a ViewActionCallback carrying that index.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AiChoiceSet;
import unnamed.AiModelChoices;
import unnamed.AiTier;
import unnamed.AiTierState;
import unnamed.AiTiersKt;
import unnamed.AiTiersObserverSuspend;
import unnamed.AiTiersViewModel;
import unnamed.BaseModelActivity;
import unnamed.BottomSheetFactory;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import unnamed.ListUtils;
import unnamed.MultiServiceHolder;
import unnamed.ProviderRow;
import unnamed.LabelItem;
import unnamed.TextStyle;
import unnamed.ToneStyles;
import unnamed.ViewActionCallback;

public final class AiTiersActivity extends BaseModelActivity<AiTiersViewModel> {

    public static final int DEFAULT_SELECTION;

    static {
        DEFAULT_SELECTION = 0;
    }

    /**
     * Full width and wrap-content height, with 20 dp side margins, a 12 dp top margin and a 4 dp
     * bottom margin.
     */
    public static LinearLayout.LayoutParams createItemParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(4));
        return params;
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        getBinding().titleView.setText(AiTiersKt.tierTitle(getTier()).resolve(this));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new AiTiersObserverSuspend(this, null, (byte) 1), 3);
    }

    /**
     * Does nothing when the state has no AI choices. A null index, or an index past the end of the
     * tier's choices, preselects the empty key instead of a model.
     */
    public final void showModelPicker(AiTierState aiTierState, Integer num) {
        AiChoicesInfo choicesInfo = aiTierState.getAi();
        if (choicesInfo == null) {
            return;
        }

        String modelKey;
        if (num == null) {
            modelKey = "";
        } else {
            AiModelChoice anyOption = CollectionUtils.getOrNull(
                    num.intValue(),
                    AiTiersKt.getTierChoices(choicesInfo, getTier()));
            String key = anyOption == null ? null : AiModelChoices.toKey(anyOption);
            modelKey = key == null ? "" : key;
        }

        String title = getString(R.string.ai_setup_model_title);
        title.getClass();

        ArrayList providersWithModels = new ArrayList<>();
        // Providers with no models are left out, so the sheet never shows an empty provider group.
        for (Object provider : aiTierState.getChoices()) {
            if (!((ProviderRow) provider).models.isEmpty()) {
                providersWithModels.add(provider);
            }
        }

        List items = AiModelChoices.buildItems(providersWithModels, null);
        AiChoiceSet choiceSet = new AiChoiceSet(items, ListUtils.listOf(modelKey), false, null);
        MultiServiceHolder holder = new MultiServiceHolder(new ViewActionCallback(this, num, (byte) 2), null, 6);

        // Lowercasing with Locale.ROOT keeps the sheet key the same whatever the device language
        // is.
        String featureName = getTier().name().toLowerCase(Locale.ROOT);
        featureName.getClass();

        BottomSheetFactory.createBottomSheet(
                this, title, choiceSet, holder,
                "ai-model:".concat(featureName),
                true
        );
    }

    public final AiTier getTier() {
        return getViewModel().tier;
    }

    /**
     * Uses the same side and vertical spacing as createItemParams, applied here as padding.
     */
    public final TextView createHeaderView(LabelItem resId, String tag) {
        TextView textView = new TextView(this);
        textView.setText(resId.resolve(this));
        textView.setTag(tag);
        ToneStyles.applyTextStyle(textView, TextStyle.BODY);
        textView.setTextColor(getColor(R.color.setting_message));
        textView.setPadding(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(4));
        return textView;
    }
}
