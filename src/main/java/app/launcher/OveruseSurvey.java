package app.launcher;

/** OveruseSurvey. */
public class OveruseSurvey {
}
