package app.welrizo.sdk

public data class QuickInputAliasLimit(public @get:JvmName("getMaxAliases_pVg5ArA") var maxAliases: UInt) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxAliases: Int, marker: Void?) :
        this(maxAliases.toUInt())

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickInputAliasLimit) return false

        if (maxAliases != other.maxAliases) return false

        return true
    }

    public override fun hashCode(): Int {
        return maxAliases.hashCode()
    }

    public override fun toString(): String {
        val sb = StringBuilder("QuickInputAliasLimit(")
        // UInt prints as unsigned decimal, so its maximum value shows as 4294967295, not -1.
        sb.append("maxAliases="); sb.append(maxAliases)
        sb.append(")")
        return sb.toString()
    }

    public companion object
}
