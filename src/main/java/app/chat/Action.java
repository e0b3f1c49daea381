package app.chat;

/** An entry of a chat's context menu: a chat action (ChatMenuAction) or an action on a number. */
public interface Action {
}
