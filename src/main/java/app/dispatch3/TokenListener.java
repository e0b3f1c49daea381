package app.dispatch3;

/** The push token listener HuaweiPushService is given (HuaweiTokenProvider); no members of its own. */
public interface TokenListener {
}
