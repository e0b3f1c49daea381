package app.dispatch4;

/** The fragment component's injector interface for CreateSmsFragment. */
public interface AppComponent {
}
