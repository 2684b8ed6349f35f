package unnamed;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/** An RSA key pair that the local ADB pairing presents as its TLS identity. */
public final class TlsCredentials {
    public final RSAPrivateKey privateKey;
    public final RSAPublicKey publicKey;

    public TlsCredentials(RSAPrivateKey privateKey, RSAPublicKey publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
