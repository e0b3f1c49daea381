package xf;

import java.io.IOException;

import app.work.WorkTaskHelper;

/** OkHttp's RealCall (a: its client) as the merged code names it; used only by library-copy cases. */
public class h_2 {
    public final Client a;
    public IOException failure;

    public h_2(Client client) {
        this.a = client;
    }

    /** noMoreExchanges: the call ends with this failure, which is handed back. */
    public IOException j(IOException e) {
        this.failure = e;
        return e;
    }

    /** OkHttpClient, of which the merged code reads only its dispatcher (a). */
    public static final class Client {
        public final WorkTaskHelper a;

        public Client(WorkTaskHelper dispatcher) {
            this.a = dispatcher;
        }
    }
}
