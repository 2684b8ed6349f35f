/*
 * Holds one permission request's code, permissions and dialog texts, with value equality over all
 * five fields.
 */
package unnamed

import java.util.Arrays

class PermissionRequest {
    @JvmField
    var code: Byte = 0

    @JvmField
    var perms: Array<String>? = null

    @JvmField
    var rationale: String? = null

    @JvmField
    var positiveButtonText: String? = null

    @JvmField
    var negativeButtonText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && PermissionRequest::class.java == other.javaClass) {
            val request: PermissionRequest = other as PermissionRequest
            // perms is compared by content, so two requests whose arrays hold the same strings are
            // equal even when the arrays are different objects. Two null arrays also match.
            return this.code == request.code
                    && Arrays.equals(this.perms, request.perms)
                    && this.rationale == request.rationale
                    && this.positiveButtonText == request.positiveButtonText
                    && this.negativeButtonText == request.negativeButtonText
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result: Int = this.code.toInt()
        // The fields are folded in declaration order with factor 31, and null fields add 0.
        // Arrays.hashCode keeps the hash consistent with the content comparison in equals.
        result = ((result * 31 + Arrays.hashCode(this.perms)) * 31 +
                (this.rationale?.hashCode() ?: 0)) * 31 +
                (this.positiveButtonText?.hashCode() ?: 0)
        return result * 31 + (this.negativeButtonText?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The text always reports theme=0, which is not a field of this class.
        return "PermissionRequest(theme=0, code=${this.code}, perms=${Arrays.toString(this.perms)}, " +
                "rationale=${this.rationale}, positiveButtonText=${this.positiveButtonText}, " +
                "negativeButtonText=${this.negativeButtonText})"
    }
}
