package actionmode;

/** The action mode a screen may start; WorkUtils screens start none by default. */
public interface ActionModeHandle {
}
