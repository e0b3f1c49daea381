package app.callhistory;

import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;

import io.reactivex.rxjava3.functions.Function;

/** CallHistoryMapper's lambdas under the name the page loader uses: kind 0 turns a loaded page into its presentation. */
public final class PageResultMapper implements Function {
    public final CallHistoryMapper mapper;

    public PageResultMapper(CallHistoryDependenciesImpl dependencies, int kind) {
        this.mapper = new CallHistoryMapper(dependencies, kind);
    }

    @Override
    public final Object apply(Object page) {
        return mapper.apply(page);
    }
}
