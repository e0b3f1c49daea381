package app.contacts;

import app.worker.IdEquality;

/** The status of one contact creation (Started, Success, Reloading); Success is read from here. */
public abstract class CreateContactStatus extends IdEquality {
    public static final CreateContactStatus Success = app.contacts.Success.INSTANCE;
}
