/*
 * Three value kinds with ordinals 0 TEXT, 1 NUMBER and 2 RAW.
 */
package unnamed;

public enum ValueType {
  TEXT,

  NUMBER,

  RAW
}
