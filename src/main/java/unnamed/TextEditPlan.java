/*
 * Immutable set of three boolean flags named upgrade, updateTitle and appendBody. It has value
 * equality, hashing and a text form over all three.
 */
package unnamed;

public final class TextEditPlan {
    public final boolean upgrade;
    public final boolean updateTitle;
    public final boolean appendBody;

    public TextEditPlan(boolean upgrade, boolean updateTitle, boolean appendBody) {
        this.upgrade = upgrade;
        this.updateTitle = updateTitle;
        this.appendBody = appendBody;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TextEditPlan) && this.upgrade == ((TextEditPlan) obj).upgrade && this.updateTitle == ((TextEditPlan) obj).updateTitle && this.appendBody == ((TextEditPlan) obj).appendBody);
    }

    @Override
    public final int hashCode() {
        // The hash starts from upgrade's hash times 31, then mixes in updateTitle and adds
        // appendBody's hash. It covers exactly the fields equals compares, so equal plans hash
        // equal.
        return Boolean.hashCode(this.appendBody) + SharedHelpers.hashCombineBoolean(Boolean.hashCode(this.upgrade) * 31, 31, this.updateTitle);
    }

    @Override
    public final String toString() {
        boolean upgrade = this.upgrade;
        boolean updateTitle = this.updateTitle;
        boolean appendBody = this.appendBody;
        // The first two flags are written by startBooleanPair. finishBoolean then appends the
        // third flag and the closing parenthesis.
        StringBuilder builder = ConstraintFormatter.startBooleanPair("TextEditPlan(upgrade=", ", updateTitle=", ", appendBody=", upgrade, updateTitle);
        return Logger2.finishBoolean(builder, appendBody, ")");
    }
}
