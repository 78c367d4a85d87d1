package app.launcher;

public class ContactRepository {
}
