package app.launcher;

/** ArrayLoader. */
public class ArrayLoader {
    public ContactsRepository contactsRepository;
    public Object continuation;
    public StateListener obj;
    // app/launcher/LauncherActionLambda.java:178  Coroutines.launch$default(contactsRepository.scope, null, new ArrayLoader(contactsRepository, (StateListener) obj, null), 3);
    public ArrayLoader(ContactsRepository contactsRepository, StateListener obj, Object continuation) {
        this.contactsRepository = contactsRepository;
        this.obj = obj;
        this.continuation = continuation;
    }
}
