/*
 * Holds only a name; two instances are equal when their names match.
 */
package app.welrizo.v1.bean

data class TempPairingDevice(val name: String)
