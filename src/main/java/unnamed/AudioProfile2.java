/*
 * Immutable value holding an audio codec id, a media type string, bitrate, sample rate, channel
 * count and profile. Equality, hashing and the text form all cover the six fields. The constructor
 * rejects a null media type, so equals and hashCode call mediaType methods with no null checks.
 */
package unnamed;

public final class AudioProfile2 {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    /**
     * Arguments map as str to mediaType, i to codec, i2 to bitrate, i3 to sampleRate, i4 to
     * channels and i5 to profile. A null str throws through ThrowHelper with the message Null
     * mediaType after only codec has been set.
     */
    public AudioProfile2(String str, int i, int i2, int i3, int i4, int i5) {
        this.codec = i;
        if (str != null) {
            this.mediaType = str;
            this.bitrate = i2;
            this.sampleRate = i3;
            this.channels = i4;
            this.profile = i5;
        } else {
            ThrowHelper.throwNullPointer("Null mediaType");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioProfile2) {
            AudioProfile2 audioProfile2 = (AudioProfile2) obj;
            if (this.codec != audioProfile2.codec) {
                return false;
            }
            if (!this.mediaType.equals(audioProfile2.mediaType) || this.bitrate != audioProfile2.bitrate || this.sampleRate != audioProfile2.sampleRate || this.channels != audioProfile2.channels || this.profile != audioProfile2.profile) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step multiplies by 1000003 and XORs the next
        // field. Objects that are equal under equals therefore hash alike.
        return ((((((((((this.codec ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        // The text starts with AudioProfileProxy{ and is completed by ConstraintFormatter.finish,
        // which gets the profile, the closing brace and the builder.
        return ConstraintFormatter.finish(this.profile, "}", sb);
    }
}
