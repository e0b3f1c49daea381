package speeddial;

/** The speed-dial registry as its users see it; SpeedDialRegistry implements it. */
public interface ClickHandler {
}
