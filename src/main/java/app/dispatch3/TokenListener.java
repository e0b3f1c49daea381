package app.dispatch3;

/** Takes the new push tokens HuaweiPushService receives (DispatchTask kind 17). */
public interface TokenListener {
}
