/*
 * Reports a permission denial only for an ErrnoException with errno EACCES; any other throwable or
 * errno gives false.
 */
package app.launcher;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class PermissionErrors {
    private static boolean isAccessDenied(Throwable e) {
        return e instanceof ErrnoException && ((ErrnoException) e).errno == OsConstants.EACCES;
    }

    public static boolean isPermissionDenied(Throwable e) {
        return isAccessDenied(e);
    }

}
