/*
 * Holds a pass flag, a list of model names, an optional unsigned millis value, optional text
 * fields and a known flag, with equality, hashing and text form over all eight fields. Java
 * callers use the secondary constructor. Its boxed millis must be a ULong or null, or the cast
 * throws ClassCastException.
 */
package app.welrizo.sdk

public data class ProviderCheck(
    public var passed: Boolean,
    public var models: List<String>,
    public @get:JvmName("getMillis_6VbMDqA") var millis: ULong?,
    public var code: String?,
    public var message: String?,
    public var known: Boolean,
    public var hint: String?,
    public var field: String?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(passed: Boolean, models: List<String>, millis: Any?, code: String?, message: String?, known: Boolean, hint: String?, field: String?, marker: Void?) :
        this(passed, models, millis as ULong?, code, message, known, hint, field)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderCheck) return false

        if (passed != other.passed) return false
        // List equality is element-wise and order-sensitive, so the same model names in another
        // order make two checks unequal.
        if (models != other.models) return false
        if (millis != other.millis) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (known != other.known) return false
        if (hint != other.hint) return false
        if (field != other.field) return false

        return true
    }

    public override fun hashCode(): Int {
        var r = passed.hashCode()
        r = 31 * r + models.hashCode()
        // Each nullable field adds 0 when null, so a null and a value hashing to 0 give the same
        // step result. Equals still tells them apart.
        r = 31 * r + (millis?.hashCode() ?: 0)
        r = 31 * r + (code?.hashCode() ?: 0)
        r = 31 * r + (message?.hashCode() ?: 0)
        r = 31 * r + known.hashCode()
        r = 31 * r + (hint?.hashCode() ?: 0)
        r = 31 * r + (field?.hashCode() ?: 0)
        return r
    }

    public override fun toString(): String {
        val sb = StringBuilder("ProviderCheck(")
        sb.append("passed="); sb.append(passed); sb.append(", ")
        // The list prints through its own toString, for example [a, b].
        sb.append("models="); sb.append(models); sb.append(", ")
        sb.append("millis="); sb.append(millis); sb.append(", ")
        sb.append("code="); sb.append(code); sb.append(", ")
        sb.append("message="); sb.append(message); sb.append(", ")
        sb.append("known="); sb.append(known); sb.append(", ")
        sb.append("hint="); sb.append(hint); sb.append(", ")
        sb.append("field="); sb.append(field)
        sb.append(")")
        return sb.toString()
    }

    public companion object
}
