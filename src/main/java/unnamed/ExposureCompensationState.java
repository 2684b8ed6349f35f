/*
 * Reads, once at construction, the exposure compensation the camera allows: the range from its
 * characteristics and the step between values. Compensation counts as supported only when neither
 * bound of the range is zero. The step is read only in that case and is Rational.ZERO otherwise.
 * The requestBuilder and captureCallback fields are not set here and start as null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensationState {
   public final CloudClient cameraInfo;
   public AeStateListener requestBuilder;
   public final CameraObserverRegistry characteristicsWrapper;
   public final Range compensationRange;
   public DeferredValue captureCallback;
   public final boolean supported;
   public final Rational compensationStep;

   public ExposureCompensationState(EndpointPair2 initialRequestBuilder, CloudClient cameraInfo, CameraObserverRegistry characteristicsWrapper) {
      super();
      initialRequestBuilder.getClass();
      cameraInfo.getClass();
      characteristicsWrapper.getClass();
      this.cameraInfo = cameraInfo;
      this.characteristicsWrapper = characteristicsWrapper;
      CameraMetadataSource metadata = initialRequestBuilder.second;
      CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
      rangeKey.getClass();
      // Falls back to the default range when the camera reports none
      Object range = RangeConstants.ZERO_RANGE;
      // The pair's second value must be a CameraProperties, or this cast throws.
      CameraProperties properties = (CameraProperties)metadata;
      properties.getClass();
      Object value = properties.get(rangeKey);
      if (value != null) {
         range = value;
      }

      range.getClass();
      this.compensationRange = (Range)range;
      Integer upper = (Integer)this.compensationRange.getUpper();
      boolean isSupported;
      // A zero in either bound disables support: [-12, 12] is supported, while the fallback [0, 0]
      // and a range like [0, 4] are not; a null bound does not count as zero.
      if (upper == null || upper.intValue() != 0) {
         Integer lower = (Integer)this.compensationRange.getLower();
         if (lower == null || lower.intValue() != 0) {
            isSupported = true;
         } else {
            isSupported = false;
         }
      } else {
         isSupported = false;
      }

      this.supported = isSupported;
      Rational step;
      if (!this.supported) {
         step = Rational.ZERO;
         step.getClass();
      } else {
         CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
         stepKey.getClass();
         Object stepValue = properties.get(stepKey);
         // When compensation is supported, the camera must report a step; a missing value throws a
         // NullPointerException here.
         stepValue.getClass();
         step = (Rational)stepValue;
      }

      this.compensationStep = step;
   }
}
