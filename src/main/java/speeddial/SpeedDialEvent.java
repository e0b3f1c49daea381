package speeddial;

/** An event of the speed-dial setup. */
public abstract class SpeedDialEvent {
}
