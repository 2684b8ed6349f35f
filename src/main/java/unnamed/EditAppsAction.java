/*
 * Value object that wraps one CollectionOpenRuleUi as an EditAction. Equality, hashing and text
 * all come from that rule alone.
 */
package unnamed;

import app.welrizo.v1.bean.CollectionOpenRuleUi;

public final class EditAppsAction implements EditAction {
    public final CollectionOpenRuleUi rule;

    public EditAppsAction(CollectionOpenRuleUi collectionOpenRuleUi) {
        this.rule = collectionOpenRuleUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another EditAppsAction with an equal rule. A null rule throws
            // NullPointerException here and in hashCode.
            return (obj instanceof EditAppsAction) && this.rule.equals(((EditAppsAction) obj).rule);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rule.hashCode();
    }

    @Override
    public final String toString() {
        return "EditApps(rule=" + this.rule + ")";
    }
}
