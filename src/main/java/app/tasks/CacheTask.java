/*
 * Resets a GroupsRepository to empty and tells its subscribers. run() replaces the groups with the
 * empty default proto, clears the three maps, then publishes the new groups and the by-id map.
 * subscribe() runs the same reset as a Completable that completes once it is done.
 */
package app.tasks;

import app.myphone.GroupsRepository;

import com.telvafen.myphone.proto.Groups;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

/** Kind 3: forgets the groups a dropped MyPhone connection had sent, so nothing stale is shown. */
public final class CacheTask implements Action, CompletableOnSubscribe {
    public final int kind;
    public final Object target;

    public CacheTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        GroupsRepository repository = (GroupsRepository) target;
        repository.groups = Groups.getDefaultInstance();
        repository.groupsById.clear();
        repository.membersById.clear();
        repository.bridgedMembers.clear();
        // Both subjects publish only after every clear, so no subscriber sees the empty groups
        // next to old map entries.
        repository.groupsSubject.onNext(repository.groups);
        repository.groupsByIdSubject.onNext(repository.groupsById);
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        run();
        // Completion is signalled only after run() has returned.
        emitter.onComplete();
    }
}
