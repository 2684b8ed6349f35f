/*
 * Three-argument function whose behavior is chosen by kind. Kind 0 forwards a model list, a
 * protocol and a selected image to an AiProviderActivity's view model. Kind 2 hands the first
 * argument, as a Throwable, to a DelegateFunction. Other kinds do nothing, and every kind returns
 * Unit.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.AiProviderActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class MultiCallback implements SelectFunction {
  public final byte kind;
  public final Object target;

  public MultiCallback(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    byte b = this.kind;
    IntRange2 intRange2 = null;
    Unit unit = Unit.INSTANCE;
    Object target = this.target;
    switch (b) {
      case 0:
        AiProviderActivity aiProviderActivity = (AiProviderActivity) target;
        List compatibleImageModels = (List) first;
        String defaultProtocol = (String) second;
        String selectedImage = (String) third;
        int defaultMode = AiProviderActivity.STABILITY;
        // The getClass calls act as null checks, failing with NullPointerException before the view
        // model is touched.
        compatibleImageModels.getClass();
        defaultProtocol.getClass();
        selectedImage.getClass();
        // The view model takes protocol and image first and the model list last, unlike the order
        // of this method's arguments.
        aiProviderActivity.getViewModel().updateCompatibleFields(defaultProtocol, selectedImage, compatibleImageModels);
        return unit;
      case 2:
        DelegateFunction delegateFunction = (DelegateFunction) target;
        delegateFunction.invoke((Throwable) first);
        return unit;
      default:
        return unit;
    }
  }
}
