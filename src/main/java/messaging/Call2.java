package messaging;

import app.dispatch3.TokenListener;

/** The token listener as HuaweiPushService holds it. */
public interface Call2 extends TokenListener {
}
