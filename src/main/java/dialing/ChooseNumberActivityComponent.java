package dialing;

/** The activity component's injector interface for ChooseNumberActivity. */
public interface ChooseNumberActivityComponent {
}
