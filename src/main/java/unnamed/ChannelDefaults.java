/*
 * Holds two shared RefCounted values, primary and secondary, each created by StateHolders.of(0)
 * when the class loads.
 */
package unnamed;

public abstract class ChannelDefaults {
   public static final RefCounted primaryChannel;
   public static final RefCounted secondaryChannel;

   static {
      primaryChannel = StateHolders.of(0);
      secondaryChannel = StateHolders.of(0);
   }
}
