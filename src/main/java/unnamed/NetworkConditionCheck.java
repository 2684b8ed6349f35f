/*
 * A constraint check whose conditionType byte picks what it watches. 0 is charging, 1 is battery
 * not low, 2 is a connected network, 3 is an unmetered network, and any other value is storage not
 * low. hasConstraint asks whether the spec needs that condition, getPriority ranks the checks, and
 * isValid returns true when an observed value fails the condition.
 */
package unnamed;

public final class NetworkConditionCheck extends AbstractSource {
   public final byte conditionType;

   public NetworkConditionCheck(ObservableValue source, byte conditionType) {
      super(source);
      this.conditionType = conditionType;
   }

   @Override
   public final boolean hasConstraint(ClipFilterContext spec) {
      switch(this.conditionType) {
      case 0:
         return spec.constraints.requiresCharging;
      case 1:
         return spec.constraints.requiresBatteryNotLow;
      case 2:
         boolean connected;
         if (spec.constraints.networkType == NetworkRequirement.CONNECTED) {
            connected = true;
         } else {
            connected = false;
         }

         return connected;
      case 3:
         boolean unmetered;
         if (spec.constraints.networkType == NetworkRequirement.UNMETERED) {
            unmetered = true;
         } else {
            unmetered = false;
         }

         return unmetered;
      default:
         return spec.constraints.requiresStorageNotLow;
      }
   }

   @Override
   public final int getPriority() {
      // Types 2 and 3 share priority 7; the other values map to 6, 5 and 9.
      switch(this.conditionType) {
      case 0:
         return 6;
      case 1:
         return 5;
      case 2:
      case 3:
         return 7;
      default:
         return 9;
      }
   }

   @Override
   public final boolean isValid(Object value) {
      boolean flag;
      switch(this.conditionType) {
      case 0:
         flag = (Boolean)value;
         break;
      case 1:
         flag = (Boolean)value;
         break;
      case 2: {
         NetworkStatus status = (NetworkStatus)value;
         // A connected requirement fails if the network is blocked, disconnected or not validated.
         return status.isBlocked || !status.isConnected || !status.isValidated;
      }
      case 3: {
         NetworkStatus status = (NetworkStatus)value;
         // An unmetered requirement fails if the network is disconnected, metered or blocked;
         // validation is not checked here.
         return !status.isConnected || status.isMetered || status.isBlocked;
      }
      default:
         flag = (Boolean)value;
         break;
      }

      // The boolean sources report true when the condition holds, so the result is negated: true
      // in means satisfied, and the method returns false.
      return !flag;
   }
}
