/*
 * Subscription states: not subscribed, or active with no license, no license bound, or a valid,
 * expiring or expired license.
 */
package unnamed;

public enum SubscriptionState {
   NotSubscribed,
   ActiveNoLicense,
   ActiveNoLicenseBound,
   ActiveValid,
   ActiveExpiring,
   ActiveExpired;
}
