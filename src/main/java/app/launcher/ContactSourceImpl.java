package app.launcher;

public interface ContactSourceImpl extends ContactSource {
    void addItem(ContactsCallback callback);

    void checkContacts(ContactsCallback callback, ContactStore store);
}
