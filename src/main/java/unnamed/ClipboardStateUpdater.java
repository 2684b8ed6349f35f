/*
 * Suspend handlers that push incoming values into a shared QuickInputCodeManager, one handler per
 * caseId. Id 0 takes a filter state, 1 takes an x position, 2 takes a y position, 3 takes text
 * input bounds, and any other id takes a keyboard state. create clones the handler with the same
 * caseId and state and attaches the value, invoke runs that clone straight away, and invokeSuspend
 * applies the value. Ids 3 and above end by recomputing the window position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

import app.welrizo.v1.bean.access.TextInputInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClipboardStateUpdater extends ArityContinuation implements BinaryFunction {
  /**
   * Fixed at construction and carried into every clone. Ids above 3 all behave as the default
   * case, and create rewrites them as 4.
   */
  public final byte caseId;
  /**
   * Value for this run. create sets it, and invokeSuspend then reads it and casts it to the type
   * of the current case.
   */
  public Object input;
  public final QuickInputCodeManager state;

  public ClipboardStateUpdater(QuickInputCodeManager state, Continuation continuation, byte caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.state = state;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    switch (caseId) {
      case 0:
        ClipboardStateUpdater updater0 = new ClipboardStateUpdater(state, continuation, (byte) 0);
        updater0.input = value;
        return updater0;
      case 1:
        ClipboardStateUpdater updater1 = new ClipboardStateUpdater(state, continuation, (byte) 1);
        updater1.input = value;
        return updater1;
      case 2:
        ClipboardStateUpdater updater2 = new ClipboardStateUpdater(state, continuation, (byte) 2);
        updater2.input = value;
        return updater2;
      case 3:
        ClipboardStateUpdater updater3 = new ClipboardStateUpdater(state, continuation, (byte) 3);
        updater3.input = value;
        return updater3;
      default:
        ClipboardStateUpdater updater4 = new ClipboardStateUpdater(state, continuation, (byte) 4);
        updater4.input = value;
        return updater4;
    }
  }

  @Override
  public Object invoke(Object value, Object continuation) {
    Unit unit = Unit.INSTANCE;
    switch (caseId) {
      case 0:
        ((ClipboardStateUpdater) create((FilterCallback) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
      case 1:
        ((ClipboardStateUpdater) create((Integer) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
      case 2:
        ((ClipboardStateUpdater) create((Integer) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
      case 3:
        ((ClipboardStateUpdater) create((TextInputInfo) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
      default:
        ((ClipboardStateUpdater) create((KeyboardState) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public Object invokeSuspend(Object resumeResult) {
    Number number;
    int y;
    Context context;
    Rect bounds;
    switch (caseId) {
      case 0:
        FilterCallback filterState = (FilterCallback) input;
        ResultKt.throwOnFailure(resumeResult);
        state.state = filterState;
        // The state is stored first. The window is then hidden only for NONE and
        // COPY_TO_CLIPBOARD, and any other state leaves the window as it is.
        if (filterState == FilterCallback.NONE || filterState == FilterCallback.COPY_TO_CLIPBOARD) {
          state.hideWindow();
        }
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(resumeResult);
        number = (Integer) input;
        // A null position is ignored and leaves both stored positions unchanged.
        if (number != null) {
          y = number.intValue();
          context = state.appContext;
          // appContext must be set before a position arrives; otherwise throwUninitialized is
          // called with the field name.
          if (context == null) {
            ViewDragCallback.throwUninitialized("appContext");
            throw null;
          }

          // The current orientation decides which slot is written. With input 120 in landscape,
          // landscapeX becomes 120 and portraitX keeps its old value.
          if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            state.landscapeX = y;
          } else {
            state.portraitX = y;
          }
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      case 2:
        ResultKt.throwOnFailure(resumeResult);
        number = (Integer) input;
        if (number != null) {
          y = number.intValue();
          context = state.appContext;
          if (context == null) {
            ViewDragCallback.throwUninitialized("appContext");
            throw null;
          }

          // Same split as the x case, writing landscapeY or portraitY instead.
          if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            state.landscapeY = y;
          } else {
            state.portraitY = y;
          }
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      case 3:
        ResultKt.throwOnFailure(resumeResult);
        TextInputInfo textInputInfo = (TextInputInfo) input;
        // A null input clears anchorBounds to null instead of keeping the old bounds.
        if (textInputInfo != null) {
          bounds = textInputInfo.getBounds();
        } else {
          bounds = null;
        }
        state.anchorBounds = bounds;
        // The position is recomputed before refreshAction runs, and input-bound is passed as the
        // reason.
        state.updateWindowPosition();
        state.refreshAction("input-bound");
        return Unit.INSTANCE;
      default:
        KeyboardState keyboardState = (KeyboardState) input;
        ResultKt.throwOnFailure(resumeResult);
        // keyboardState must be non-null here, because its height is read without a check.
        state.keyboardHeight = keyboardState.height;
        state.updateWindowPosition();
        return Unit.INSTANCE;
    }
  }
}
