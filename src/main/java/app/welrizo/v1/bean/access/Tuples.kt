/*
 * Two-value pair marked Serializable; serializing it also needs both values to be serializable.
 */
package app.welrizo.v1.bean.access

import java.io.Serializable

data class Tuples<A, B>(val first: A, val second: B) : Serializable
