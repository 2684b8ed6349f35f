package unnamed;

import app.welrizo.sdk.ClipFilterRule;

public abstract class FilterHolder {
   /**
    * One process-wide rule, null until assigned. Every reader sees whatever was stored last.
    */
   public static ClipFilterRule rule;

   /** The rule handed to the rule editor when it opens; the editor clears it. */
   public static ClipFilterRule pendingRule;
}
