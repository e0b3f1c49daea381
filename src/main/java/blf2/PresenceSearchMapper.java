/*
 * Rx function for GroupFilterPresenter with two jobs picked by kind. Kind 0 turns a
 * GroupFilterData into a Completable that stores the selected group in the active profile. Any
 * other value turns the optional active profile into the stream of team member search results.
 */
package blf2;

import app.dispatch5.SettingsStore;
import app.myphone.GroupInfo;
import io.reactivex.rxjava3.core.Observable;
import search.MemberSearchFunction;

import java.util.Optional;

public final class PresenceSearchMapper implements io.reactivex.rxjava3.functions.Function {
	public final int kind;
	public final GroupFilterPresenter presenter;

	public PresenceSearchMapper(GroupFilterPresenter groupFilterPresenter, int i) {
		this.kind = i;
		this.presenter = groupFilterPresenter;
	}

	@Override
	public final Object apply(Object obj) {
		GroupFilterPresenter groupFilterPresenter = this.presenter;
		switch (this.kind) {
			case 0:
				GroupFilterData groupFilterData = (GroupFilterData) obj;
				le.h_2.e(groupFilterData, "it");
				GroupFilterDependencies dependencies = groupFilterPresenter.dependencies;
				GroupInfo filter = groupFilterData.selectedGroup;
				le.h_2.e(filter, "filter");
				// Nothing is saved until the Completable is subscribed, since fromAction runs its
				// action only then.
				app.core2.Profile profile = dependencies.profileRegistry.getActiveProfile();
				// The chosen group is kept in the active profile (profile.lastSelectedGroup);
				// without an active profile there is nowhere to keep it.
				io.reactivex.rxjava3.core.Completable save = profile == null ? io.reactivex.rxjava3.core.Completable.complete() : io.reactivex.rxjava3.core.Completable.fromAction(new app.calls.DispatchRunnable(profile, 3, filter));
				return save;
			default:
				Optional optional = (Optional) obj;
				le.h_2.e(optional, "profileOpt");
				Observable observable;
				// Without a profile a single TeamMembersResult.EMPTY is emitted, so downstream
				// still receives a value.
				if (!optional.isPresent()) {
					observable = Observable.just(TeamMembersResult.EMPTY);
				} else {
					GroupFilterDependencies groupFilterDependencies = groupFilterPresenter.dependencies;
					Observable filters = groupFilterPresenter.filterStream.map(AudioEndpoint.FILTER_MAPPER);
					io.reactivex.rxjava3.subjects.BehaviorSubject searchTextStream = groupFilterPresenter.searchTextStream;
					le.h_2.e(searchTextStream, "searchTextStream");
					SettingsStore settingsStore = groupFilterDependencies.settingsService;
					le.h_2.e(settingsStore, "<this>");
					// Every change of the show-unregistered-extensions setting, default false,
					// restarts the search through switchMap and drops the prior inner stream; the
					// search is built from the dependencies, the search text and the mapped
					// filters.
					observable = settingsStore.observeBoolean("settings.show_unregistered_extensions", false).switchMap(new MemberSearchFunction(groupFilterDependencies, searchTextStream, filters, 17));
				}
				return observable;
		}
	}
}
