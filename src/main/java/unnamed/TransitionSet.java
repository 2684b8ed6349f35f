/*
 * A group transition over child Transition2 objects that plays them together or one after another,
 * chosen by setOrdering. Duration, interpolator, propagateStart, path motion and propagation are
 * pushed to the current children. They are also remembered in propagationFlags and the set's own
 * fields, so addTransition replays them on children added later. Capture calls reach only children
 * that accept the target view, and those children are listed in extraList. start either starts
 * every child or links each child to the next and starts the first. The no-argument constructor
 * builds a sequential fade(2), slide, fade(1) set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionSet extends Transition2 {
    /**
     * Set to the child count each time start runs with children.
     */
    public int transitionCount;
    /**
     * True starts all children at once; false chains them in list order.
     */
    public boolean playTogether;
    public ArrayList transitions;
    // Settings handed on to children added later: 1 interpolator, 2 propagateStart, 4 path motion, 8 propagation.
    public int propagationFlags;
    public boolean started;
    /**
     * Kept so children added after setPropagation also receive it.
     */
    private TransitionPropagation childPropagation;

    {
        // The instance initializer runs after the superclass constructor but before this
        // constructor's body, so the list exists when the default children are added.
        transitions = new ArrayList();
        playTogether = true;
        started = false;
        propagationFlags = 0;
    }

    public TransitionSet() {
        // Ordering 1 makes the three children play one after another.
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new SlideTransition());
        addTransition(new FadeTransition(1));
    }

    @Override
    public final void setDuration(long duration) {
        setChildrenDuration(duration);
    }

    @Override
    public final void setPropagation(final TransitionPropagation propagation) {
        // The flag is set first so that children added later inherit this propagation too.
        propagationFlags |= 8;
        childPropagation = propagation;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).setPropagation(propagation);
        }
    }

    @Override
    public final void setInterpolator(final TimeInterpolator interpolator) {
        applyInterpolator(interpolator);
    }

    @Override
    public final void setPathMotion(final AppUtils2 pathMotion) {
        super.setPathMotion(pathMotion);
        propagationFlags |= 0x4;
        // If this runs from the superclass constructor, the list does not exist yet, because the
        // initializer runs after that constructor.
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                ((Transition2) transitions.get(i)).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void propagateStart() {
        propagationFlags |= 0x2;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).propagateStart();
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only the set's own delay changes; createAnimators adds it to the children later.
        this.startDelay = startDelay;
    }

    @Override
    public final String toIndentedString(String indent) {
        String s = super.toIndentedString(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            // Each child goes on a new line, indented two more spaces per level of nesting.
            s = Logger2.appendNewline(s, "\n").append(((Transition2) transitions.get(i)).toIndentedString(indent.concat("  "))).toString();
        }
        return s;
    }

    public final void captureValues(final DispatchTask6 dispatchTask6) {
        super.dispatch(dispatchTask6);
    }

    public final void addTransition(final Transition2 transition) {
        transitions.add(transition);
        transition.parent = this;
        final long duration = this.duration;
        // A negative duration is not copied; e.g. a set with duration 300 gives each added child
        // 300.
        if (duration >= 0L) {
            transition.setDuration(duration);
        }
        // Each remembered setting is replayed on the new child using the value stored on this set.
        if ((propagationFlags & 0x1) != 0x0) {
            transition.setInterpolator(interpolator);
        }
        if ((propagationFlags & 0x2) != 0x0) {
            transition.propagateStart();
        }
        if ((propagationFlags & 0x4) != 0x0) {
            transition.setPathMotion(pathMotion);
        }
        if ((propagationFlags & 0x8) != 0x0) {
            transition.setPropagation(childPropagation);
        }
    }

    public final void setChildrenDuration(final long duration) {
        this.duration = duration;
        // A negative duration is stored on the set but not pushed to the children.
        if (duration >= 0L && transitions != null) {
            for (int size = transitions.size(), i = 0; i < size; ++i) {
                ((Transition2) transitions.get(i)).setDuration(duration);
            }
        }
    }

    public final void applyInterpolator(final TimeInterpolator interpolator) {
        propagationFlags |= 0x1;
        if (transitions != null) {
            for (int size = transitions.size(), i = 0; i < size; ++i) {
                ((Transition2) transitions.get(i)).setInterpolator(interpolator);
            }
        }
        // addTransition reads this field to hand the interpolator to children added later.
        this.interpolator = interpolator;
    }

    public final void setOrdering(final int i) {
        // 0 plays children together and 1 in sequence; any other value throws
        // AndroidRuntimeException with the value in its message.
        switch (i) {
            case 0: {
                playTogether = true;
                break;
            }
            case 1: {
                playTogether = false;
                break;
            }
            default: {
                throw new AndroidRuntimeException(SharedHelpers.concatIntAndString(i, "Invalid parameter for TransitionSet ordering: "));
            }
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        // Cancelling the set cancels every child as well.
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureStartValues(final TransitionValues transitionValues) {
        final View view = transitionValues.view;
        // Children are asked only if the set itself accepts the view; each child that captures
        // values is recorded in extraList.
        if (isValidTarget(view)) {
            for (int size = transitions.size(), i = 0; i < size; ++i) {
                final Transition2 obj = (Transition2) transitions.get(i);
                if (obj.isValidTarget(view)) {
                    obj.captureStartValues(transitionValues);
                    transitionValues.extraList.add(obj);
                }
            }
        }
    }

    @Override
    public final void captureIds(final TransitionValues transitionValues) {
        // Ids are captured by every child, with no target check.
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).captureIds(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(final TransitionValues transitionValues) {
        final View view = transitionValues.view;
        // Uses the same target filtering and extraList recording as captureStartValues, here for
        // end values.
        if (isValidTarget(view)) {
            for (int size = transitions.size(), i = 0; i < size; ++i) {
                final Transition2 obj = (Transition2) transitions.get(i);
                if (obj.isValidTarget(view)) {
                    obj.captureEndValues(transitionValues);
                    transitionValues.extraList.add(obj);
                }
            }
        }
    }

    @Override
    public final Transition2 clone() {
        final TransitionSet transitionSet = (TransitionSet) super.clone();
        // The copy gets its own list of cloned children, each re-parented to the copy, so the two
        // sets share no children.
        transitionSet.transitions = new ArrayList();
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            final Transition2 clone = ((Transition2) transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(final ViewGroup viewGroup, final ClipboardState2 clipboardState2, final ClipboardState2 clipboardState3, final ArrayList list, final ArrayList list2) {
        long duration;
        duration = startDelay;
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            final Transition2 transition2 = (Transition2) transitions.get(i);
            // Together, every child gets the set's delay added; in sequence only the first does,
            // since the rest start after their predecessor ends. E.g. set delay 100 and child
            // delay 50 give 150, while child delay 0 gives 100.
            if (duration > 0L && (playTogether || i == 0)) {
                final long startDelay = transition2.startDelay;
                if (startDelay > 0L) {
                    transition2.setStartDelay(startDelay + duration);
                }
                else {
                    transition2.setStartDelay(duration);
                }
            }
            transition2.createAnimators(viewGroup, clipboardState2, clipboardState3, list, list2);
        }
    }

    @Override
    public final void pause() {
        // Children pause before the set itself.
        for (int i = 0; i < transitions.size(); ++i) {
            ((Transition2) transitions.get(i)).pause();
        }
        super.pause();
    }

    @Override
    public final void addTarget(final View view) {
        super.addTarget(view);
        // Targets added to the set are mirrored on every child, and removeTarget mirrors removals
        // the same way.
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).addTarget(view);
        }
    }

    @Override
    public final Transition2 addListener(final TransitionListener transitionListener) {
        super.addListener(transitionListener);
        // Returns this set so calls can be chained.
        return this;
    }

    @Override
    public final void removeTarget(final View view) {
        super.removeTarget(view);
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).removeTarget(view);
        }
    }

    @Override
    public final void start() {
        // An empty set reports start and end at once, so its listeners still see it finish.
        if (transitions.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }
        // One task aimed at this set is dispatched to every child before any child starts.
        final DispatchTask6 t = new DispatchTask6();
        t.target = this;
        for (int size = transitions.size(), i = 0; i < size; ++i) {
            ((Transition2) transitions.get(i)).dispatch(t);
        }
        transitionCount = transitions.size();
        if (playTogether) {
            for (int size = transitions.size(), i = 0; i < size; ++i) {
                ((Transition2) transitions.get(i)).start();
            }
            return;
        }
        // Sequential: each child starts the next one when it ends.
        for (int i = 1; i < transitions.size(); ++i) {
            final Transition2 transition2 = (Transition2) transitions.get(i - 1);
            final Transition2 transition3 = (Transition2) transitions.get(i);
            // E.g. with three children, child 0 gets a task aimed at child 1 and child 1 one aimed
            // at child 2; only child 0 is started here.
            transition2.dispatch(new DispatchTask6(transition3, (byte)1));
        }
        final Transition2 transition4 = (Transition2) transitions.get(0);
        if (transition4 != null) {
            transition4.start();
        }
    }


}
