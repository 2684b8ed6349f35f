/*
 * Four network connection categories; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum NetworkType {

    WIFI,

    CELLULAR,

    ETHERNET,

    OTHER;

}
