package app.launcher;

import android.hardware.camera2.impl.PublicKey;

/** JwtVerifierKey. */
public class JwtVerifierKey {
    // app/launcher/AppUtils.java:456  if (!StringUtils.equal(jwt.getClaim("did").YhZyDO4ZVSMxKdp17pQOh3ipaHzM(), jwtVerifierKey.expectedDid)) {
    public Object expectedDid;
    // app/launcher/AppUtils.java:480  PublicKey publicKey = jwtVerifierKey.publicKey;
    public PublicKey publicKey;
}
