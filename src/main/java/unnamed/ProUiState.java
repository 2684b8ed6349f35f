/*
 * Holds the state of a pro screen as a value type, with equality, hash and text built from its
 * five fields, and copy$default, which takes a bit mask saying which fields to keep from an
 * existing instance. Only hasActiveInAppPurchase is serialized, since the other four fields are
 * transient. toString also prints a debugAccessState that is always null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ProUiState implements Serializable {

    public final transient ProStateInput proState;
    public final transient HeroCardUiState heroCardUiState;
    public final transient InfoLinkState infoLinkState;
    public final transient List featureGroups;
    /**
     * The only field that survives serialization; as a Boolean it can also hold null, which equals
     * and hashCode treat as its own value.
     */
    public final Boolean hasActiveInAppPurchase;

    public ProUiState(ProStateInput proState, HeroCardUiState heroCardUiState, InfoLinkState infoLinkState, List featureGroups,
            Boolean bool) {
        this.proState = proState;
        this.heroCardUiState = heroCardUiState;
        this.infoLinkState = infoLinkState;
        this.featureGroups = featureGroups;
        this.hasActiveInAppPurchase = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProUiState)) {
            return false;
        }
        final ProUiState other = (ProUiState) obj;
        if (!ViewDragCallback.areEqual(this.proState, other.proState)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.heroCardUiState, other.heroCardUiState)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.infoLinkState, other.infoLinkState)) {
            return false;
        }
        // featureGroups is compared null-safely, since a deserialized copy restores it as null.
        if (!ViewDragCallback.areEqual(this.featureGroups, other.featureGroups)) {
            return false;
        }
        return ViewDragCallback.areEqual(this.hasActiveInAppPurchase, other.hasActiveInAppPurchase);
    }

    @Override
    public final int hashCode() {
        final ProStateInput proState = this.proState;
        // Each field adds its hash, or 0 for null, and the sum is multiplied by 31; hashes 1, 2
        // and 3 for the first three fields give ((1*31+2)*31+3)*31 = 31806 before the list is
        // mixed in.
        int result = (proState == null ? 0 : proState.hashCode()) * 31;
        final HeroCardUiState heroCardUiState = this.heroCardUiState;
        result = (result + (heroCardUiState == null ? 0 : heroCardUiState.hashCode())) * 31;
        final InfoLinkState infoLinkState = this.infoLinkState;
        result = (result + (infoLinkState == null ? 0 : infoLinkState.hashCode())) * 31;
        // The factor 961 covers the always-null debugAccessState slot.
        result = Logger2.addHash(this.featureGroups, result, 961);
        final Boolean bool = this.hasActiveInAppPurchase;
        return result + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ProUiState(proState=");
        sb.append(this.proState);
        sb.append(", heroCardUiState=");
        sb.append(this.heroCardUiState);
        sb.append(", infoLinkState=");
        sb.append(this.infoLinkState);
        sb.append(", featureGroups=");
        sb.append(this.featureGroups);
        sb.append(", debugAccessState=");
        sb.append((Object) null);
        sb.append(", hasActiveInAppPurchase=");
        sb.append(this.hasActiveInAppPurchase);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each set mask bit keeps that field from proUiState instead of the argument: 1 proState, 2
     * heroCardUiState, 4 infoLinkState, 8 featureGroups, 32 hasActiveInAppPurchase. For example,
     * mask 9 keeps proState and featureGroups and takes the other three from the arguments.
     */
    public static ProUiState copy$default(
            ProUiState proUiState,
            ProStateInput proStateInput,
            HeroCardUiState heroCardUiState,
            InfoLinkState infoLinkState,
            List list,
            Boolean bool,
            int i) {
        ProStateInput proStateInput2 = (i & 1) != 0 ? proUiState.proState : proStateInput;
        HeroCardUiState heroCardUiState2 = (i & 2) != 0 ? proUiState.heroCardUiState : heroCardUiState;
        InfoLinkState infoLinkState2 = (i & 4) != 0 ? proUiState.infoLinkState : infoLinkState;
        List list2 = (i & 8) != 0 ? proUiState.featureGroups : list;
        // A null proUiState throws NullPointerException here; with any mask bit set, the field
        // reads above fail first.
        proUiState.getClass();
        return new ProUiState(proStateInput2, heroCardUiState2, infoLinkState2, list2, (i & 32) != 0 ? proUiState.hasActiveInAppPurchase : bool);
    }
}
