/*
 * Lists six use-case kinds; their ordinals follow declaration order, so inserting a constant
 * shifts every later ordinal.
 */
package unnamed;

public enum UseCaseType {

    /**
     * ImageCapture
     */
    IMAGE_CAPTURE,

    /**
     * Preview
     */
    PREVIEW,

    /**
     * ImageAnalysis
     */
    IMAGE_ANALYSIS,

    /**
     * VideoCapture
     */
    VIDEO_CAPTURE,

    /**
     * StreamSharing
     */
    STREAM_SHARING,

    /**
     * MeteringRepeating
     */
    METERING_REPEATING
}
