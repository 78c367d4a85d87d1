package app.launcher;

public class Account {
}
