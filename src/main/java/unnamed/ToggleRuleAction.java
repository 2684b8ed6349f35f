/*
 * Function that, applied to a ClipCollectionOpenManager, enables or disables one named rule
 * according to enable and returns Unit. The rule name and direction are fixed at construction, so
 * the action can be built now and applied to the manager later.
 */
package unnamed;

import app.welrizo.sdk.ClipCollectionOpenManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleRuleAction implements Function1 {
    public final boolean enable;
    public final String ruleName;

    public ToggleRuleAction(boolean enable, String ruleName) {
        this.enable = enable;
        this.ruleName = ruleName;
    }

    @Override
    public final Object invoke(Object param) {
        ClipCollectionOpenManager openManager = (ClipCollectionOpenManager) param;
        // getClass forces a NullPointerException on a null manager before any rule changes.
        openManager.getClass();

        boolean shouldEnable = this.enable;
        String ruleToToggle = this.ruleName;

        if (shouldEnable) {
            openManager.enableRule(ruleToToggle);
        } else {
            openManager.disableRule(ruleToToggle);
        }

        return Unit.INSTANCE;
    }
}
