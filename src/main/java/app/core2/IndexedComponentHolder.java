/*
 * Builds one worker per create call, picking its class by the id fixed at construction. The call
 * reads the component through the SwitchingProvider, gets the SchedulerProvider from provider11
 * and wraps provider18 with b_2.a. Both go to every worker right after the context and the
 * parameters, followed by that worker's own providers, each also wrapped with b_2.a.
 */
package app.core2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telvafen.myphone.ChatReplyWorker;
import com.telvafen.myphone.PushSubscriptionUpdateWorker;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.util.DownloadWorker;

import tc.b_2;

/**
 * The assisted factory of one worker, picked by id: 0 DownloadWorker, 1 FileUploadWorker,
 * 2 PushSubscriptionUpdateWorker, 3 ChatReplyWorker. Each worker gets the schedulers and lazies of
 * the singletons it uses.
 */
public final class IndexedComponentHolder {
    public final SwitchingProvider provider;
    public final int id;

    public IndexedComponentHolder(SwitchingProvider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    public final ListenableWorker create(Context context, WorkerParameters params) {
        AppComponent c = this.provider.component;
        // Runs before the switch, so provider11 is read on every call, including calls whose id
        // then fails.
        SchedulerProvider schedulers = (SchedulerProvider) c.provider11.get();
        b_2 connection = b_2.a(c.provider18);
        // The constructor does not check the id; any id other than 0 to 3 reaches the
        // AssertionError only when create runs.
        switch (this.id) {
            case 0:
                return new DownloadWorker(context, params, schedulers, connection, b_2.a(c.provider0), b_2.a(c.provider15), b_2.a(c.provider23));
            case 1:
                return new FileUploadWorker(context, params, schedulers, connection, b_2.a(c.provider23), b_2.a(c.provider36), b_2.a(c.provider115), b_2.a(c.provider116), b_2.a(c.provider15), b_2.a(c.provider0));
            case 2:
                return new PushSubscriptionUpdateWorker(context, params, schedulers, connection, b_2.a(c.provider15), b_2.a(c.provider34), b_2.a(c.provider118));
            case 3:
                return new ChatReplyWorker(context, params, schedulers, connection, b_2.a(c.provider15), b_2.a(c.provider19), b_2.a(c.provider36), b_2.a(c.provider56), b_2.a(c.provider23));
            default:
                throw new AssertionError(this.id);
        }
    }
}
