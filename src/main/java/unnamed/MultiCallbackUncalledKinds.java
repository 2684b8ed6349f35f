package unnamed;

/**
 * Kinds of MultiCallback that no code constructs (only kind 0, from AiProviderActivity, is built),
 * with the constructor of kind 3; kept line for line from the first commit. Not compiled (listed
 * in build/excluded-sources.txt).
 */
final class MultiCallbackUncalledKinds {

  /**
   * lockOwner is not stored. This always builds the kind 3 unlock callback.
   */
  public MultiCallback(OwnedLock lock, LockOwner lockOwner) {
    this.kind = (byte) 3;
    this.target = lock;
  }

  // Kind 1 of invoke
  Object kind1(Object first, Object second, Object third) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 1:
        CommandChannel commandChannel = (CommandChannel) target;
        SelectBuilder selectBuilder = (SelectBuilder) first;
        // The second argument is unused. The result is bound to the third argument, the channel
        // and the builder.
        return new TwoStepCallback(third, commandChannel, selectBuilder, (byte) 0);
    }
  }

  // Kind 3 of invoke
  Object kind3(Object first, Object second, Object third) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 3:
        OwnedLock lock = (OwnedLock) target;
        // The recorded owner is cleared before unlocking.
        OwnedLock.ownerUpdater.set(lock, null);
        lock.unlock(null);
        return unit;
    }
  }

  // Kind 4 of invoke
  Object kind4(Object first, Object second, Object third) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 4:
        ((SemaphoreHolder) target).release();
        return unit;
    }
  }

  // Kind default of invoke
  Object kinddefault(Object first, Object second, Object third) {
    IntRange2 intRange2 = null;
    switch (kind) {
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
