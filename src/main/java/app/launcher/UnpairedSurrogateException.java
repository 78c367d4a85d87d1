/*
 * Exception for an unpaired surrogate, with a message naming its index and the total size.
 */
package app.launcher;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(ExceptionHelper.format("Unpaired surrogate at index ", index, " of ", size));
    }
}
