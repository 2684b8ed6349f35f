package unnamed;

/** One weighted part of a segmented progress bar; its matcher accepts the progress values of one type. */
public final class ProgressSegment {
    public final Matcher matcher;
    public final float weight;

    public ProgressSegment(String typeName, float weight) {
        this.matcher = new Matcher(typeName);
        this.weight = weight;
    }

    /** Accepts a progress value whose class is named [typeName]. */
    public static final class Matcher {
        public final String typeName;

        public Matcher(String typeName) {
            this.typeName = typeName;
        }

        public final boolean matches(ProgressSource progress) {
            return progress != null && this.typeName.equals(progress.getClass().getName());
        }
    }
}
