/*
 * Three service states: idle, active and stopping.
 */
package unnamed;

public enum ServiceState {
   IDLE,
   ACTIVE,
   STOPPING;
}
