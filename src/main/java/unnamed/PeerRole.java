/*
 * Names the two roles a peer can hold: HOST or CLIENT.
 */
package unnamed;

public enum PeerRole {
    HOST,
    CLIENT
}
