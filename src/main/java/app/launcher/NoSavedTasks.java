package app.launcher;

/** A survey answer as the Survey table keeps it. */
public final class NoSavedTasks {
    public final int questionType;
    /** What the question was about (for the phone overuse survey: the week's use in milliseconds). */
    public final String questionReference;
    public final int answer;
    public final long timestamp;
    public final int timeZoneOffset;
    public final int flags;

    public NoSavedTasks(int questionType, String questionReference, int answer, long timestamp, int timeZoneOffset, int flags) {
        this.questionType = questionType;
        this.questionReference = questionReference;
        this.answer = answer;
        this.timestamp = timestamp;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }
}
