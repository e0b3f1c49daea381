package app.contacts;

/** ContactActionsPresenter under the name the view-model factory reads it by. */
public interface ContactFilterSource extends ContactActionsPresenter {
}
