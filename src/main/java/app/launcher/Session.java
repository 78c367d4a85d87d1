/*
 * Contract for an identified session that can be extended per owner and closed.
 */
package app.launcher;

public interface Session {

    public String getId();

    public void extend(String owner, long newMaxAge);

    public void close();
}
