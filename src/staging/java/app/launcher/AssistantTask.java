package app.launcher;

/** AssistantTask. */
public class AssistantTask {
    public AssistantConfig obj;
    public ContactsRepository obj2;
    public Object continuation;
    // app/launcher/LauncherActionLambda.java:173  Coroutines.launch$default(imageItemView.scope, null, new AssistantTask((ContactsRepository) obj2, (AssistantConfig) obj, null), 3);
    public AssistantTask(ContactsRepository obj2, AssistantConfig obj, Object continuation) {
        this.obj2 = obj2;
        this.obj = obj;
        this.continuation = continuation;
    }
}
