/*
 * Resolves the horizontal position and width of one LayoutWidget from its anchor nodes. apply
 * first tries to size the width while the dimension is unresolved and behaviour is 3: from the
 * vertical run through the ratio, from the parent as a percentage, or from connected anchor spans.
 * It then places start and end between their first target anchors using offsets and
 * horizontalBias, and run type 3 is only centered. The ratio cases also set
 * widget.verticalRun.dimension, so this run writes the vertical run's state, and computeInsetRatio
 * hands back its results through the static dimensions array, which apply reads right after each
 * call.
 */
package unnamed;

import java.util.ArrayList;

public final class HorizontalRun extends ConstraintWidgetHelper {
    /**
     * Two-slot scratch buffer shared by all instances: computeInsetRatio puts a width in slot 0
     * and a height in slot 1.
     */
    public static final int[] dimensions = new int[2];

    @Override
    public final void updateWidgetDimension() {
        // Copies the start position into widget.x only once it is resolved; otherwise x keeps its
        // earlier value.
        AnchorNode startAnchor = this.startAnchor;
        if (startAnchor.resolved) {
            widget.x = startAnchor.value;
        }
    }

    @Override
    public final void resetResolution() {
        // Also clears the parent link, which reset keeps.
        parent = null;
        startAnchor.reset();
        endAnchor.reset();
        dimension.reset();
        resolved = false;
    }

    public static void computeInsetRatio(int[] dimensions,
                                         int minLeft,
                                         int maxRight,
                                         int minTop,
                                         int maxBottom,
                                         float ratio,
                                         int matchConstraintDefault) {
        // w and h are the inset box's width and height. Mode 0 derives width from height and mode
        // 1 derives height from width. Mode -1 tries width from height first and falls back to
        // height from width when that width does not fit. Example with -1: w 200, h 100 and ratio
        // 1.5 give a width of 150, which fits, so the result is [150, 100]. w 100, h 100 and ratio
        // 2 give 200, which is too wide, then 100 / 2 = 50, so the result is [100, 50]. If neither
        // fits, or the mode has another value, the array keeps what the previous call left.
        final int w = maxRight - minLeft;
        final int h = maxBottom - minTop;
        if (matchConstraintDefault != -1) {
            if (matchConstraintDefault == 0) {
                // Adding 0.5 before the int cast rounds non-negative values half up: 10 * 1.25 +
                // 0.5 = 13.0 gives 13.
                dimensions[0] = (int) (h * ratio + 0.5f);
                dimensions[1] = h;
                return;
            }
            if (matchConstraintDefault == 1) {
                dimensions[0] = w;
                dimensions[1] = (int) (w * ratio + 0.5f);
                return;
            }
        } else {
            int x1 = (int) (h * ratio + 0.5f); // horizontal
            int y1 = (int) (w / ratio + 0.5f); // vertical
            if (x1 <= w) {
                dimensions[0] = x1;
                dimensions[1] = h;
                return;
            }
            if (y1 <= h) {
                dimensions[0] = w;
                dimensions[1] = y1;
            }
        }
    }

    @Override
    public final boolean isFixedSize() {
        // The run counts as fixed unless behaviour is 3 with a non-zero
        // matchConstraintDefaultWidth, so behaviour 3 with default 0 still counts as fixed.
        return dimensionBehaviour != 3
                || widget.matchConstraintDefaultWidth == 0;
    }

    @Override
    public final void apply(Observer observer) {
        // Run type 3 is resolved by centering between the left and right anchors.
        if (RunTypes.ordinalOf(this.runType) != 3) {
            DimensionNode dimension = this.dimension;
            boolean dimensionResolved = dimension.resolved;
            AnchorNode start = this.startAnchor;
            AnchorNode end = this.endAnchor;
            sizing: {
                // Sizing runs only for an unresolved dimension with behaviour 3; every other case
                // goes straight to placement with the dimension as it is.
                if (!dimensionResolved && dimensionBehaviour == 3) {
                    LayoutWidget widget = this.widget;
                    int matchDefaultWidth = widget.matchConstraintDefaultWidth;
                    // Default 2 is the percent case at the end of this block and default 3 is the
                    // ratio case. Other defaults skip sizing here, and default 0 is handled during
                    // placement.
                    if (matchDefaultWidth != 2) {
                        if (matchDefaultWidth == 3) {
                            int matchDefaultHeight = widget.matchConstraintDefaultHeight;
                            // With a height default of 0 or 3, both axes are sized together below;
                            // any other height default sizes the width from the vertical run's
                            // current dimension value alone.
                            if (matchDefaultHeight != 0 && matchDefaultHeight != 3) {
                                // Width follows the already known height through the dimension ratio.
                                int side = widget.dimensionRatioSide;
                                int size;
                                // Side -1 or 0 multiplies the height by the ratio, side 1 divides
                                // it, and any other side gives 0. Example: height 100 and ratio
                                // 1.5 give 150 for side 0 and 67 for side 1, since 100 / 1.5 + 0.5
                                // = 67.17.
                                if (side != -1) {
                                    if (side == 0) {
                                        size = (int) (widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5F);
                                    } else if (side != 1) {
                                        size = 0;
                                    } else {
                                        size = (int) (widget.verticalRun.dimension.value / widget.dimensionRatio + 0.5F);
                                    }
                                } else {
                                    size = (int) (widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5F);
                                }
                                dimension.setValue(size);
                            } else {
                                ConstraintWidgetHelper verticalRun = widget.verticalRun;
                                AnchorNode top = verticalRun.startAnchor;
                                AnchorNode bottom = verticalRun.endAnchor;
                                boolean haveLeft = widget.leftAnchor.target != null;
                                boolean haveTop = widget.topAnchor.target != null;
                                boolean haveRight = widget.rightAnchor.target != null;
                                boolean haveBottom = widget.bottomAnchor.target != null;
                                int matchDimension = widget.dimensionRatioSide;
                                // With all four sides connected, three sources are tried in turn:
                                // resolved vertical anchors with horizontal targets, then resolved
                                // horizontal anchors with vertical targets, then targets on all
                                // four sides. Each side uses its first dependent plus its offset,
                                // or minus it on the end and bottom sides.
                                if (haveLeft && haveTop && haveRight && haveBottom) {
                                    final float ratio = widget.dimensionRatio;
                                    boolean topResolved = top.resolved;
                                    ArrayList topTargets = top.dependents;
                                    // This branch returns whether or not it could compute, so the
                                    // later cases never run once both vertical anchors are
                                    // resolved.
                                    if (topResolved && bottom.resolved) {
                                        if (start.valid && end.valid) {
                                            computeInsetRatio(dimensions,
                                                    ((AnchorNode) start.dependents.get(0)).value + start.offset,
                                                    ((AnchorNode) end.dependents.get(0)).value - end.offset,
                                                    top.value + top.offset,
                                                    bottom.value - bottom.offset, ratio, matchDimension);
                                            dimension.setValue(dimensions[0]);
                                            this.widget.verticalRun.dimension.setValue(dimensions[1]);
                                            return;
                                        }
                                        return;
                                    }
                                    // This case does not return, so when all four anchors are also
                                    // valid, the target-based computation below runs next and
                                    // overwrites both dimensions.
                                    if (start.resolved && end.resolved) {
                                        if (!top.valid || !bottom.valid) {
                                            return;
                                        }
                                        computeInsetRatio(dimensions, start.value + start.offset, end.value - end.offset,
                                                ((AnchorNode) topTargets.get(0)).value + top.offset,
                                                ((AnchorNode) bottom.dependents.get(0)).value - bottom.offset, ratio, matchDimension);
                                        dimension.setValue(dimensions[0]);
                                        this.widget.verticalRun.dimension.setValue(dimensions[1]);
                                    }
                                    if (!start.valid || !end.valid || !top.valid || !bottom.valid) {
                                        return;
                                    }
                                    computeInsetRatio(dimensions,
                                            ((AnchorNode) start.dependents.get(0)).value + start.offset,
                                            ((AnchorNode) end.dependents.get(0)).value - end.offset,
                                            ((AnchorNode) topTargets.get(0)).value + top.offset,
                                            ((AnchorNode) bottom.dependents.get(0)).value - bottom.offset, ratio, matchDimension);
                                    dimension.setValue(dimensions[0]);
                                    this.widget.verticalRun.dimension.setValue(dimensions[1]);
                                } else if (haveLeft && haveRight) {
                                    // With only left and right connected, the width comes from the
                                    // inset span and is limited first, then the height is derived
                                    // and limited. If limiting changed the height, the width is
                                    // recomputed from the limited height. Example with side 0,
                                    // ratio 0.5 and a span of 200 that the width limit leaves at
                                    // 200: the height is 100, and if the height limit returns 80,
                                    // the width becomes 80 / 0.5 = 160. Side 1 swaps multiply and
                                    // divide, and other sides set nothing.
                                    if (!start.valid || !end.valid) {
                                        return;
                                    }
                                    final float ratio = widget.dimensionRatio;
                                    int cl = ((AnchorNode) start.dependents.get(0)).value + start.offset;
                                    int cr = ((AnchorNode) end.dependents.get(0)).value - end.offset;
                                    if (matchDimension != -1 && matchDimension != 0) {
                                        if (matchDimension == 1) {
                                            int width = getLimitedDimension(cr - cl, 0);
                                            int height = (int) (width / ratio + 0.5f);
                                            // we will adjust the dimension based on dimensionBehaviour
                                            int height_wrap = getLimitedDimension(height, 1);
                                            dimension.setValue(height != height_wrap ? (int) (height_wrap * ratio + 0.5f) : width);
                                            this.widget.verticalRun.dimension.setValue(height_wrap);
                                        }
                                    } else {
                                        int width = getLimitedDimension(cr - cl, 0);
                                        int height = (int) (width * ratio + 0.5f);
                                        // we will adjust the dimension based on dimensionBehaviour
                                        int height_wrap = getLimitedDimension(height, 1);
                                        dimension.setValue(height != height_wrap ? (int) (height_wrap / ratio + 0.5f) : width);
                                        this.widget.verticalRun.dimension.setValue(height_wrap);
                                    }
                                } else if (haveTop && haveBottom) {
                                    // With only top and bottom connected, the height comes from
                                    // the limited inset span, the width is derived and limited,
                                    // and the height is recomputed only when that limit changed
                                    // the width. Side 0 multiplies the height by the ratio. Sides
                                    // -1 and 1 reach the code below, which divides. Any other side
                                    // leaves both dimensions unset and jumps to placement.
                                    if (!top.valid || !bottom.valid) {
                                        return;
                                    }
                                    final float ratio = widget.dimensionRatio;
                                    int ct = ((AnchorNode) top.dependents.get(0)).value + top.offset;
                                    int cb = ((AnchorNode) bottom.dependents.get(0)).value - bottom.offset;
                                    if (matchDimension != -1) {
                                        if (matchDimension == 0) {
                                            int height = getLimitedDimension(cb - ct, 1);
                                            int width = (int) (height * ratio + 0.5f);
                                            int width_wrap = getLimitedDimension(width, 0);
                                            int height_wrap = width != width_wrap ? (int) (width_wrap / ratio + 0.5f) : height;
                                            dimension.setValue(width_wrap);
                                            this.widget.verticalRun.dimension.setValue(height_wrap);
                                            // break sizing skips the rest of the sizing block but,
                                            // unlike the returns above, still runs placement.
                                            break sizing;
                                        }
                                        if (matchDimension != 1) {
                                            break sizing;
                                        }
                                    }
                                    int cr_val = getLimitedDimension(cb - ct, 1);
                                    int width = (int) (cr_val / ratio + 0.5f);
                                    int width_wrap = getLimitedDimension(width, 0);
                                    int height = width != width_wrap ? (int) (width_wrap * ratio + 0.5f) : cr_val;
                                    dimension.setValue(width_wrap);
                                    this.widget.verticalRun.dimension.setValue(height);
                                }
                            }
                        }
                    } else {
                        // Width is a percentage of the parent's resolved width.
                        LayoutWidget parentWidget = widget.parent;
                        // The width stays unresolved when there is no parent or the parent's width
                        // is not yet resolved. Example: a resolved parent width of 400 with
                        // percent 0.25 sets the width to 100.
                        if (parentWidget != null) {
                            AnchorNode parentDimension = parentWidget.horizontalRun.dimension;
                            if (parentDimension.resolved) {
                                float percent = widget.matchConstraintPercentWidth;
                                dimension.setValue((int) (parentDimension.value * percent + 0.5F));
                            }
                        }
                    }
                }
            }

            // Placement needs targets on both sides and at least one unresolved node; a fully
            // resolved run is left alone.
            boolean startValid = start.valid;
            ArrayList startTargets = start.dependents;
            if (startValid) {
                boolean endValid = end.valid;
                ArrayList endTargets = end.dependents;
                if (endValid && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && dimensionBehaviour == 3) {
                        LayoutWidget widget = this.widget;
                        // Default 0 outside a chain stretches between the two targets. Example: a
                        // start target at 0 with offset 8 and an end target at 300 with end.offset
                        // -8 give start 8, end 292 and width 284.
                        if (widget.matchConstraintDefaultWidth == 0 && !widget.isInChain()) {
                            AnchorNode x1 = (AnchorNode) startTargets.get(0);
                            AnchorNode x2 = (AnchorNode) endTargets.get(0);
                            int x1Val = x1.value + start.offset;
                            int x2Val = x2.value + end.offset;
                            start.setValue(x1Val);
                            end.setValue(x2Val);
                            dimension.setValue(x2Val - x1Val);
                            return;
                        }
                    }
                    // Type 1 sizes to the available span, capped by dimension.maxValue, raised to
                    // mMinWidth, then capped by mMaxWidth when that is positive. Example: span
                    // 300, maxValue 250, min 50 and max 200 give 250, which stays 250 after the
                    // minimum, then becomes 200.
                    if (!dimension.resolved && dimensionBehaviour == 3 && matchConstraintsType == 1
                            && startTargets.size() > 0 && endTargets.size() > 0) {
                        AnchorNode x1 = (AnchorNode) startTargets.get(0);
                        AnchorNode x2 = (AnchorNode) endTargets.get(0);
                        int x1Val = x1.value + start.offset;
                        int match = Math.min(x2.value + end.offset - x1Val, dimension.maxValue);
                        LayoutWidget widget = this.widget;
                        int wrap = widget.mMaxWidth;
                        int matchConstraint = Math.max(widget.mMinWidth, match);
                        dimension.setValue(wrap > 0 ? Math.min(wrap, matchConstraint) : matchConstraint);
                    }
                    // Places start by bias within the free space between the targets, truncating
                    // after adding 0.5, and places end at start plus width. Example: targets at 0
                    // and 300 with zero offsets, width 100 and bias 0.3 give 200 * 0.3 + 0.5 =
                    // 60.5, so start 60 and end 160.
                    if (dimension.resolved) {
                        AnchorNode left = (AnchorNode) startTargets.get(0);
                        AnchorNode right = (AnchorNode) endTargets.get(0);
                        int left_position = left.value;
                        int leftWithOffset = start.offset + left_position;
                        int right_position = right.value;
                        int rightWithOffset = end.offset + right_position;
                        float a = this.widget.horizontalBias;
                        // When both anchors target the same node, the bias is forced to 0.5 and
                        // the raw positions are used without offsets, which centers the widget on
                        // that node. Example: width 100 at position 50 gives start 0 and end 100.
                        if (left == right) {
                            a = 0.5F;
                        } else {
                            left_position = leftWithOffset;
                            right_position = rightWithOffset;
                        }
                        start.setValue((int) ((right_position - left_position - dimension.value) * a
                                + (left_position + 0.5F)));
                        end.setValue(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        // Only run type 3 reaches this call; every other type returns at the end of the branch
        // above.
        updateRunCenter(widget.leftAnchor, widget.rightAnchor, 0);
    }

    /**
     * Keeps the parent link, resets both anchors and then sets their resolved flags to false, and
     * marks the dimension unresolved without calling its reset.
     */
    public final void reset() {
        resolved = false;
        AnchorNode startAnchor = this.startAnchor;
        startAnchor.reset();
        startAnchor.resolved = false;
        AnchorNode endAnchor = this.endAnchor;
        endAnchor.reset();
        endAnchor.resolved = false;
        dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "HorizontalRun " + widget.debugName;
    }

    public HorizontalRun(LayoutWidget widget) {
        super(widget);
    }
}
