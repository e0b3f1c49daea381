package app.core2;

import app.request.Response;

import io.reactivex.rxjava3.functions.Function;

/** RESPONSE_MAPPER: a provisioning answer is the profile's XML document, its body. */
public final class ResponseMappers implements Function {
    public static final ResponseMappers RESPONSE_MAPPER = new ResponseMappers();

    @Override
    public final Object apply(Object response) {
        return ((Response) response).responseBody;
    }
}
