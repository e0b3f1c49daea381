/*
 * Holds one shared IndexedAction instance, created with argument 21.
 */
package app.defaults;

import app.support.IndexedAction;

public abstract class Defaults {
  public static final IndexedAction mapper = new IndexedAction(21);
}
