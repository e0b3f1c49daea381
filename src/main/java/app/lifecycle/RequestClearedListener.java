package app.lifecycle;

import app.core.BaseRequest;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/** Disposes a view-model-bound request's subscriptions when its view model is cleared. */
public final class RequestClearedListener implements RetainedLifecycle.OnClearedListener {
    public final BaseRequest request;

    public RequestClearedListener(BaseRequest request) {
        this.request = request;
    }

    @Override
    public final void onCleared() {
        request.dispose();
    }
}
