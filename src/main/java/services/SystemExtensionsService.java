package services;

import disposables.CompositeDisposable;

import androidx.annotation.NonNull;

import app.dispatch3.CallbackAdapter;
import app.ixtaren.ContactKind;
import app.forwarding.destination.ActionDispatcher;
import app.imaging.RecentChatsCache;
import app.request.TaskSupplier;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;

import app.util.CommonUtils;

import hd.i;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.y0_2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import yd.b0_2;

/**
 * Provides the system extensions fetched through the {@link IMyPhoneController}, limited to
 * system extension contact types.
 *
 */
public final class SystemExtensionsService implements ISystemExtensionsService {
	
	/**
	 * Wraps the requestSystemExtensions call of the requester
	 */
	public final RecentChatsCache systemExtensionsSource;
	
	/**
	 * The controller tracking the current account state
	 */
	public final IMyPhoneController myPhoneController;
	
	/**
	 * A logger used to keep track of in-service operation events
	 */
	public final Logger log;
	
	/**
	 * Contact types selected by {@link StatusMapper} for accounts using extension types
	 */
	public final LinkedHashSet extensionTypes;
	
	/**
	 * Contact types selected by {@link StatusMapper} for accounts using parking types
	 */
	public final LinkedHashSet parkingTypes;
	
	/**
	 * Contact types selected by {@link StatusMapper} for all other accounts
	 */
	public final LinkedHashSet serviceTypes;
	
	public final LinkedHashMap contacts;

	/**
	 * The logging tag to use for this service
	 */
	public static final String TAG = "Callwell.".concat("SystemExtensionsService");
	
	
	/**
	 * Constructor
	 *
	 * @param myPhoneController The controller tracking the current account state
	 * @param log               The logger to use for operation events
	 */
	public SystemExtensionsService(@NonNull final IMyPhoneController myPhoneController, @NonNull final Logger log) {
		this.myPhoneController = myPhoneController;
		this.log = log;
		
		CompositeDisposable cachedState = new CompositeDisposable();
		RequesterConfig controller = new RequesterConfig(this.myPhoneController);
		this.contacts = new LinkedHashMap();
		// requestSystemExtensions is referenced by name and JVM descriptor: it takes an int and
		// returns a Single. Renaming or changing that method on RequesterConfig means updating
		// both strings.
		this.systemExtensionsSource = new RecentChatsCache(new ActionDispatcher(1, controller, RequesterConfig.class, "requestSystemExtensions", "requestSystemExtensions(I)Lio/reactivex/rxjava3/core/Single;", 0, 7));
		
		// Session state changes are observed for the life of this service, starting here in the
		// constructor.
		Disposable subscription = CommonUtils.observeSessionState(this.myPhoneController).subscribe(new CallbackAdapter(10, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
		CommonUtils.addDisposable(cachedState, subscription);
		
		// The three sets are built from baseTypes in steps. extensionTypes has only Fax applied,
		// parkingTypes has Fax then Parking, and serviceTypes has Fax, Parking and Service. Each
		// set keeps insertion order.
		EnumSet all = ContactKind.baseTypes;
		LinkedHashSet extensions = b0_2.O(all, ContactKind.Fax);
		this.extensionTypes = extensions;
		this.parkingTypes = b0_2.O(b0_2.O(all, ContactKind.Fax), ContactKind.Parking);
		LinkedHashSet services = b0_2.O(all, ContactKind.Fax);
		services = b0_2.O(services, ContactKind.Parking);
		services = b0_2.O(services, ContactKind.Service);
		this.serviceTypes = services;
	}

	/**
	 * Requests the extensions of the given types, filtered by the search text. Fails when any
	 * of the types is not a system extension type.
	 */
	@NonNull
	@Override
	public final Single getExtensions(@NonNull Collection numberTypes, @NonNull String searchText) {
		// An empty collection skips the check and goes straight to the request.
		if (!numberTypes.isEmpty()) {
			Iterator iterator = numberTypes.iterator();

			while (iterator.hasNext()) {
				ContactKind kind = (ContactKind) iterator.next();
				// A single non-system type fails the whole call with an error Single, and no
				// request is made.
				if (!kind.isSystemExtension()) {
					return Single.error(new Exception("SystemExtensionsService::getExtensions only system extensions are allowed - list ["
							+ numberTypes + "]"));
				}
			}
		}

		// The request is wrapped in a supplier, so nothing is sent until the Single is subscribed.
		// The search text filter is then applied to its result.
		TaskSupplier request = new TaskSupplier(numberTypes, 21, this);
		return new y0_2(2, request).h(new PrefKeyPredicate(18, searchText, false));
	}
	
	//region Interface
	
	/**
	 * @see ISystemExtensionsService#observeState
	 */
	@NonNull
	@Override
	public ObservableElementAtSingle observeState() {
		// Each call builds a new stream. On every session update the conference number is looked
		// up again through StatusMapper kind 0.
		Function observable = new StatusMapper(this, 0);
		ObservableElementAtSingle conferenceSupport = new ObservableElementAtSingle(new i(CommonUtils.observeSessionState(this.myPhoneController), observable, 3), 0L, null);
		
		return conferenceSupport;
	}
	//endregion
}
