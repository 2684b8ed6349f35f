/*
 * Guideline widget: a line placed at a fixed offset from the parent's start (begin), from its end
 * (end), or at a fraction (percent), exposed through one active anchor. addToSolver turns the
 * first of these that is set into solver equations, checking begin, then end, then percent.
 * resolve reads the solved value back into the widget's position and size. setResolvedPosition
 * marks the position as set, which makes the next addToSolver take a shorter path and clear the
 * mark. setOrientation swaps the active anchor.
 */
package unnamed;

public final class GuidelineWidget extends ConstraintWidget
{
    public int begin;
    public boolean dirty;
    public int end;
    public int orientation;
    public float percent;
    public ConstraintAnchor anchor;
    
    public GuidelineWidget() {
        // In percent, begin and end, -1 means unset.
        this.percent = -1.0f;
        this.begin = -1;
        this.end = -1;
        // Orientation 0 starts on anchor J; the one-entry list R and every slot of Q point at that
        // same anchor.
        this.anchor = J;
        this.orientation = 0;
        this.R.clear();
        this.R.add(this.anchor);
        for (int i = 0; i < this.Q.length; ++i) {
            this.Q[i] = this.anchor;
        }
    }
    
    @Override
    public final void addToSolver(final wb3 system, final boolean optimize) {
        if (this.T == null) {
            return;
        }
        // Starts from the parent anchors of types 2 and 4 and the flag p0[0]; orientation 0
        // switches to types 3 and 5 and p0[1].
        final ConstraintAnchor parentStart = this.T.i(2);
        final ConstraintAnchor parentEnd = this.T.i(4);
        final ConstraintWidget parent = this.T;
        final boolean parentWrapsContent = parent != null && parent.p0[0] == 2;
        ConstraintAnchor startAnchor = parentStart;
        ConstraintAnchor endAnchor = parentEnd;
        boolean wrapsContent = parentWrapsContent;
        if (this.orientation == 0) {
            startAnchor = this.T.i(3);
            endAnchor = this.T.i(5);
            final ConstraintWidget verticalParent = this.T;
            wrapsContent = (verticalParent != null && verticalParent.p0[1] == 2);
        }
        // After setResolvedPosition, and only when the anchor's c flag holds, the variable is tied
        // to the anchor's d() value. In begin or end mode, extra relations are added when the
        // parent's flag equals 2. Then dirty is cleared and the offset logic below is skipped.
        if (this.dirty) {
            final ConstraintAnchor anchor = this.anchor;
            if (anchor.c) {
                final SolverVariablePool guideVariable = system.k(anchor);
                system.d(guideVariable, this.anchor.d());
                if (this.begin != -1) {
                    if (wrapsContent) {
                        system.f(system.k(endAnchor), guideVariable, 0, 5);
                    }
                }
                else if (this.end != -1) {
                    if (wrapsContent) {
                        final SolverVariablePool endVariable = system.k(endAnchor);
                        system.f(guideVariable, system.k(startAnchor), 0, 5);
                        system.f(endVariable, guideVariable, 0, 5);
                    }
                }
                this.dirty = false;
                return;
            }
        }
        // begin is checked first, then end, then percent, so a guide with several set uses only
        // the first. begin is passed as the offset from the start anchor.
        if (this.begin != -1) {
            final SolverVariablePool guideVariable = system.k(this.anchor);
            system.e(guideVariable, system.k(startAnchor), this.begin, 8);
            if (wrapsContent) {
                system.f(system.k(endAnchor), guideVariable, 0, 5);
            }
        }
        else if (this.end != -1) {
            final SolverVariablePool guideVariable = system.k(this.anchor);
            final SolverVariablePool endVariable = system.k(endAnchor);
            // The end offset is passed negated against the end anchor, so end 24 gives -24.
            system.e(guideVariable, endVariable, -this.end, 8);
            if (wrapsContent) {
                system.f(guideVariable, system.k(startAnchor), 0, 5);
                system.f(endVariable, guideVariable, 0, 5);
            }
        }
        else if (this.percent != -1.0f) {
            final SolverVariablePool guideVariable = system.k(this.anchor);
            final SolverVariablePool endVariable = system.k(endAnchor);
            final float percent = this.percent;
            // The new row gets the guide variable with -1.0 and the end variable with the percent,
            // such as 0.25, before it is added to the system.
            final mp row = system.l();
            row.d.g(guideVariable, -1.0f);
            row.d.g(endVariable, percent);
            system.c(row);
        }
    }
    
    @Override
    public final ConstraintAnchor getAnchor(final int type) {
        // Orientation 1 exposes the anchor only under ordinals 1 and 3, and orientation 0 only
        // under 2 and 4; every other ordinal gives null.
        switch (Logger2.anchorOrdinal(type)) {
            default: {
                return null;
            }
            case 1:
            case 3: {
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            }
            case 2:
            case 4: {
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            }
        }
    }
    
    @Override
    public final boolean isPositionChanged() {
        // Both checks report dirty, so only a position set through setResolvedPosition counts, and
        // only until addToSolver clears it.
        return this.dirty;
    }
    
    @Override
    public final boolean isPositionSet() {
        return this.dirty;
    }
    
    @Override
    public final boolean isTerminal() {
        return true;
    }
    
    @Override
    public final void resolve(final wb3 system, final boolean optimize) {
        if (this.T == null) {
            return;
        }
        // Orientation 1 stores the solved value in Y, with L taking the parent's k() and O set to
        // 0; any other orientation mirrors this through Z, O(T.q()) and L(0).
        final int position = wb3.n(this.anchor);
        if (this.orientation == 1) {
            this.Y = position;
            this.Z = 0;
            this.L(this.T.k());
            this.O(0);
            return;
        }
        this.Y = 0;
        this.Z = position;
        this.O(this.T.q());
        this.L(0);
    }
    
    public final void setOrientation(final int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.R.clear();
        ConstraintAnchor constraintAnchor;
        if (this.orientation == 1) {
            constraintAnchor = this.I;
        }
        else {
            constraintAnchor = this.J;
        }
        this.anchor = constraintAnchor;
        this.R.add(this.anchor);
        final ConstraintAnchor[] listAnchors = this.Q;
        for (int length = listAnchors.length, i = 0; i < length; ++i) {
            listAnchors[i] = this.anchor;
        }
    }
    
    public final void setResolvedPosition(final int position) {
        // Setting dirty routes the next addToSolver into the resolved branch, provided the
        // anchor's c flag is then set.
        this.anchor.l(position);
        this.dirty = true;
    }
}
