package app.dispatch3;

/** The push token provider as HuaweiTokenProvider declares it. */
public interface Call2 extends PushTokenProvider {
}
