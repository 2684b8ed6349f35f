/*
 * Runs one of two data-store queries as a Callable so a caller can submit it and wait for the
 * result. call starts the client reached through the service, checks that its store is
 * initialized, then passes the three strings through in order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class MeasurementQueryTask implements Callable {
   /**
    * Variants 0 and 1 query records; 2 and any other value query properties.
    */
   public final byte variant;
   public final String firstArg;
   public final String secondArg;
   public final String thirdArg;
   public final zzjd service;

   public MeasurementQueryTask(zzjd service, String firstArg, String secondArg, String thirdArg, byte variant) {
      this.variant = variant;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.service = service;
   }

   @Override
   public final Object call() {
      switch (this.variant) {
         case 0: {
            ClientService client = this.service.r;
            client.ensureStarted();
            // The store is read only after ensureStarted and passes requireInitialized before it
            // is queried.
            MeasurementStore store = client.dataStore;
            ClientService.requireInitialized(store);
            return store.selectRecords(this.firstArg, this.secondArg, this.thirdArg);
         }
         case 1: {
            ClientService client = this.service.r;
            client.ensureStarted();
            MeasurementStore store = client.dataStore;
            ClientService.requireInitialized(store);
            return store.selectRecords(this.firstArg, this.secondArg, this.thirdArg);
         }
         case 2: {
            ClientService client = this.service.r;
            client.ensureStarted();
            MeasurementStore store = client.dataStore;
            ClientService.requireInitialized(store);
            return store.selectProperties(this.firstArg, this.secondArg, this.thirdArg);
         }
         default: {
            ClientService client = this.service.r;
            client.ensureStarted();
            MeasurementStore store = client.dataStore;
            ClientService.requireInitialized(store);
            return store.selectProperties(this.firstArg, this.secondArg, this.thirdArg);
         }
      }
   }
}
