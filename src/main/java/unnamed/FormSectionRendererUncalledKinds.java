package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Body of the FormSectionRenderer kinds that no code constructs (the default branch, kinds 7 and
 * up), moved here line for line from the switch in FormSectionRenderer. It names classes that exist
 * nowhere in this code; kept out of the build (listed in build/excluded-sources.txt).
 */
final class FormSectionRendererUncalledKinds {
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;

  FormSectionRendererUncalledKinds(Object arg1, Object arg2, Object arg3, Object arg4) {
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }

  Object kindDefault(Object groups) {
        ExitingWindow exitingWindow = (ExitingWindow) arg1;
        FloatingWindowHandle windowHandle = (FloatingWindowHandle) arg2;
        View contentView = (View) arg3;
        Float animationRatio = (Float) arg4;
        Boolean flag = (Boolean) groups;

        // Only checks that the flag is non-null. Its value is not passed on.
        flag.getClass();

        FloatingWindowHandle.updateWindow(exitingWindow, windowHandle, contentView, animationRatio);
        return Unit.INSTANCE;
  }
}
