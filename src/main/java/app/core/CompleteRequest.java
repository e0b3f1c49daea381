package app.core;

import tf.f0_2;
import tf.w_2;
import tf.z;

public final class CompleteRequest extends BaseRequest {
    public final vd.d_2 subject = new vd.d_2();
    /**
     * result is the same object as subject; callers subscribe to result while the callbacks feed
     * subject.
     */
    public final vd.d_2 result = subject;

    public CompleteRequest(w_2 builder, z url) {
        super(builder, url, "completeRequest");
    }

    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    /**
     * The response content is never read; success only signals subject.a().
     */
    @Override
    public final void onResponse(f0_2 response) {
        subject.a();
    }
}
