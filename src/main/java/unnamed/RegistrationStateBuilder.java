package unnamed;

public final class RegistrationStateBuilder {
   public String token;
   public int registrationStatus;
   public String installationId;
   public String tokenType;
   public long expiresInSecs;
   public long tokenCreationEpochInSecs;
   public String signature;
   public byte initializedFields;

   public RegistrationStateBuilder() {
      super();
   }

   public final RegistrationState build() {
      if(this.initializedFields == (byte)3 && this.registrationStatus != 0) {
         return new RegistrationState(this.token, this.registrationStatus, this.installationId, this.tokenType, this.expiresInSecs,
                 this.tokenCreationEpochInSecs, this.signature);
      } else {
         StringBuilder missing = new StringBuilder();
         if(this.registrationStatus == 0) {
            missing.append(" registrationStatus");
         }

         if((this.initializedFields & 1) == 0) {
            missing.append(" expiresInSecs");
         }

         if((this.initializedFields & 2) == 0) {
            missing.append(" tokenCreationEpochInSecs");
         }

         WindowHelper.throwIllegalState(ConstraintFormatter.format("Missing required properties:", missing));
         return null;
      }
   }
}
