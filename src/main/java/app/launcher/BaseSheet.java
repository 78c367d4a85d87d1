package app.launcher;

import android.content.Context;

public class BaseSheet {
    public Context context;
}
