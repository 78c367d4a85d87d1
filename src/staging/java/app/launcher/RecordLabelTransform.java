package app.launcher;

/** RecordLabelTransform. */
public class RecordLabelTransform {
    // app/launcher/DialogActionLambda.java:553  RecordLabelTransform.INSTANCE, 30);
    public static Object INSTANCE;
}
