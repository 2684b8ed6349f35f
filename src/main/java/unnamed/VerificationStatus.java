/*
 * Three verification sources, each with a fixed lowercase, hyphenated label string.
 */
package unnamed;

public enum VerificationStatus {
   UpstreamDocumented("upstream-documented"),
   WelrizoVerified("welrizo-verified"),
   CommunityReported("community-reported");

   public final String label;

   VerificationStatus(String label) {
      this.label = label;
   }
}
