/*
 * Immutable value holding text recognizer settings, with equality, hashing and a text form that
 * all cover all four fields.
 */
package unnamed;

public final class TextRecognizerOptions {
    public final String configLabel;
    public final String modelDir;
    public final String languageHint;
    public final boolean enableLowLatencyInBackground;

    public TextRecognizerOptions(String configLabel, String modelDir, String languageHint, boolean enableLowLatencyInBackground) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
        this.enableLowLatencyInBackground = enableLowLatencyInBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TextRecognizerOptions) {
            TextRecognizerOptions that = (TextRecognizerOptions) other;
            // Compares all four fields, and a null string field makes equals throw
            // NullPointerException.
            return this.configLabel.equals(that.configLabel)
                && this.modelDir.equals(that.modelDir)
                && this.languageHint.equals(that.languageHint)
                && this.enableLowLatencyInBackground == that.enableLowLatencyInBackground;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR followed by multiplying by 1000003. The boolean
        // contributes 1231 for true and 1237 for false, the same as Boolean.hashCode.
        return ((((this.configLabel.hashCode() ^ 1000003) * 1000003) ^ this.modelDir.hashCode()) * 1000003 ^ this.languageHint.hashCode()) * 1000003 ^ (true != this.enableLowLatencyInBackground ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order after the fixed prefix, for example
        // configLabel=a, modelDir=b, languageHint=c, enableLowLatencyInBackground=true.
        StringBuilder sb = new StringBuilder("VkpTextRecognizerOptions{configLabel=");
        sb.append(this.configLabel);
        sb.append(", modelDir=");
        sb.append(this.modelDir);
        sb.append(", languageHint=");
        sb.append(this.languageHint);
        sb.append(", enableLowLatencyInBackground=");
        sb.append(this.enableLowLatencyInBackground);
        sb.append("}");
        return sb.toString();
    }
}
