/*
 * Marker interface with no methods; StateMapper casts it to ContactsService before requesting
 * contacts.
 */
package app.contacts;

public interface DataSource {
}
