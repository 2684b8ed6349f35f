/*
 * Maps each consent group to its keys: STORAGE covers ad storage and analytics storage, and DMA
 * covers ad user data only.
 */
package unnamed;

public enum ConsentType2 {
	
		STORAGE(ConsentKey.AD_STORAGE, ConsentKey.ANALYTICS_STORAGE),
		DMA(ConsentKey.AD_USER_DATA);

		public final ConsentKey[] consentKeys;

		ConsentType2(ConsentKey... consentKeys) {
			this.consentKeys = consentKeys;
		}
}
