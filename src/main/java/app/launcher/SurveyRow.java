package app.launcher;

/** A row of the Survey table: the user's answer to a question of a survey, and when it was given. */
public final class SurveyRow {
    public final int questionType;
    public final String questionReference;
    public final int answer;
    public final long timestamp;
    public final int timeZoneOffset;
    public final int flags;

    public SurveyRow(int questionType, String questionReference, int answer, long timestamp, int timeZoneOffset,
            int flags) {
        this.questionType = questionType;
        this.questionReference = questionReference;
        this.answer = answer;
        this.timestamp = timestamp;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }
}
