package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Every mutator calls copyOnWrite() before writing to the cast instance. New mutators should
 * keep that order.
 */
public final class PlaybackController extends GeneratedMessageLite.Builder {

  public final void playPressed() {
    copyOnWrite();
    ((PlaybackMessage) instance).playPressed();
  }

  public final void pausePressed() {
    copyOnWrite();
    ((PlaybackMessage) instance).pausePressed();
  }

  public final void stopPressed() {
    copyOnWrite();
    ((PlaybackMessage) instance).stopPressed();
  }

  public final void nextPressed() {
    copyOnWrite();
    ((PlaybackMessage) instance).nextPressed();
  }

  public PlaybackController(GeneratedMessageLite builder) {
    super(builder);
  }
}
