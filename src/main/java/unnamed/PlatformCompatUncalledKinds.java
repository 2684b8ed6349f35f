package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * PlatformCompat's buildMediaCapabilities, getParcelableValue and getDynamicRangeProfile, moved
 * here line for line. Nothing calls them, and they name vv, uv, wv, p8, k12, cd0, m90 and l12,
 * which exist nowhere (CameraX/ML Kit internals of another version). Kept out of the build (listed
 * in build/excluded-sources.txt).
 */
final class PlatformCompatUncalledKinds {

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
     * Gets a parcelable value stored under 'key' in the bundle.
     */
    public static Object getParcelableValue(Bundle bundle, String key) {
        return bundle.getParcelable(key, p8.class);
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
}
