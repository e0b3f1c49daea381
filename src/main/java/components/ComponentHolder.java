package components;

/** A Hilt fragment that builds its fragment component on demand. */
public interface ComponentHolder {
    Object component();
}
