package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrappers around newer platform APIs.
 */
public abstract class PlatformCompat {

    /**
     * Builds the media capabilities from [android.media.EncoderProfiles].
     */
    public static vv buildMediaCapabilities(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList audioList = new ArrayList<>();
        for (EncoderProfiles.AudioProfile profile : audioProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int sampleRate = profile.getSampleRate();
            int channels = profile.getChannels();
            int profileId = profile.getProfile();
            audioList.add(new uv(mediaType, codec, bitrate, sampleRate, channels, profileId));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList videoList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile profile : videoProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int frameRate = profile.getFrameRate();
            int width = profile.getWidth();
            int height = profile.getHeight();
            int profileId = profile.getProfile();
            int bitDepth = profile.getBitDepth();
            int chromaSubsampling = profile.getChromaSubsampling();
            int hdrFormat = profile.getHdrFormat();
            videoList.add(new wv(codec, mediaType, bitrate, frameRate, width, height, profileId, bitDepth, chromaSubsampling,
                    hdrFormat));
        }
        return vv.a(defaultDurationSeconds, recommendedFileFormat, audioList, videoList);
    }

    /**
     * Gets the [PackageInfo] of this application's package.
     */
    public static PackageInfo getAppPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Gets a parcelable [Uri] stored under 'key' in the bundle.
     */
    public static Object getParcelableUri(Bundle bundle, String key) {
        return bundle.getParcelable(key, Uri.class);
    }

    /**
     * Gets a parcelable value stored under 'key' in the bundle.
     */
    public static Object getParcelableValue(Bundle bundle, String key) {
        return bundle.getParcelable(key, p8.class);
    }

    /**
     * Gets the stream [Uri]s from an [Intent].
     */
    public static ArrayList getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
    }

    /**
     * Gets a parcelable extra of the given class from an [Intent].
     */
    public static Object getParcelableExtraOf(Intent intent, String key, Class type) {
        return intent.getParcelableExtra(key, type);
    }

    /**
     * Returns the recommended 10-bit dynamic range profile, or null if the camera reports none.
     */
    public static k12 getDynamicRangeProfile(cd0 characteristics) {
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        Long profile = (Long) ((m90) characteristics).c(key);
        if (profile != null) {
            return (k12) l12.a.get(profile);
        }
        return null;
    }

    /**
     * Returns the unique ID of this node.
     */
    public static String getNodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Returns whether this node exposes text selection.
     */
    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }
}
