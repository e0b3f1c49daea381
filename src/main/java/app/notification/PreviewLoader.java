/*
 * Supplies the RxJava steps that ProfileNotificationDataProvider uses to turn files and lists into
 * previews, with kind choosing the step. Kind 0 hands a file to the owner's fileUtils. Kind 1
 * builds a preview on the owner's schedulers and wraps it in an Optional. Any other kind runs the
 * owner's loader for each entry of a list and merges the results before passing them to a
 * combiner.
 */
package app.notification;

import app.core2.ValueUtils;
import app.imaging.CombinerOps;
import app.imaging.ErrorMapper;
import app.imaging.FileFunction;
import app.imaging.ValueMapper;
import app.work.SwitchDelegate;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import le.Intrinsics;

public final class PreviewLoader implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ProfileNotificationDataProvider owner;

    public PreviewLoader(final ProfileNotificationDataProvider owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object value) {
        ProfileNotificationDataProvider object = this.owner;
        switch (this.kind) {
            case 0: {
                File file = (File) value;
                Intrinsics.checkNotNullParameter(file, "it");
                io.reactivex.rxjava3.core.Single observable = object.fileUtils.process(file);
                return new ed.f_2(5, observable);
            }
            case 1: {
                File file = (File) value;
                Intrinsics.checkNotNullParameter(file, "file");
                FileFunction fileFunction = new FileFunction(object, 1, file);
                id.y0_2 source = new id.y0_2(4, fileFunction);
                // FunctionMapper.ERROR_OR_NONE has kind 0, which wraps each emitted Preview with
                // Optional.of, so this path emits only present Optionals.
                return ValueUtils.subscribeOnScheduler(object.schedulers, source).map(FunctionMapper.ERROR_OR_NONE);
            }
            default: {
                List items = (List) value;
                Intrinsics.checkNotNullParameter(items, "it");
                final Iterable uniqueItems = yd.m_2.y0((Iterable) items);
                final PhotoLoadFunction loader = new PhotoLoadFunction(object, 0);
                final PhotoLoadFunction combiner = new PhotoLoadFunction(object, 1);

                ArrayList observables = new ArrayList(
                        yd.o_2.L(uniqueItems, 10)
                );
                for (Object item : uniqueItems) {
                    // Each item's result is mapped together with that item by ValueMapper, and
                    // ErrorMapper is built with the same item, so each per-item stream keeps its
                    // entry.
                    final io.reactivex.rxjava3.core.Single mapped = ((io.reactivex.rxjava3.core.Single) loader.invoke(item)).map(new ValueMapper(1, item));
                    final ErrorMapper errorMapper = new ErrorMapper(0, item);
                    observables.add(
                            new ed.y_2(mapped, errorMapper, null, 3)
                                    .toObservable()
                    );
                }
                // flatMap merges per-item results as they finish, not in list order. scan starts
                // from an empty list, so it emits that seed first and then one accumulated list
                // per result, combined by CombinerOps.LIST_LAST_VALUE.
                Observable reduced = Observable.fromIterable(observables).flatMap(bd.f_2.a).scan(kotlin.collections.EmptyList.INSTANCE, CombinerOps.LIST_LAST_VALUE);
                id.h0_2 mappedResult = new id.h0_2(reduced, CombinerOps.LIST_ANY_PRESENT, 1);
                id.y0_2 single = new id.y0_2(0, mappedResult);
                // The combiner receives the same uniqueItems used to build the per-item streams.
                final SwitchDelegate delegate = new SwitchDelegate(uniqueItems, 29, combiner);
                return new jd.g_2(single, delegate, 0);
            }
        }

    }
}
