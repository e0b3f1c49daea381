package app.myphone;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/** Functions of GroupsRepository: MAP_UPDATES turns each (groups, groups by id) pair into a change signal. */
public final class GroupFunctions implements Function {
    public static final GroupFunctions MAP_UPDATES = new GroupFunctions();

    private GroupFunctions() {
    }

    @Override
    public final Object apply(Object pair) {
        return Unit.INSTANCE;
    }
}
