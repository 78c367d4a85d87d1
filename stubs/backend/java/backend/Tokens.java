package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tokens the backend issues: JWTs signed with its own RSA key (SHA512withRSA), issuer "launcher-backend", a kind
 * ("device", "account" or "usage"), a subject and an expiry. A token is accepted when its signature, issuer, kind and
 * expiry check out.
 */
final class Tokens {
    static final String ISSUER = "launcher-backend";

    private final KeyPair keys;
    private final long lifetimeSeconds;

    Tokens(long lifetimeSeconds) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        this.lifetimeSeconds = lifetimeSeconds;
    }

    /** A new token of the kind for the subject, carrying the device id ("did") when there is one. */
    String issue(String kind, String subject, String did) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", ISSUER);
        claims.put("kind", kind);
        claims.put("sub", subject);
        if (did != null) claims.put("did", did);
        claims.put("iat", (double) now);
        claims.put("exp", (double) (now + lifetimeSeconds));
        String signed = encode(Json.write(Map.of("alg", "RS512", "typ", "JWT"))) + "." + encode(Json.write(claims));
        try {
            Signature signature = Signature.getInstance("SHA512withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a valid token of the kind, or null when it is missing, forged, of another kind or expired. */
    @SuppressWarnings("unchecked")
    Map<String, Object> check(String token, String kind) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            Signature signature = Signature.getInstance("SHA512withRSA");
            signature.initVerify(keys.getPublic());
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(Base64.getUrlDecoder().decode(parts[2]))) return null;
            Map<String, Object> claims = (Map<String, Object>) Json.parse(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            Object expiry = claims.get("exp");
            boolean fresh = expiry instanceof Double && (Double) expiry > System.currentTimeMillis() / 1000.0;
            return ISSUER.equals(claims.get("iss")) && kind.equals(claims.get("kind")) && fresh ? claims : null;
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
