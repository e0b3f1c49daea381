package componentmgr;

/** A Hilt fragment that builds its fragment component on demand (the participants picker). */
public interface ComponentManager {
    Object getComponent();
}
