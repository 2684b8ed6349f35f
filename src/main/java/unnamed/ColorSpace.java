/*
 * Enum with three constants, UNKNOWN, DEFAULT and YUV, whose ordinals are 0, 1 and 2.
 */
package unnamed;

public enum ColorSpace {
    UNKNOWN,
    DEFAULT,
    YUV
}
