/*
 * Failure reasons of a pair-and-connect flow: permission, service discovery, pairing code,
 * connection, grant and verification steps.
 */
package unnamed;

public enum PairingErrorCode {
   LocalNetworkPermissionMissing,
   NearbyPairingActive,
   NsdDrainFailed,
   NsdRequestPressure,
   NsdSystemUnavailable,
   PairingServiceNotFound,
   InvalidPairingCode,
   PairingFailed,
   ConnectServiceNotFound,
   ConnectionFailed,
   GrantCommandFailed,
   VerificationFailed,
   ProcessInterrupted,
   ProtocolUnavailable;
}
