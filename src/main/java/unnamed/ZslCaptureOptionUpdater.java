/*
 * Capture-config updater that, after the superclass step, may set
 * CaptureRequest.CONTROL_ENABLE_ZSL and always hands the resulting options to the builder.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureOptionUpdater extends ef0 {
   public static final ZslCaptureOptionUpdater instance = new ZslCaptureOptionUpdater();

   @Override
   public final void a(tx2 config, bg0 builder) {
      super.a(config, builder);
      lr3 options = lr3.j();
      ImageCapturePixelHDRPlusQuirk quirk = (ImageCapturePixelHDRPlusQuirk)cv1.a().b(ImageCapturePixelHDRPlusQuirk.class);
      // Only when the quirk is reported and the tx2.Y option is present: 0 turns ZSL on, 1 turns
      // it off, any other value sets nothing.
      if(quirk != null && config.h(tx2.Y)) {
         int mode = ((Integer)config.e(tx2.Y)).intValue();
         CaptureRequest.Key<Boolean> key;
         if(mode != 0) {
            if(mode == 1) {
               key = CaptureRequest.CONTROL_ENABLE_ZSL;
               options.m(ta8.a(key), Boolean.FALSE);
            }
         } else {
            key = CaptureRequest.CONTROL_ENABLE_ZSL;
            options.m(ta8.a(key), Boolean.TRUE);
         }
      }

      builder.d(new ga0(n14.b(options), (byte)11));
   }
}
