package app.launcher;

import java.util.List;

public class EmptyValues {
    public static List EMPTY_LIST;
}
