package unnamed;

import java.util.ArrayList;

/**
 * Resolves one widget axis through three nodes (start anchor, end anchor and dimension) that
 * applyConstraints links into a dependency graph.
 */
public abstract class ConstraintWidgetHelper implements LayoutObserver {
    public final AbstractAdapter dimension;
    public int dimensionBehaviour;
    public int dimensionOffset;
    public final AnchorNode endAnchor;
    public ChainLayoutSolver parent;
    public boolean resolved;
    public int resolvedOrientation;
    public int resolvedType;
    public final AnchorNode startAnchor;
    public LayoutWidget widget;

    public ConstraintWidgetHelper(final LayoutWidget widget) {
        dimension = new AbstractAdapter(this);
        dimensionOffset = 0;
        resolved = false;
        startAnchor = new AnchorNode(this);
        endAnchor = new AnchorNode(this);
        // Starts at 1; applyConstraints sets 4 when both sides are anchored outside a chain.
        dimensionBehaviour = 1;
        this.widget = widget;
    }

    /**
     * Records the edge both ways, from node to target and from target back to node; a node keeps
     * only the last margin set.
     */
    public static void connect(final AnchorNode node, final AnchorNode target, final int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * Target ordinals 1 and 3 give the owner's horizontal start and end, 2 and 4 its vertical
     * start and end, and 5 its vertical baseline. No target or any other ordinal gives null.
     */
    public static AnchorNode getTargetAnchor(final WidgetAnchor anchor) {
        final WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        final LayoutWidget owner = target.owner;
        int type = Logger2.ordinal(target.type);
        if (type == 1) {
            return owner.horizontalRun.startAnchor;
        }
        if (type != 2) {
            if (type == 3) {
                return owner.horizontalRun.endAnchor;
            }
            if (type == 4) {
                return owner.verticalRun.endAnchor;
            }
            if (type != 5) {
                return null;
            }
            return owner.verticalRun.baseline;
        } else {
            return owner.verticalRun.startAnchor;
        }
    }

    /**
     * orientation 0 reads the horizontal run and anything else the vertical run; ordinals 1 and 2
     * give its start, 3 and 4 its end, and any other ordinal gives null.
     */
    public static AnchorNode getTargetAnchorFor(final WidgetAnchor anchor, final int orientation) {
        final WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        final LayoutWidget owner = target.owner;
        ConstraintWidgetHelper run;
        if (orientation == 0) {
            run = owner.horizontalRun;
        } else {
            run = owner.verticalRun;
        }
        int type;
        if ((type = Logger2.ordinal(target.type)) != 1 && type != 2) {
            if (type != 3 && type != 4) {
                return null;
            }
            return run.endAnchor;
        } else {
            return run.startAnchor;
        }
    }

    /**
     * Stores marginFactor and dimensionNode on node for use when it resolves; callers pass 1 when
     * the end follows the start and -1 when the start follows the end.
     */
    public final void connectWithDimension(final AnchorNode node, final AnchorNode target, final int marginFactor, final AbstractAdapter dimensionNode) {
        node.targets.add(target);
        node.targets.add(dimension);
        node.marginFactor = marginFactor;
        node.marginDependency = dimensionNode;
        target.dependencies.add(node);
        dimensionNode.dependencies.add(node);
    }

    /**
     * Works on the horizontal axis only, using dimensionBehaviours[0], getWidth, the left and
     * right anchors and horizontalRun. Size resolution runs first, so the linking branch depends
     * on whether a size is known.
     */
    public void applyConstraints() {
        final LayoutWidget widget = this.widget;
        boolean measured = widget.measured;
        final AbstractAdapter dimension = this.dimension;
        // A measured widget fixes the size first, which sends it down the fixed-size path below.
        if (measured) {
            dimension.resolve(widget.getWidth());
        }
        final boolean dimensionResolved = dimension.resolved;
        final ArrayList dependencies = dimension.dependencies;
        final ArrayList targets = dimension.targets;
        final AnchorNode endAnchor = this.endAnchor;
        final AnchorNode startAnchor = this.startAnchor;
        if (!dimensionResolved) {
            LayoutWidget widget1 = this.widget;
            int behaviour = widget1.dimensionBehaviours[0];
            resolvedType = behaviour;
            // Behaviour 3 leaves the size open. Behaviour 4 under a parent of behaviour 1 or 4
            // fills the parent minus both margins: width 300 with margins 16 and 8 gives 276.
            if (behaviour != 3) {
                if (behaviour == 4) {
                    LayoutWidget parentWidget = widget1.parent;
                    if (parentWidget != null) {
                        int parentBehaviour = parentWidget.dimensionBehaviours[0];
                        if (parentBehaviour == 1 || parentBehaviour == 4) {
                            int size = parentWidget.getWidth() - this.widget.leftAnchor.getMargin() - this.widget.rightAnchor.getMargin();
                            connect(startAnchor, parentWidget.horizontalRun.startAnchor, this.widget.leftAnchor.getMargin());
                            // End margins are negated because the end anchor sits before its
                            // target.
                            connect(endAnchor, parentWidget.horizontalRun.endAnchor, -this.widget.rightAnchor.getMargin());
                            dimension.resolve(size);
                            return;
                        }
                    }
                }
                if (behaviour == 1) {
                    dimension.resolve(widget1.getWidth());
                }
            }
        } else if (resolvedType == 4) {
            LayoutWidget widget1 = this.widget;
            LayoutWidget parentWidget = widget1.parent;
            if (parentWidget != null) {
                int parentBehaviour = parentWidget.dimensionBehaviours[0];
                if (parentBehaviour == 1 || parentBehaviour == 4) {
                    connect(startAnchor, parentWidget.horizontalRun.startAnchor, widget1.leftAnchor.getMargin());
                    connect(endAnchor, parentWidget.horizontalRun.endAnchor, -this.widget.rightAnchor.getMargin());
                    return;
                }
            }
        }
        // Fixed size, so position comes from the anchors. Inside a chain only margins are stored;
        // outside one both sides connect and delegateToRun is set.
        if (dimension.resolved) {
            LayoutWidget widget1 = this.widget;
            if (widget1.measured) {
                WidgetAnchor[] anchors = widget1.listAnchors;
                WidgetAnchor startSide = anchors[0];
                if (startSide.target != null) {
                    if (anchors[1].target != null) {
                        boolean inChain = widget1.isInHorizontalChain();
                        LayoutWidget widget2 = this.widget;
                        if (inChain) {
                            startAnchor.margin = widget2.listAnchors[0].getMargin();
                            endAnchor.margin = -this.widget.listAnchors[1].getMargin();
                            return;
                        }
                        AnchorNode startTarget = getTargetAnchor(widget2.listAnchors[0]);
                        if (startTarget != null) {
                            connect(startAnchor, startTarget, this.widget.listAnchors[0].getMargin());
                        }
                        AnchorNode endTarget = getTargetAnchor(this.widget.listAnchors[1]);
                        if (endTarget != null) {
                            connect(endAnchor, endTarget, -this.widget.listAnchors[1].getMargin());
                        }
                        startAnchor.delegateToRun = true;
                        endAnchor.delegateToRun = true;
                        return;
                    }
                    AnchorNode startTarget = getTargetAnchor(startSide);
                    if (startTarget != null) {
                        connect(startAnchor, startTarget, this.widget.listAnchors[0].getMargin());
                        // Only the start is anchored, so the end sits the fixed size after it.
                        connect(endAnchor, startAnchor, dimension.value);
                        return;
                    }
                    return;
                }
                WidgetAnchor endSide = anchors[1];
                if (endSide.target != null) {
                    AnchorNode endTarget = getTargetAnchor(endSide);
                    if (endTarget != null) {
                        connect(endAnchor, endTarget, -this.widget.listAnchors[1].getMargin());
                        // Only the end is anchored, so the start sits the fixed size before it.
                        connect(startAnchor, endAnchor, -dimension.value);
                        return;
                    }
                    return;
                }
                // With no horizontal anchor, a non-container with a parent and no target on
                // getAnchor(7) is placed getX() from the parent's start.
                if (!(widget1 instanceof ConstraintContainer) && widget1.parent != null && widget1.getAnchor(7).target == null) {
                    LayoutWidget widget2 = this.widget;
                    connect(startAnchor, widget2.parent.horizontalRun.startAnchor, widget2.getX());
                    connect(endAnchor, startAnchor, dimension.value);
                    return;
                }
                return;
            }
        }
        // Match-constraint size: matchDefaultWidth 2 waits on a parent dimension and 3 on the
        // vertical run; other values add no size edges here.
        if (resolvedType == 3) {
            LayoutWidget widget1 = this.widget;
            int matchDefault = widget1.matchDefaultWidth;
            if (matchDefault != 2) {
                if (matchDefault == 3) {
                    // With both modes at 3, the anchors and dimensions of both runs route updates
                    // here through updateDelegate.
                    if (widget1.matchDefaultHeight == 3) {
                        startAnchor.updateDelegate = this;
                        endAnchor.updateDelegate = this;
                        ConstraintWidgetHelper verticalRun = widget1.verticalRun;
                        verticalRun.startAnchor.updateDelegate = this;
                        verticalRun.endAnchor.updateDelegate = this;
                        dimension.updateDelegate = this;
                        if (widget1.isInVerticalChain()) {
                            targets.add(this.widget.verticalRun.dimension);
                            this.widget.verticalRun.dimension.dependencies.add(dimension);
                            ConstraintWidgetHelper verticalRun2 = this.widget.verticalRun;
                            verticalRun2.dimension.updateDelegate = this;
                            targets.add(verticalRun2.startAnchor);
                            targets.add(this.widget.verticalRun.endAnchor);
                            this.widget.verticalRun.startAnchor.dependencies.add(dimension);
                            this.widget.verticalRun.endAnchor.dependencies.add(dimension);
                        } else {
                            boolean inChain = this.widget.isInHorizontalChain();
                            LayoutWidget widget2 = this.widget;
                            if (inChain) {
                                widget2.verticalRun.dimension.targets.add(dimension);
                                dependencies.add(this.widget.verticalRun.dimension);
                            } else {
                                widget2.verticalRun.dimension.targets.add(dimension);
                            }
                        }
                    } else {
                        // Only the width is mode 3, so the width waits on the vertical dimension
                        // and its own anchors wait on the width.
                        AnchorNode verticalDimension = widget1.verticalRun.dimension;
                        targets.add(verticalDimension);
                        verticalDimension.dependencies.add(dimension);
                        this.widget.verticalRun.startAnchor.dependencies.add(dimension);
                        this.widget.verticalRun.endAnchor.dependencies.add(dimension);
                        dimension.delegateToRun = true;
                        dependencies.add(startAnchor);
                        dependencies.add(endAnchor);
                        startAnchor.targets.add(dimension);
                        endAnchor.targets.add(dimension);
                    }
                }
            } else {
                LayoutWidget parentWidget = widget1.parent;
                if (parentWidget != null) {
                    AnchorNode parentDimension = parentWidget.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToRun = true;
                    dependencies.add(startAnchor);
                    dependencies.add(endAnchor);
                }
            }
        }
        // The size is still unknown, so the anchors are linked for it to be solved from later.
        LayoutWidget widget1 = this.widget;
        WidgetAnchor[] anchors = widget1.listAnchors;
        WidgetAnchor startSide = anchors[0];
        if (startSide.target != null) {
            if (anchors[1].target != null) {
                boolean inChain = widget1.isInHorizontalChain();
                LayoutWidget widget2 = this.widget;
                if (inChain) {
                    startAnchor.margin = widget2.listAnchors[0].getMargin();
                    endAnchor.margin = -this.widget.listAnchors[1].getMargin();
                    return;
                }
                AnchorNode startTarget = getTargetAnchor(widget2.listAnchors[0]);
                AnchorNode endTarget = getTargetAnchor(this.widget.listAnchors[1]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                // Both sides are anchored outside a chain: this helper waits on both targets, and
                // behaviour 4 records that.
                this.dimensionBehaviour = 4;
                return;
            }
            AnchorNode startTarget = getTargetAnchor(startSide);
            if (startTarget != null) {
                connect(startAnchor, startTarget, this.widget.listAnchors[0].getMargin());
                // The end follows the start by +1 × dimension once the size resolves.
                connectWithDimension(endAnchor, startAnchor, 1, dimension);
                return;
            }
        } else {
            WidgetAnchor endSide = anchors[1];
            if (endSide.target != null) {
                AnchorNode endTarget = getTargetAnchor(endSide);
                if (endTarget != null) {
                    connect(endAnchor, endTarget, -this.widget.listAnchors[1].getMargin());
                    connectWithDimension(startAnchor, endAnchor, -1, dimension);
                    return;
                }
            } else if (!(widget1 instanceof ConstraintContainer)) {
                LayoutWidget parentWidget = widget1.parent;
                if (parentWidget != null) {
                    connect(startAnchor, parentWidget.horizontalRun.startAnchor, widget1.getX());
                    connectWithDimension(endAnchor, startAnchor, 1, dimension);
                }
            }
        }
    }

    /**
     * Only valid when widget is a GuidelineWidget, otherwise ClassCastException. orientation 1
     * writes posX and anything else posY, from the start anchor.
     */
    public void updateWidgetDimension() {
        final LayoutWidget widget = this.widget;
        final AnchorNode startAnchor = this.startAnchor;
        if (((GuidelineWidget)widget).orientation == 1) {
            widget.posX = startAnchor.value;
        }
        else {
            widget.posY = startAnchor.value;
        }
    }

    public void resetResolution() {
        this.startAnchor.clear();
    }

    /**
     * n2 of 0 limits a width and anything else a height. A positive max caps n, otherwise the min
     * raises it: min 50 with no max turns 30 into 50; max 100 turns 120 into 100.
     */
    public final int getLimitedDimension(final int n, final int n2) {
        final LayoutWidget widget = this.widget;
        if (n2 == 0) {
            final int v = widget.maxWidth;
            final int max = Math.max(widget.minWidth, n);
            int n3;
            if (v > 0) {
                n3 = Math.min(v, n);
            }
            else {
                n3 = max;
            }
            if (n3 != n) {
                return n3;
            }
        }
        else {
            final int y = widget.maxHeight;
            final int max2 = Math.max(widget.minHeight, n);
            int n4;
            if (y > 0) {
                n4 = Math.min(y, n);
            }
            else {
                n4 = max2;
            }
            if (n4 != n) {
                return n4;
            }
        }
        return n;
    }

    public long getResolvedDimension() {
        final AbstractAdapter dimension = this.dimension;
        long value = 0L;
        if (dimension.resolved) {
            value = dimension.value;
        }
        return value;
    }

    public boolean isFixedSize() {
        return false;
    }

    /**
     * Both sides must have targets, since getTargetAnchor returns null otherwise and reading
     * resolved throws. Nothing happens until both targets resolve. Start target 0 with margin 10
     * and end target 200 with margin 10 give available 180.
     */
    public final void resolveMatchConstraint(final WidgetAnchor startSide, final WidgetAnchor endSide, final int orientation) {
        final AnchorNode startTarget = getTargetAnchor(startSide);
        final AnchorNode endTarget = getTargetAnchor(endSide);
        if (startTarget.resolved && endTarget.resolved) {
            int startValue = startTarget.value;
            int start = startSide.getMargin() + startValue;
            int end = endTarget.value - endSide.getMargin();
            int available = end - start;
            final AbstractAdapter dimension = this.dimension;
            // Size is computed only for an unresolved match constraint: resolvedOrientation 0
            // fills available, 1 takes the wrap size capped at available, 2 takes a parent
            // percentage, and 3 follows the ratio.
            if (!dimension.resolved && this.resolvedType == 3) {
                int matchType = this.resolvedOrientation;
                if (matchType != 0) {
                    if (matchType != 1) {
                        if (matchType != 2) {
                            if (matchType == 3) {
                                LayoutWidget widget = this.widget;
                                ConstraintWidgetHelper horizontalRun = widget.horizontalRun;
                                ConstraintWidgetHelper verticalRun;
                                // Skipped when both runs are type 3 with orientation 3.
                                if (horizontalRun.resolvedType != 3 || horizontalRun.resolvedOrientation != 3 || (verticalRun = widget.verticalRun).resolvedType != 3 || verticalRun.resolvedOrientation != 3) {
                                    AnchorNode otherDimension = (orientation == 0 ? widget.verticalRun : horizontalRun).dimension;
                                    if (otherDimension.resolved) {
                                        float ratio = widget.dimensionRatio;
                                        float otherValue = otherDimension.value;
                                        // orientation 1 divides by the ratio and 0 multiplies;
                                        // +0.5 rounds to nearest. Ratio 1.5 with 100 gives 150
                                        // across or 67 down.
                                        dimension.resolve(orientation == 1 ? (int) (otherValue / ratio + 0.5F) : (int) (ratio * otherValue + 0.5F));
                                    }
                                }
                            }
                        } else {
                            LayoutWidget widget = this.widget;
                            LayoutWidget parentWidget = widget.parent;
                            if (parentWidget != null) {
                                AnchorNode parentDimension = (orientation == 0 ? parentWidget.horizontalRun : parentWidget.verticalRun).dimension;
                                if (parentDimension.resolved) {
                                    float percent = orientation == 0 ? widget.percentWidth : widget.percentHeight;
                                    // Parent 400 at 0.25 gives 100, then the min and max limits
                                    // apply.
                                    dimension.resolve(getLimitedDimension((int) (parentDimension.value * percent + 0.5F), orientation));
                                }
                            }
                        }
                    } else {
                        dimension.resolve(Math.min(getLimitedDimension(dimension.wrapValue, orientation), available));
                    }
                } else {
                    dimension.resolve(getLimitedDimension(available, orientation));
                }
            }
            if (dimension.resolved) {
                int size = dimension.value;
                final AnchorNode endAnchor = this.endAnchor;
                final AnchorNode startAnchor = this.startAnchor;
                if (size == available) {
                    startAnchor.resolve(start);
                    endAnchor.resolve(end);
                    return;
                }
                LayoutWidget widget = this.widget;
                float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // When both sides share one target, the widget centres on its value, ignoring
                // margins and bias.
                if (startTarget == endTarget) {
                    start = startTarget.value;
                    end = endTarget.value;
                    bias = 0.5F;
                }
                // Gap 0 to 200, size 100 and bias 0.3 give start 30 and end 130.
                startAnchor.resolve((int) ((end - start - size) * bias + (start + 0.5F)));
                endAnchor.resolve(startAnchor.value + dimension.value);
            }
        }
    }
}
