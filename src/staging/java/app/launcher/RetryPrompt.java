package app.launcher;

/** RetryPrompt. */
public class RetryPrompt {
}
