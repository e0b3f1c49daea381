package app.dispatch4;

/** The fragment component's injector interface for SmsNumberDialog. */
public interface FragmentComponent {
}
