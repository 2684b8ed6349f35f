/*
 * Player contract for reading the mute and play state and for setting speed and volume.
 */
package unnamed;

public interface PlayerControls {
    boolean isMuted();

    boolean isPlaying();

    void setSpeed(float f);

    void setVolume(float f);
}
