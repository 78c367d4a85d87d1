/*
 * Immutable HTTP status line holding a protocol, a numeric code and a reason message, which
 * toString renders back to text.
 */
package app.launcher;

public final class HttpStatusLine {
    public final int code;
    public final HttpProtocol protocol;
    public final String message;

    public HttpStatusLine(HttpProtocol httpProtocol, int i, String str) {
        this.protocol = httpProtocol;
        this.code = i;
        this.message = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HttpProtocol httpProtocol = this.protocol;
        HttpProtocol httpProtocol2 = HttpProtocol.HTTP_1_0;
        // Only HTTP_1_0 prints as "HTTP/1.0" and any other protocol prints "HTTP/1.1"; e.g. code
        // 404 with message "Not Found" gives "HTTP/1.1 404 Not Found".
        if (httpProtocol == httpProtocol2) {
            sb.append("HTTP/1.0");
        } else {
            sb.append("HTTP/1.1");
        }
        sb.append(' ');
        sb.append(this.code);
        sb.append(' ');
        sb.append(this.message);
        return sb.toString();
    }
}
