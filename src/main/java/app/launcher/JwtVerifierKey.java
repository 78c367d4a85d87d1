package app.launcher;

import java.security.PublicKey;

/** What a backend token is checked against: the device id it must name and the backend's public key. */
public class JwtVerifierKey {
    public final String expectedDid;
    public final PublicKey publicKey;

    public JwtVerifierKey(String expectedDid, PublicKey publicKey) {
        this.expectedDid = expectedDid;
        this.publicKey = publicKey;
    }
}
