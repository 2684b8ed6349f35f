/*
 * Two states of a stream: idle or streaming.
 */
package unnamed;

public enum StreamState2 {

    IDLE,
    STREAMING;

    StreamState2() {
    }
}
