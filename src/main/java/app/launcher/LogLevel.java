/*
 * Declares five log levels whose ordinal order runs from DEBUG to NONE.
 */
package app.launcher;

public enum LogLevel { DEBUG, INFO, WARNING, ERROR, NONE;


    private LogLevel() { }

}
