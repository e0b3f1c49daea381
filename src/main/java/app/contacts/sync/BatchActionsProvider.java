/*
 * Declares the one call through which sync code obtains a ContactBatchBuilder.
 */
package app.contacts.sync;

interface BatchActionsProvider {

  ContactBatchBuilder getBatchActions();
}
