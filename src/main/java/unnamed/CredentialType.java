/*
 * Two kinds of credential: a key or an address.
 */
package unnamed;

public enum CredentialType {
	KEY,
	ADDRESS;
	
	CredentialType() {}
}
