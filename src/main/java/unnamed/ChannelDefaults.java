package unnamed;

public abstract class ChannelDefaults {
   /**
    * Two separate slots, each created with initial value 0.
    */
   public static final StateSlot primaryChannel;
   public static final StateSlot secondaryChannel;

   static {
      primaryChannel = StateHolders.create(0);
      secondaryChannel = StateHolders.create(0);
   }
}
