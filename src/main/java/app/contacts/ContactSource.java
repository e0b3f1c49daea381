package app.contacts;

/** Who keeps a contact: the phone system, Android, or a CRM, Google or Office 365 directory. */
public enum ContactSource {
    Tcx,
    Android,
    Crm,
    Google,
    Office365
}
