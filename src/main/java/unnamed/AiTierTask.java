package unnamed;

import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.AiTiersActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * kind picks the action. 0 and 1 open the model picker with nothing preselected; 2 (the embed
 * model sheet) and 3 (the daily token cap editor) are in AiTierTaskUncalledKinds.
 */
public final class AiTierTask implements Action {
    public final byte kind;
    public final AiTiersActivity activity;
    public final AiTierState state;

    public AiTierTask(AiTiersActivity aiTiersActivity, AiTierState aiTierState, byte b) {
        this.kind = b;
        this.activity = aiTiersActivity;
        this.state = aiTierState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        ArrayList buildItems;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = "";
        AiTiersActivity aiTiersActivity = this.activity;
        AiTierState aiTierState = this.state;
        switch (i) {
            case 0:
                int i2 = AiTiersActivity.DEFAULT_SELECTION;
                aiTiersActivity.showModelPicker(aiTierState, null);
                return unit;
            case 1:
                int i3 = AiTiersActivity.DEFAULT_SELECTION;
                aiTiersActivity.showModelPicker(aiTierState, null);
                return unit;
            case 2:
                // Kinds 2 and 3 (no code builds them) are in AiTierTaskUncalledKinds.
            default:
                Unreachable.fail();
                return null;
        }
    }
}
