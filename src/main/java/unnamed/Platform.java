/*
 * Lists the platforms; ANDROID is the only constant.
 */
package unnamed;

public enum Platform {
    ANDROID
}
