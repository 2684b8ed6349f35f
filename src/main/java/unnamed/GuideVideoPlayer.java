/*
 * Plays a muted, looping video from the app's guide assets on a TextureView. prepare releases
 * earlier resources, wraps the given SurfaceTexture in a Surface and resolves the asset by locale.
 * It then starts an asynchronous MediaPlayer preparation whose listeners are handed this instance.
 * start plays only once readyToPlay is true, and updateTransform needs videoSizeInfo. This class
 * only ever clears both of these public fields. release can run at any point and returns the
 * object to its empty state, after which prepare can be called again.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.LocaleList;
import android.view.Surface;
import android.view.TextureView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GuideVideoPlayer {
   /**
    * Invoked on every prepare; its result is cast to Context and supplies both the assets and the
    * locale configuration.
    */
   public final Action contextSupplier;
   public final TextureView textureView;
   public final String videoName;
   /**
    * Non-null only between a successful prepare and the next release.
    */
   public MediaPlayer mediaPlayer;
   public Surface surface;
   /**
    * Gate for start; prepare and release reset it to false.
    */
   public boolean readyToPlay;
   /**
    * Pair of width and height numbers that updateTransform reads; cleared on release.
    */
   public Pair2 videoSizeInfo;

   public GuideVideoPlayer(Action contextSupplier, TextureView textureView, String videoName) {
      super();
      this.contextSupplier = contextSupplier;
      this.textureView = textureView;
      this.videoName = videoName;
   }

   // Picks the guide video asset that best matches the current locale and prepares a looping, muted player for it
   public final void prepare(SurfaceTexture surfaceTexture) {
      try {
         // Frees any player and surface from an earlier call, so preparing again does not leave
         // the old ones alive.
         this.release();
         this.readyToPlay = false;
         this.surface = new Surface(surfaceTexture);
         Context context = (Context) this.contextSupplier.execute();
         String[] assetNames = context.getAssets().list("guide");
         // A null listing is treated like an empty folder, which ends in the not-found path.
         if(assetNames == null) {
            assetNames = new String[0];
         }

         String videoName = this.videoName;
         String assetPath;
         // Leaving this block by break means assetPath holds a match; falling out of it sets
         // assetPath to null.
         lookup: {
            if(assetNames.length != 0) {
               // Lower-cased asset name -> real asset name, for case-insensitive lookup
               int capacity = kotlin.collections.MapsKt.mapCapacity(assetNames.length);
               // The map is sized so every name fits without rehashing, with a floor of 16.
               LinkedHashMap<String, String> assetsByLowerName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
               for(String assetName : assetNames) {
                  // If two asset names differ only by case, put keeps the later one.
                  assetsByLowerName.put(assetName.toLowerCase(Locale.ROOT), assetName);
               }

               // Candidate file names, most specific locale first, generic fallback last
               BackingArrayList candidates = CollectionUtilsKt.newBuilder();
               LocaleList locales = context.getResources().getConfiguration().getLocales();
               // Only the locale at index 0 shapes the candidate list.
               Locale locale = new AppLocales(new LocaleWrapper(locales)).getLocale(0);
               if(locale != null) {
                  // For Chinese these two candidates go in before every variant-specific name, so
                  // they win whenever a matching asset exists.
                  if(Intrinsics.areEqual(locale.getLanguage(), Locale.CHINESE.getLanguage())) {
                     candidates.add(videoName + "");
                     candidates.add(videoName + "");
                  }

                  String language = locale.getLanguage();
                  // An empty language becomes null, so no variant names are built and only the
                  // generic fallback remains.
                  if(StringUtils.isNullOrEmpty(language)) {
                     language = null;
                  }

                  Iterable variants;
                  if(language == null) {
                     variants = kotlin.collections.CollectionsKt.emptyList();
                  }
                  else {
                     String script = locale.getScript();
                     if(StringUtils.isNullOrEmpty(script)) {
                        script = null;
                     }

                     String country = locale.getCountry();
                     if(StringUtils.isNullOrEmpty(country)) {
                        country = null;
                     }

                     // Tags run from most to least specific. For en-US they are en-US (full tag),
                     // en-US again (language-country) and en. For zh-Hant-TW they are zh-Hant-TW
                     // twice, then zh-Hant and zh-TW. Repeats are harmless because the lookup
                     // stops at the first hit.
                     BackingArrayList tags = CollectionUtilsKt.newBuilder();
                     String languageTag = locale.toLanguageTag();
                     if(StringUtils.isNullOrEmpty(languageTag)) {
                        languageTag = null;
                     }

                     if(languageTag != null) {
                        tags.add(languageTag);
                     }

                     if(script != null && country != null) {
                        tags.add(language + "-" + script + "-" + country);
                     }

                     if(script != null) {
                        tags.add(language + "-" + script);
                     }

                     if(country != null) {
                        tags.add(language + "-" + country);
                     }

                     // The bare Chinese language code is never tried as a variant.
                     if(!language.equals(Locale.CHINESE.getLanguage())) {
                        tags.add(language);
                     }

                     variants = CollectionUtils.asIterable(CollectionUtils.copyOf(CollectionUtilsKt.toImmutableOrEmpty(tags)));
                  }

                  for(String variant : (Iterable<String>) variants) {
                     // Each tag yields two candidates, kept in tag order.
                     candidates.add(videoName + '-' + variant + "");
                     candidates.add(videoName + '-' + variant + "");
                  }
               }

               // The generic fallback comes after every locale-specific name and is also all that
               // is tried when no locale is found.
               candidates.add(videoName + "");
               candidates.add(videoName + "");
               Iterator iterator = CollectionUtils.asIterable(CollectionUtils.copyOf(CollectionUtilsKt.toImmutableOrEmpty(candidates))).iterator();
               while(iterator.hasNext()) {
                  // Both sides are lower-cased, so matching ignores case; the asset's real
                  // spelling forms the path under guide/.
                  String match = assetsByLowerName.get(((String) iterator.next()).toLowerCase(Locale.ROOT));
                  if(match != null) {
                     assetPath = "guide/" + match;
                     break lookup;
                  }
               }
            }

            // Reached when the folder is empty or no candidate matched.
            assetPath = null;
         }

         if(assetPath == null) {
            LogUtil.logVerbose("No guide video found for " + videoName, "IntroOnboarding");
            // Releases the Surface created above, since no player will use it.
            this.release();
            return;
         }

         Object result;
         // result ends up either as the new player or as a Failure2 holding whatever was thrown
         // while building it.
         try {
            MediaPlayer player = new MediaPlayer();
            player.setSurface(this.surface);
            player.setLooping(true);
            player.setVolume(0.0f, 0.0f);
            // Listeners are attached before prepareAsync, so the prepared and size callbacks
            // cannot fire before they are registered.
            player.setOnPreparedListener(new PrepareListener(this, (byte) 1));
            player.setOnVideoSizeChangedListener(new VideoSizeListener(this, (byte) 0));
            player.setOnErrorListener(new ErrorListener(assetPath, this));
            AssetFileDescriptor descriptor = context.getAssets().openFd(assetPath);
            try {
               player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            }
            catch(Throwable error) {
               // closeFinally closes the descriptor and keeps the original error, which is then
               // rethrown and captured as a failure below.
               kotlin.io.CloseableKt.closeFinally(descriptor, error);
               throw error;
            }

            // MediaPlayer lets the caller close the descriptor once setDataSource has returned.
            descriptor.close();
            // Returns at once; readiness arrives later through the prepared listener, which is why
            // start checks readyToPlay.
            player.prepareAsync();
            result = player;
         }
         catch(Throwable error) {
            result = new Failure2(error);
         }

         if(!(result instanceof Failure)) {
            this.mediaPlayer = (MediaPlayer) result;
         }

         Throwable failure = Result2.exceptionOrNull(result);
         // On failure the surface is released too; mediaPlayer was never assigned, so it stays
         // null.
         if(failure != null) {
            LogUtil.logException("Failed to prepare guide video: " + failure.getMessage(), "IntroOnboarding", null);
            this.release();
         }
      }
      catch(Throwable thrown) {
         // Checked exceptions, such as those from listing or opening assets, are rethrown
         // unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Pauses only a player that is currently playing; with no player or an idle one, nothing
    * happens. Anything the player throws is logged rather than propagated.
    */
   public final void pause() {
      Object result;
      try {
         MediaPlayer player = this.mediaPlayer;
         if(player != null) {
            if(!player.isPlaying()) {
               player = null;
            }

            if(player != null) {
               player.pause();
               result = Unit.INSTANCE;
            }
            else {
               result = null;
            }
         }
         else {
            result = null;
         }
      }
      catch(Throwable thrown) {
         result = new Failure2(thrown);
      }

      Throwable error = Result2.exceptionOrNull(result);
      if(error != null) {
         LogHelper.logError("Failed to pause guide video: ", error.getMessage(), "IntroOnboarding", null);
      }
   }

   /**
    * Safe to repeat: each resource is released only if present and then nulled, so a second call
    * does nothing. The player is released before the Surface it draws into.
    */
   public final void release() {
      this.readyToPlay = false;
      this.videoSizeInfo = null;
      MediaPlayer player = this.mediaPlayer;
      if(player != null) {
         player.release();
      }

      this.mediaPlayer = null;
      Surface currentSurface = this.surface;
      if(currentSurface != null) {
         currentSurface.release();
      }

      this.surface = null;
   }

   // Starts playback of the prepared guide video
   public final void start() {
      // Does nothing before readiness or while the video is already playing; player errors are
      // logged rather than thrown.
      if(this.readyToPlay) {
         Object result;
         try {
            MediaPlayer player = this.mediaPlayer;
            if(player != null) {
               if(player.isPlaying()) {
                  player = null;
               }

               if(player != null) {
                  player.start();
                  result = Unit.INSTANCE;
               }
               else {
                  result = null;
               }
            }
            else {
               result = null;
            }
         }
         catch(Throwable thrown) {
            result = new Failure2(thrown);
         }

         Throwable error = Result2.exceptionOrNull(result);
         if(error != null) {
            LogHelper.logError("Failed to start guide video: ", error.getMessage(), "IntroOnboarding", null);
         }
      }
   }

   // Scales the view vertically so the video keeps its aspect ratio at full width
   public final void updateTransform() {
      Pair2 sizeInfo = this.videoSizeInfo;
      if(sizeInfo != null) {
         int videoWidth = ((Number) sizeInfo.first).intValue();
         int videoHeight = ((Number) sizeInfo.second).intValue();
         // Zero sizes are skipped, which avoids dividing by zero and applying a transform before
         // layout has set the view's size.
         if(videoWidth != 0 && videoHeight != 0) {
            TextureView view = this.textureView;
            if(view.getWidth() != 0 && view.getHeight() != 0) {
               float viewWidth = view.getWidth();
               float viewHeight = view.getHeight();
               Matrix matrix = new Matrix();
               // The view stretches the video to fill it, so the y-scale is the view aspect over
               // the video aspect, pivoting on the centre. For example, a 1080x1920 view and a
               // 1920x1080 video give 0.5625/1.778 ≈ 0.316, so the video is shown 607.5 px tall
               // and vertically centred.
               matrix.setScale(1.0f, viewWidth / viewHeight / ((float) videoWidth / videoHeight), viewWidth / 2.0f, viewHeight / 2.0f);
               view.setTransform(matrix);
            }
         }
      }
   }

   /**
    * The unchecked cast to T lets any Throwable escape as if unchecked; the RuntimeException
    * return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
