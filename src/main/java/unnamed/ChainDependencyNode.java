/*
 * Resolves a barrier's position in a graph of ResolutionAnchor nodes. applyConstraints must run
 * first. It records on the helper's single startAnchor which edge anchor of each referenced widget
 * feeds the barrier, and it links the barrier's own run anchors as dependents. attach then places
 * startAnchor at the smallest or largest target value plus the margin. updateWidgetDimension
 * copies that value into the widget's x or y, and resetResolution drops the parent and clears
 * startAnchor for a new pass.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainDependencyNode extends ConstraintWidgetHelper {
    @Override // unnamed.ConstraintWidgetHelper
    public final void attach(Observer observer) {
        // The cast assumes the widget is a BarrierWidget; unlike applyConstraints and
        // updateWidgetDimension, this method has no instanceof guard.
        BarrierWidget barrierWidget = (BarrierWidget) this.widget;
        int i3 = barrierWidget.barrierType;
        ResolutionAnchor resolutionAnchor = this.startAnchor;
        ArrayList arrayList = resolutionAnchor.targets;
        int size = arrayList.size();
        int i4 = 0;
        int i5 = -1;
        int i6 = 0;
        // Scans every target for the minimum (i5) and the maximum (i4). With no targets, i5 stays
        // -1 and i4 stays 0. Example: values 10, 40 and 25 give i5 = 10 and i4 = 40.
        while (i6 < size) {
            Object obj = arrayList.get(i6);
            i6++;
            int i7 = ((ResolutionAnchor) obj).value;
            if (i5 == -1 || i7 < i5) {
                i5 = i7;
            }
            if (i4 < i7) {
                i4 = i7;
            }
        }
        // Types 0 and 2 take the minimum and every other type takes the maximum. With the values
        // above and margin 8, type 0 resolves to 18 and type 1 to 48.
        if (i3 == 0 || i3 == 2) {
            resolutionAnchor.resolve(i5 + barrierWidget.margin);
            return;
        }
        resolutionAnchor.resolve(i4 + barrierWidget.margin);
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final void applyConstraints() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            ResolutionAnchor resolutionAnchor = this.startAnchor;
            // Marks startAnchor as linked to a helper, then sets its type to 4 to 7 and picks one
            // anchor per referenced widget by barrier type: 0 horizontal start, 1 horizontal end,
            // 2 vertical start, 3 vertical end. Any other type returns without linking anything.
            // Each picked anchor lists startAnchor as a dependency and is appended to
            // startAnchor.targets, which attach reads later.
            resolutionAnchor.linkedToHelper = true;
            ArrayList arrayList = resolutionAnchor.targets;
            BarrierWidget barrierWidget = (BarrierWidget) constraintWidget;
            int i = barrierWidget.barrierType;
            boolean z = barrierWidget.allowsGoneWidgets;
            int i2 = 0;
            if (i != 0) {
                if (i == 1) {
                    resolutionAnchor.type = 5;
                    while (i2 < barrierWidget.widgetCount) {
                        ConstraintWidget constraintWidget2 = barrierWidget.widgets[i2];
                        // Widgets with visibility 8 are skipped unless the barrier allows gone
                        // widgets.
                        if (z || constraintWidget2.visibility != 8) {
                            ResolutionAnchor resolutionAnchor2 = constraintWidget2.horizontalRun.end;
                            resolutionAnchor2.dependencies.add(resolutionAnchor);
                            arrayList.add(resolutionAnchor2);
                        }
                        i2++;
                    }
                    // Both anchors of the barrier's own run on the same axis become dependencies
                    // of startAnchor.
                    linkDependency(this.widget.horizontalRun.start);
                    linkDependency(this.widget.horizontalRun.end);
                    return;
                }
                if (i == 2) {
                    resolutionAnchor.type = 6;
                    while (i2 < barrierWidget.widgetCount) {
                        ConstraintWidget constraintWidget3 = barrierWidget.widgets[i2];
                        if (z || constraintWidget3.visibility != 8) {
                            ResolutionAnchor resolutionAnchor3 = constraintWidget3.verticalRun.start;
                            resolutionAnchor3.dependencies.add(resolutionAnchor);
                            arrayList.add(resolutionAnchor3);
                        }
                        i2++;
                    }
                    linkDependency(this.widget.verticalRun.start);
                    linkDependency(this.widget.verticalRun.end);
                    return;
                }
                if (i != 3) {
                    return;
                }
                resolutionAnchor.type = 7;
                while (i2 < barrierWidget.widgetCount) {
                    ConstraintWidget constraintWidget4 = barrierWidget.widgets[i2];
                    if (z || constraintWidget4.visibility != 8) {
                        ResolutionAnchor resolutionAnchor4 = constraintWidget4.verticalRun.end;
                        resolutionAnchor4.dependencies.add(resolutionAnchor);
                        arrayList.add(resolutionAnchor4);
                    }
                    i2++;
                }
                linkDependency(this.widget.verticalRun.start);
                linkDependency(this.widget.verticalRun.end);
                return;
            }
            resolutionAnchor.type = 4;
            while (i2 < barrierWidget.widgetCount) {
                ConstraintWidget constraintWidget5 = barrierWidget.widgets[i2];
                if (z || constraintWidget5.visibility != 8) {
                    ResolutionAnchor resolutionAnchor5 = constraintWidget5.horizontalRun.start;
                    resolutionAnchor5.dependencies.add(resolutionAnchor);
                    arrayList.add(resolutionAnchor5);
                }
                i2++;
            }
            linkDependency(this.widget.horizontalRun.start);
            linkDependency(this.widget.horizontalRun.end);
        }
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final boolean isFixedSize() {
        return false;
    }

    /**
     * Makes a two-way link: startAnchor lists the given anchor as a dependency, and the anchor
     * lists startAnchor as a target. startAnchor's own targets list is left unchanged.
     */
    public final void linkDependency(ResolutionAnchor resolutionAnchor) {
        ResolutionAnchor resolutionAnchor2 = this.startAnchor;
        resolutionAnchor2.dependencies.add(resolutionAnchor);
        resolutionAnchor.targets.add(resolutionAnchor2);
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final void resetResolution() {
        this.parent = null;
        this.startAnchor.clear();
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final void updateWidgetDimension() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            int i = ((BarrierWidget) constraintWidget).barrierType;
            ResolutionAnchor resolutionAnchor = this.startAnchor;
            // Types 0 and 1 are horizontal and write x; every other type writes y.
            if (i != 0 && i != 1) {
                constraintWidget.y = resolutionAnchor.value;
            } else {
                constraintWidget.x = resolutionAnchor.value;
            }
        }
    }

    public ChainDependencyNode(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
