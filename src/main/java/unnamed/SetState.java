/*
 * Four states for a value: settled as set or unset, or a pending set or clear.
 */
package unnamed;

public enum SetState {
  SET,

  UNSET,

  WILL_SET,

  WILL_CLEAR,
  ;
}
