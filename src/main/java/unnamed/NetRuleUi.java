/*
 * Value type pairing two flags with two lists, with equality over all four fields, a hash combined
 * from them with factor 31, and a toString that lists each field.
 */
package unnamed;

import java.util.List;

public final class NetRuleUi {
    public final boolean allow;
    public final boolean local;
    public final List parts;
    public final List hosts;

    public NetRuleUi(boolean allow, boolean local, List parts, List hosts) {
        this.allow = allow;
        this.local = local;
        this.parts = parts;
        this.hosts = hosts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetRuleUi) {
            NetRuleUi netRuleUi = (NetRuleUi) obj;
            // The lists are compared with equals, and a null list field in this object makes the
            // comparison throw NullPointerException.
            return this.allow == netRuleUi.allow && this.local == netRuleUi.local && this.parts.equals(netRuleUi.parts) && this.hosts.equals(netRuleUi.hosts);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int flagsHash = SharedHelpers.hashCombineBoolean(Boolean.hashCode(this.allow) * 31, 31, this.local);
        int partsHash = Logger2.hashCombine(this.parts, flagsHash, 31);
        return this.hosts.hashCode() + partsHash;
    }

    @Override
    public String toString() {
        return ConstraintFormatter.startBooleanPair("NetRuleUi(allow=", ", local=", ", parts=", this.allow, this.local)
                .append(this.parts).append(", hosts=").append(this.hosts).append(")").toString();
    }
}
