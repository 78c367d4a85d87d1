package app.launcher;

/** The answers to the surveys (the Survey table); the usage report reads them back by time. */
public final class SurveyDao {
    public final ContextHolder db;

    public SurveyDao(ContextHolder db) {
        this.db = db;
    }
}
