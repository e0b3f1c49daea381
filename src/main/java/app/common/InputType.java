package app.common;

/** What a text input dialog asks for. */
public enum InputType {
    Text
}
