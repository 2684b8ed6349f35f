/*
 * Dependency-graph run for a guideline widget, working through a single start anchor.
 * applyConstraints ties that anchor to the parent's start or end anchor, on the run that matches
 * the orientation, and makes the guideline's own start and end anchors depend on it. attach later
 * resolves the anchor from its first target's value scaled by the guideline's percent.
 */
package unnamed;

public final class WidgetAnchorConnector extends ConstraintWidgetHelper {
    public WidgetAnchorConnector(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    @Override
    public final void applyConstraints() {
        GuidelineWidget guideline = (GuidelineWidget) this.widget;
        int i = guideline.begin;
        int i2 = guideline.end;
        // Orientation 1 uses the horizontal runs; every other value uses the vertical ones.
        if (guideline.orientation == 1) {
            // A begin offset takes priority: begin 40 gives margin 40 from the parent start.
            // Failing that, end 40 gives margin -40 from the parent end. With both at -1, the
            // anchor is marked delegated and targets the parent end.
            if (i != -1) {
                this.startAnchor.targets.add(this.widget.parent.horizontalRun.startAnchor);
                this.widget.parent.horizontalRun.startAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = i;
            } else if (i2 != -1) {
                this.startAnchor.targets.add(this.widget.parent.horizontalRun.endAnchor);
                this.widget.parent.horizontalRun.endAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = -i2;
            } else {
                this.startAnchor.delegated = true;
                this.startAnchor.targets.add(this.widget.parent.horizontalRun.endAnchor);
                this.widget.parent.horizontalRun.endAnchor.dependents.add(this.startAnchor);
            }
            // Both ends of the guideline's own run follow this anchor.
            addDependency(this.widget.horizontalRun.startAnchor);
            addDependency(this.widget.horizontalRun.endAnchor);
        } else {
            if (i != -1) {
                this.startAnchor.targets.add(this.widget.parent.verticalRun.startAnchor);
                this.widget.parent.verticalRun.startAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = i;
            } else if (i2 != -1) {
                this.startAnchor.targets.add(this.widget.parent.verticalRun.endAnchor);
                this.widget.parent.verticalRun.endAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = -i2;
            } else {
                this.startAnchor.delegated = true;
                this.startAnchor.targets.add(this.widget.parent.verticalRun.endAnchor);
                this.widget.parent.verticalRun.endAnchor.dependents.add(this.startAnchor);
            }
            addDependency(this.widget.verticalRun.startAnchor);
            addDependency(this.widget.verticalRun.endAnchor);
        }
    }

    /**
     * Links both ways: this anchor lists the node as a dependent, and the node lists this anchor
     * as a target.
     */
    public final void addDependency(AnchorNode anchorNode) {
        this.startAnchor.dependents.add(anchorNode);
        anchorNode.targets.add(this.startAnchor);
    }

    /**
     * Acts only when the anchor is ready and not yet resolved, and it needs at least one target.
     * The position is the first target's value times percent, plus 0.5, truncated to int: for 200
     * × 0.5, 100 + 0.5 = 100.5, which gives 100.
     */
    @Override
    public final void attach(DependencySource dependency) {
        if (this.startAnchor.readyToSolve && !this.startAnchor.resolved) {
            AnchorNode anchorNode = (AnchorNode) this.startAnchor.targets.get(0);
            GuidelineWidget guideline = (GuidelineWidget) this.widget;
            this.startAnchor.resolve((int) ((anchorNode.value * guideline.percent) + 0.5f));
        }
    }
}
