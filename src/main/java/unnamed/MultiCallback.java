package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.AiProviderActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * kind selects the callback. Each case casts target and the arguments to its own types.
 */
public final class MultiCallback implements SelectFunction {
  public final byte kind;
  public final Object target;

  public MultiCallback(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * lockOwner is not stored. This always builds the kind 3 unlock callback.
   */
  public MultiCallback(OwnedLock lock, LockOwner lockOwner) {
    this.kind = (byte) 3;
    this.target = lock;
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
        compatibleImageModels.getClass();
        defaultProtocol.getClass();
        selectedImage.getClass();
        ((AiProviderViewModel) aiProviderActivity.getViewModel()).updateCompatibleFields(defaultProtocol, selectedImage, compatibleImageModels);
        return unit;
      case 1:
        CommandChannel commandChannel = (CommandChannel) target;
        SelectBuilder selectBuilder = (SelectBuilder) first;
        // The second argument is unused. The result is bound to the third argument, the channel
        // and the builder.
        return new TwoStepCallback(third, commandChannel, selectBuilder, (byte) 0);
      case 2:
        DelegateFunction delegateFunction = (DelegateFunction) target;
        delegateFunction.invoke((Throwable) first);
        return unit;
      case 3:
        OwnedLock lock = (OwnedLock) target;
        // The recorded owner is cleared before unlocking.
        OwnedLock.ownerUpdater.set(lock, null);
        lock.unlock(null);
        return unit;
      case 4:
        ((SemaphoreHolder) target).release();
        return unit;
      default:
        TriggerRange triggerRange = (TriggerRange) target;
        String text = (String) first;
        String query = (String) second;
        int radius = (Integer) third;
        text.getClass();
        query.getClass();
        boolean isRtl =
            ((SelectionRequest) triggerRange.selection).context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // An empty query, or no surviving match, returns null.
        if (query.length() != 0) {
          ArrayList findMatches = KeywordMatcher.findMatches(text);
          ArrayList arrayList = new ArrayList();
          int size = findMatches.size();
          int index = 0;
          while (index < size) {
            Object next = findMatches.get(index);
            index++;
            IntRange2 range = (IntRange2) next;
            // Ranges are inclusive, so start 4 and end 6 cover 3 characters. A match is kept only
            // if its length equals the query length and the text at start equals the query.
            if (((range.end - range.start) + 1 == query.length()) && text
                .regionMatches(range.start, query, 0, query.length())) {
              arrayList.add(next);
            }
          }
          if (!arrayList.isEmpty()) {
            // radius and the RTL layout direction decide which of the matches is chosen.
            intRange2 = KeywordMatcher.selectMatch(arrayList, radius, isRtl);
          }
        }
        return intRange2;
    }
  }
}
