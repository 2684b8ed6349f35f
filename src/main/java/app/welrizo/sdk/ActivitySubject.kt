package app.welrizo.sdk

/**
 * Subject of an activity entry.
 */
public sealed class ActivitySubject {
    /** The doc context. */
    public object Doc : ActivitySubject()
    /** A clip context, with its preview. */
    public data class Clip(public val preview: ActivityPreview) : ActivitySubject() {
        /**
         * Empty companion gives extension functions a receiver, callable as
         * ActivitySubject.Clip.name().
         */
        public companion object {
        }
    }
    /** The template. */
    public object Template : ActivitySubject()

    /**
     * Kept empty so extensions can hang off ActivitySubject.Companion.
     */
    public companion object {
    }
}
