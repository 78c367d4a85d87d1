/*
 * Value pairing a token with an expiry time in milliseconds, equal only when both fields match.
 */
package app.launcher;

public final class TimestampedKey {

    public final String token;

    public final long expiryMillis;

    public TimestampedKey(String token, long expiryMillis) {
        this.token = token;
        this.expiryMillis = expiryMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimestampedKey)) return false;
        TimestampedKey other = (TimestampedKey) o;
        if (!StringUtils.equal(token, other.token)) return false;
        return expiryMillis == other.expiryMillis;
    }

    @Override
    public final int hashCode() {
        // Token hash times 31, plus the long folded to an int by XOR of its two halves; for
        // expiryMillis 1 this adds 1.
        int result = token.hashCode() * 31;
        long expiryMillis = this.expiryMillis;
        return result + (int)(expiryMillis ^ (expiryMillis >>> 32));
    }

    @Override
    public final String toString() {
        // Prints only the expiry; the token is masked as ***.
        return "Pus(p=***, u=" + expiryMillis + ")";
    }
}
