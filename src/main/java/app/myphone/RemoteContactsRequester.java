package app.myphone;

/** Contacts looked up on the phone system (RemoteContactDataSource). */
public interface RemoteContactsRequester {
}
