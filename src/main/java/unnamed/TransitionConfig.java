package unnamed;

import android.graphics.Rect;

import app.welrizo.v1.bean.enums.AnimationDirection;

public final class TransitionConfig {

  public DataSource2 source = DefaultNavigator.INSTANCE;
  // The quick input window's state: the auto option, the typed query and the window position.
  public boolean autoOption;
  public final QueryInput input = new QueryInput();
  public Rect position;
  public AnimationDirection direction = AnimationDirection.valueOf("LEFT_TO_RIGHT");
  /**
   * Both durations go through dpToPx, so they scale with display density.
   */
  public int enterDurationMs = DensityUtil.dpToPx(250);
  public int exitDurationMs = DensityUtil.dpToPx(185);
  public OverlayPosition host;
  public boolean reverse;
  public boolean animated;
  public boolean hidden;
  public boolean visible;
  public float pivotX;
  public float pivotY;
  public float alpha;
  public float scale;
  /**
   * -1 marks an index that is not set.
   */
  public int selectedIndex = -1;
  public int hoverIndex = -1;
  public int pressedIndex = -1;
  public int firstIndex = -1;
  public int lastIndex = -1;
  public int previousIndex = -1;
  public int nextIndex = -1;
  public int focusIndex = -1;
  public int dragIndex = -1;
  public int dropIndex = -1;
  public final int defaultDurationMs;
  public int paddingTop;
  public int paddingStart;
  public int paddingEnd;
  public Bounds gestureState;
  public Rect bounds;
  public String name;
  public String title;
  /* The cloud sync status text, trimmed; SearchBarController's collector keeps it. */
  public String syncedText = "";
  public boolean append;
  public boolean enabled;
  public boolean cancelable;
  public boolean interactive;
  public Integer maxDuration;
  public boolean isLoadingMore;
  public boolean isDoubleTap;
  // The quick input window's size and position on screen, and the panel frame when it is docked.
  public int windowX;
  public int windowY;
  public int windowWidth;
  public int windowHeight;
  public Bounds panelBounds;
  public AlignmentKey handleAlignment;
  // Saved positions per orientation; -1 marks a coordinate that was not saved.
  public int savedPortraitX = -1;
  public int savedPortraitY = -1;
  public int savedLandscapeX = -1;
  public int savedLandscapeY = -1;
  public int savedSearchPortraitX = -1;
  public int savedSearchPortraitY = -1;
  public int savedSearchLandscapeX = -1;
  public int savedSearchLandscapeY = -1;
  public boolean restoreSearchPosition;
  // Preview (peek) window positions and the search bar lock, loaded with the saved positions.
  public int savedPreviewExpandedPortraitX = -1;
  public int savedPreviewExpandedPortraitY = -1;
  public int savedPreviewExpandedLandscapeX = -1;
  public int savedPreviewExpandedLandscapeY = -1;
  public int savedPreviewCollapsedLandscapeX = -1;
  public int savedPreviewCollapsedLandscapeY = -1;
  public boolean searchBarPositionLocked = true;

  /** The window shows as the edge panel: an edge position (host) was asked for. */
  public final boolean isPanelMode() {
    return this.host != null;
  }

  public TransitionConfig() {
    this.defaultDurationMs = DensityUtil.dpToPx(185);
    // Of the boolean flags, only enabled starts as true.
    this.enabled = true;
  }

  /**
   * A null maxDuration leaves exitDurationMs unchanged; otherwise the smaller wins, e.g. exit 300
   * with max 200 gives 200.
   */
  public final int getEffectiveExitDuration() {
    return Math.min(this.exitDurationMs, maxDuration != null ?
        maxDuration.intValue() : this.exitDurationMs);
  }

  public final boolean hasHost() {
    return host != null;
  }

  /**
   * append forces APPEND; REPLACE needs an active source with non-empty text, and anything else
   * falls back to APPEND.
   */
  public final ExistingPolicy getExistingPolicy() {
    if (append) {
      return ExistingPolicy.valueOf("APPEND");
    }
    var e = source.getQuery();
    if (source.isActive() &&
        e != null && e.length() > 0) {
      return ExistingPolicy.valueOf("REPLACE");
    }
    return ExistingPolicy.valueOf("APPEND");
  }

  /* The text typed into the quick input. */
  public static final class QueryInput {
    public String text = "";

    public String currentText() {
      return text;
    }
  }
}
