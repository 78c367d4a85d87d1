package app.launcher;

/** SurveyCard. */
public class SurveyCard {
    // app/launcher/DialogActionLambda.java:681  DialogExtensions.openLink(((SurveyCard) third).host,
    public SurveyCard host;
}
