package media;

/** The chat video player's view model (ChatVideoViewModel), as the chat media view model holds it. */
public interface KeypadViewModel {
}
