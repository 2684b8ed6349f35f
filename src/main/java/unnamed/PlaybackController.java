package unnamed;

/**
 * Every mutator calls ensureMutable() before writing to the cast instance. New mutators should
 * keep that order.
 */
public final class PlaybackController extends GeneratedBuilder {

  public final void playPressed() {
    ensureMutable();
    ((PlaybackMessage) instance).playPressed();
  }

  public final void pausePressed() {
    ensureMutable();
    ((PlaybackMessage) instance).pausePressed();
  }

  public final void stopPressed() {
    ensureMutable();
    ((PlaybackMessage) instance).stopPressed();
  }

  public final void nextPressed() {
    ensureMutable();
    ((PlaybackMessage) instance).nextPressed();
  }

  public PlaybackController(GeneratedMessageBase2 builder) {
    super(builder);
  }
}
