package app.launcher;

/** PromptCoroutine. */
public class PromptCoroutine {
}
