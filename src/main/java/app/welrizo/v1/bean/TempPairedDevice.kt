/*
 * Holds a name and an id; data-class equality compares both fields.
 */
package app.welrizo.v1.bean

data class TempPairedDevice(val name: String, val id: String)
