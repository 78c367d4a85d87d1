package app.launcher;

public class OveruseSurvey {
}
