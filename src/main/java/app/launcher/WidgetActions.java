/*
 * Shares the two action types, FIRST then SECOND, in one array.
 */
package app.launcher;

public abstract class WidgetActions {
  public static final ActionType[] actions = {ActionTypes.FIRST, ActionTypes.SECOND};
}
