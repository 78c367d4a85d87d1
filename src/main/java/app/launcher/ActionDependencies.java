/*
 * Holds four collaborators passed in together as public final fields set once in the constructor:
 * repository holds a Payload, scheduler an ActionListener and clock a ContactsRepository.
 */
package app.launcher;

public final class ActionDependencies {
    public final Payload repository;
    public final ActionListener scheduler;
    public final ContactsRepository clock;
    public final Logger logger;

    public ActionDependencies(Payload payload, ActionListener actionListener, ContactsRepository contactsRepository, Logger logger) {
        this.repository = payload;
        this.scheduler = actionListener;
        this.clock = contactsRepository;
        this.logger = logger;
    }
}
