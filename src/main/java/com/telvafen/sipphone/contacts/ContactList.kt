/*
 * Builds a contact-list screen component. It inflates a layout holding a search field, filter
 * spinner, contact RecyclerView, two message views, a progress row, a participant group and an add
 * button, and configures them from styled attributes. User actions leave as RxJava streams built
 * from the ContactsAdapter and from view events. Callers push data in through setItems,
 * setFilters, setSelection and the other setters, and setItems diffs the new data against the
 * adapter's current list before switching the visible layout through setViewMode. Subscriptions
 * made in onStart are cleared in onStop, and the delayed loading subscription is disposed on a
 * mode change or on detach.
 */
package com.telvafen.sipphone.contacts

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.b_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telvafen.myphone.IMyPhoneController
import com.telvafen.sipphone.ProfileRegistry
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.SoftKeyboardHelper
import com.telvafen.sipphone.hms.R
import com.telvafen.widget.CompactSpinner
import com.telvafen.widget.MessageView
import com.telvafen.widget.SearchInput
import com.telvafen.widget.SearchLayoutView
import contactlist.ClickMode
import app.contacts.ContactListAction
import contactlist.ContactListPagination
import app.contacts.ContactListVisibilityConsumer
import app.contacts.ContactsAdapter
import app.contacts.LabeledId
import app.contacts.PhoneFunctions
import app.contacts.SelectedParticipant
import app.binding.CallHistoryItemBinding
import app.binding.ContactResolver
import app.imaging.ContactDiffCallback
import disposal.DisposableBag
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import app.dispatch2.BehaviorFlow
import app.profiles.DispatchFunction
import ui.InjectedConstraintLayout
import io.reactivex.rxjava3.core.Observable
import logging.LogTags
import observers.ViewModeSubscription
import operators.CombinedObservable
import operators.MapObservable
import recyclerevents.ScrollEvents
import reporting.ReportLog
import rxdefaults.RxDefaults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import spinner.SpinnerEvents
import app.observables.CombinedStream
import streams.EmptyObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount
import streams.ItemObservable
import styleable.ContactListStyleable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import util.CommonUtils
import viewevents.TextViewEvents
import viewevents.ViewEvents
import java.util.concurrent.TimeUnit

class ContactList @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = DEFAULT_DEF_STYLE) :
    InjectedConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    /**
     * Callback contract that takes the current selection, a CommunicationInfo and whether an entry
     * is being added, and answers whether that selection is acceptable; the view holds it in the
     * nullable selectionValidator field.
     */
    interface SelectionValidator {
        fun isSelectionValid(
            selection: List<SelectedParticipant>, info: CommunicationInfo,
            isAdding: Boolean
        ): Boolean
    }

    /**
     * Collects the subscriptions made in onStart so that onStop can drop them all in one clear()
     * call.
     */
    private val disposables = DisposableBag(1)

    /**
     * Starts at Main, so the first setViewMode(Main) returns early and the layout's initial
     * visibilities stay in effect.
     */
    private var viewMode = SearchLayoutView.ViewMode.Main
    /**
     * A PublishSubject gives subscribers only the values emitted after they subscribe;
     * selectionChangedStream exposes the same object under the plain Observable type.
     */
    @JvmField val selectionSubject = PublishSubject.create<List<SelectedParticipant>>()
    val selectionChangedStream: Observable<*> = selectionSubject

    // Reading the injected schedulers fails early when they were not provided.
    private val loadingObservable = Observable.just(Unit)
        .delay(700L, TimeUnit.MILLISECONDS)
        .observeOn(schedulers.let { AndroidSchedulers.mainThread() })

    /**
     * views and binding refer to the same CallHistoryItemBinding instance, which is assigned once
     * in init.
     */
    @JvmField val views: CallHistoryItemBinding
    @JvmField val binding: CallHistoryItemBinding

    lateinit var profileRegistry: ProfileRegistry
    lateinit var schedulers: SchedulerProvider
    lateinit var softKeyboardHelper: SoftKeyboardHelper
    lateinit var myPhoneController: IMyPhoneController
    var selectionValidator: SelectionValidator? = null
    private var viewModeSubscription: ViewModeSubscription? = null

    /**
     * Reads the adapter's display mode on each access, so it reflects the latest setDataType call.
     */
    val dataType: Int
        get() = viewModel.numberDisplayMode

    val selectedParticipantsGroup: View
        get() = views.participantsGroup

    /**
     * Backs the filter spinner; setFilters and setSelectedFilter read and replace its contents.
     */
    private val filterAdapter: b_2

    private val viewModel: ContactsAdapter
    @JvmField val adapter: ContactsAdapter

    @JvmField val callNumberLabelId: Int

    @JvmField val clickMode: ClickMode

    private val showFilter: Boolean

    private val callSubject: Subject<*>

    private val messageSubject: Subject<*>

    private val searchTextChanges: ObservableRefCount<*>

    private val filterChangesStream: ObservableRefCount<*>

    private val addContactStream: CombinedStream

    private val deleteContactStream: Subject<*>

    private val registerContextMenuSubject: Subject<*>
    private val openContextMenuEvents: Subject<*>

    /**
     * Each flag gets a value on both branches, because vals must be definitely assigned before
     * use; the attrs branch reads them by index from ContactListStyleable.attrs.
     */
    init {
        val flags: Int
        val useVol: Boolean
        val useAltV: Boolean
        val useDig: Boolean
        val useAltD: Boolean
        val useFractional: Boolean
        val useV1: Boolean
        val showPadding: Boolean
        val showFilter: Boolean
        val inputHint: Int
        val autoMatch: Boolean
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, ContactListStyleable.attrs, defStyle, 0)
            // Falls back to 31, the same value as DEFAULT_FLAGS, when the attribute is absent.
            flags = ta.getInt(2, 31)
            useAltV = ta.getBoolean(12, false)
            // This local showFilter sets the spinner's visibility below, while this.showFilter,
            // read from index 0, only decides in onStart whether search-text changes are
            // subscribed.
            showFilter = ta.getBoolean(1, false)
            val clickModeId = ta.getInt(7, 0)
            // The stored integer indexes ClickMode.entries directly, so the default 0 selects the
            // first entry.
            clickMode = ClickMode.entries[clickModeId]
            useVol = ta.getBoolean(11, false)
            useDig = ta.getBoolean(8, false)
            useAltD = ta.getBoolean(13, false)
            useV1 = ta.getBoolean(9, false)
            this.showFilter = ta.getBoolean(0, false)
            callNumberLabelId = ta.getResourceId(5, R.string.call_number)
            inputHint = ta.getResourceId(6, R.string.search_hint)
            useFractional = ta.getBoolean(3, false)
            showPadding = ta.getBoolean(4, false)
            autoMatch = ta.getBoolean(10, false)
            // The TypedArray is recycled only after every value has been copied into locals.
            ta.recycle()
        } else {
            clickMode = ClickMode.None
            this.showFilter = false
            callNumberLabelId = R.string.call_number
            inputHint = R.string.search_hint
            flags = 31
            autoMatch = false
            useVol = false
            useAltV = false
            showFilter = false
            useDig = false
            useAltD = false
            useV1 = false
            useFractional = false
            showPadding = false
        }
        LayoutInflater.from(context).inflate(R.layout.view_contact_list, this)
        // Builds the exception with the resource name, not the raw integer ID, so a layout missing
        // a view is easy to identify.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
        val addContactButton = com.bumptech.glide.d_2.u(this, R.id.btn_add_contact) as FloatingActionButton?
            ?: throw missingView(R.id.btn_add_contact)
        val filter = com.bumptech.glide.d_2.u(this, R.id.contactFilter) as CompactSpinner?
            ?: throw missingView(R.id.contactFilter)
        val contactList = com.bumptech.glide.d_2.u(this, R.id.contactList) as RecyclerView?
            ?: throw missingView(R.id.contactList)
        val embeddedMessage = com.bumptech.glide.d_2.u(this, R.id.embeddedMessage) as MessageView?
            ?: throw missingView(R.id.embeddedMessage)
        val fullScreenMessage = com.bumptech.glide.d_2.u(this, R.id.fullScreenMessage) as MessageView?
            ?: throw missingView(R.id.fullScreenMessage)
        val callNumberLabel = com.bumptech.glide.d_2.u(this, R.id.lbl_call_number) as TextView?
            ?: throw missingView(R.id.lbl_call_number)
        val sltGroup = com.bumptech.glide.d_2.u(this, R.id.participants_group) as ContactsGroup?
            ?: throw missingView(R.id.participants_group)
        val progress = com.bumptech.glide.d_2.u(this, R.id.progress) as LinearLayout?
            ?: throw missingView(R.id.progress)
        val search = com.bumptech.glide.d_2.u(this, R.id.search) as SearchInput?
            ?: throw missingView(R.id.search)
        // Each view found above must be non-null before this line, because any lookup that returns
        // null throws first.
        views = CallHistoryItemBinding(
            this,
            addContactButton,
            filter,
            contactList,
            embeddedMessage,
            fullScreenMessage,
            callNumberLabel,
            sltGroup,
            progress,
            search
        )
        binding = views
        filter.visibility = if (showFilter) View.VISIBLE else View.GONE
        // inputHint is a string resource ID, which defaults to R.string.search_hint.
        search.textInput.setHint(inputHint)
        // When showPadding is false, the layout's padding on the list is removed entirely.
        if (!showPadding) {
            contactList.setPadding(0, 0, 0, 0)
        }
        filterAdapter = b_2(context)
        filter.adapter = filterAdapter
        viewModel = ContactsAdapter(context, flags, useVol, useAltV, useDig, useAltD, useV1, useFractional)
        adapter = viewModel
        // In the layout editor preview no lifecycle observer is registered, so onStart and onStop
        // never run there.
        if (!isInEditMode) {
            CommonUtils.addLifecycleObserver(context, this)
        }
        // RecyclerView waits to restore its saved scroll position until the adapter has items, so
        // restoration is not lost against an empty list.
        viewModel.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        contactList.adapter = viewModel
        // With no item animator, diff updates from setItems appear at once, without animation.
        contactList.itemAnimator = null
        // Assigns and rebinds only when the value actually changes, which avoids a needless full
        // rebind.
        if (viewModel.selectionEnabled != autoMatch) {
            viewModel.selectionEnabled = autoMatch
            viewModel.notifyDataSetChanged()
        }
        // replay(1) wrapped in a ref-count shares one upstream among all subscribers and hands a
        // late subscriber the latest text; it connects on the first subscriber and disconnects
        // when the last one leaves.
        searchTextChanges = ObservableRefCount(com.bumptech.glide.d_2.l(search.textInput).replay(1))
        // Uses the same replay-and-share pattern as searchTextChanges, built from the spinner's
        // selection events.
        filterChangesStream = ObservableRefCount(
            com.bumptech.glide.d_2.B(
                BehaviorFlow(1, SpinnerEvents(filter, 0)),
                DispatchFunction(18, this)
            ).replay(1)
        )
        // These subjects are taken from the adapter once, so every getter below returns the same
        // instance on each call.
        callSubject = viewModel.callClicks
        messageSubject = viewModel.messageClicks
        addContactStream = CombinedStream(
            ViewEvents.clicks(addContactButton),
            ContactListAction(this, 0),
            RxDefaults.emptyConsumer,
            RxDefaults.emptyAction
        )
        deleteContactStream = viewModel.longClicks
        registerContextMenuSubject = viewModel.deleteClick
        openContextMenuEvents = viewModel.detailsClicks
    }

    /**
     * Returns early on an unchanged mode, so a repeated setItems with the same mode does not
     * restart the loading delay.
     */
    private fun setViewMode(viewMode: SearchLayoutView.ViewMode) {
        if (this.viewMode == viewMode) {
            return
        }
        // Any pending delayed loading callback from an earlier mode is disposed before the new
        // mode's visibilities are applied.
        viewModeSubscription?.let { DisposableHelper.dispose(it) }
        val v = views
        // Branches follow the declaration order of ViewMode.
        when (viewMode.ordinal) {
            0 -> {
                v.search.visibility = View.VISIBLE
                v.contactList.visibility = View.VISIBLE
                v.fullScreenMessage.visibility = View.GONE
                v.embeddedMessage.visibility = View.GONE
                v.progress.visibility = View.GONE
            }
            // Progress visibility is not set here; after the 700 ms delay on the main thread, the
            // subscription hands off to ContactListVisibilityConsumer.
            1 -> {
                v.search.visibility = View.VISIBLE
                v.contactList.visibility = View.GONE
                v.fullScreenMessage.visibility = View.GONE
                v.embeddedMessage.visibility = View.GONE
                viewModeSubscription = loadingObservable.subscribe(
                    ContactListVisibilityConsumer(this),
                    RxDefaults.missingErrorHandler,
                    RxDefaults.emptyAction
                ) as ViewModeSubscription
            }
            2 -> {
                v.search.visibility = View.VISIBLE
                v.contactList.visibility = View.GONE
                v.fullScreenMessage.visibility = View.GONE
                v.embeddedMessage.visibility = View.VISIBLE
                v.embeddedMessage.setText(R.string.no_contacts)
                v.progress.visibility = View.GONE
            }
            3 -> {
                v.search.visibility = View.VISIBLE
                v.contactList.visibility = View.GONE
                v.fullScreenMessage.visibility = View.GONE
                v.embeddedMessage.visibility = View.VISIBLE
                v.embeddedMessage.setText(R.string.no_results_found)
                v.progress.visibility = View.GONE
            }
            // The only branch that hides the search field, leaving just the full-screen message.
            4 -> {
                v.search.visibility = View.GONE
                v.contactList.visibility = View.GONE
                v.embeddedMessage.visibility = View.GONE
                v.fullScreenMessage.visibility = View.VISIBLE
                v.progress.visibility = View.GONE
            }
        }
        // The mode is recorded after the views change, so the early-return check compares against
        // the mode actually shown.
        this.viewMode = viewMode
    }

    val onContactClickedStream: Observable<*>
        get() = if (clickMode == ClickMode.None) viewModel.itemClicks.filter(PhoneFunctions.HAS_ID) else ItemObservable.INSTANCE

    /**
     * Builds a new chain on each access, merging clicks on the call-number label with clicks on
     * items that meet HAS_NO_ID, the latter mapped through TO_MAIN_NUMBER.
     */
    val onRawInputTriggeredStream: Observable<*>
        get() {
            val inputStream = ViewEvents.clicks(views.lblCallNumber).map<Any>(ContactResolver(this, 8))
            val localNamesStream = viewModel.itemClicks.filter(PhoneFunctions.HAS_NO_ID)
                .map<Any>(PhoneFunctions.TO_MAIN_NUMBER)
            return Observable.merge(localNamesStream, inputStream)
        }

    val onMessageStream: Observable<*>
        get() = messageSubject

    /**
     * Like onRawInputTriggeredStream, it builds a new chain each time it is read, from scroll
     * events that reach the last item in the list.
     */
    val onNextPageStream: Observable<*>
        get() = EmptyObservable(
            MapObservable(
                ScrollEvents.visitedLast(views.contactList),
                ContactListPagination(
                    this
                ),
                2
            ),
            AndroidSchedulers.mainThread(),
            4
        )

    val onCallStream: Observable<*>
        get() = callSubject

    val items: ContactListData
        get() = viewModel.contactList

    fun setFilterVisibility(visible: Boolean) {
        val filter = views.contactFilter
        filter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    val contactFilterChangesStream: Observable<*>
        get() = filterChangesStream

    val searchTextStream: Observable<*>
        get() = searchTextChanges

    val onAddContactStream: Observable<*>
        get() = addContactStream

    val onDeleteContactStream: Observable<*>
        get() = deleteContactStream

    val registerForContextMenuSubject: Observable<*>
        get() = registerContextMenuSubject

    val openContextMenuSubject: Observable<*>
        get() = openContextMenuEvents

    fun setAddContactVisible(visible: Boolean) {
        val addContactButton = views.btnAddContact
        addContactButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAddContactEnabled(enabled: Boolean) {
        val addContactButton = views.btnAddContact
        addContactButton.isEnabled = enabled
    }

    /**
     * The diff is computed against the old list before the swap, and the updates are dispatched
     * after it, so rebinding rows see the new data.
     */
    fun setItems(data: ContactListData) {
        val result = DiffUtil.calculateDiff(ContactDiffCallback(viewModel.contactList, data))
        viewModel.contactList = data
        result.dispatchUpdatesTo(viewModel)
        setViewMode(data.viewMode)
    }

    /**
     * The participant group scrolls back to position 0 only when the new selection has more
     * entries than the group showed, e.g. growing from 2 to 3 entries, and only if the group is
     * then non-empty.
     */
    fun setSelection(selection: List<SelectedParticipant>) {
        val v = views
        val padVisible = v.participantsGroup.items.size < selection.size
        v.participantsGroup.setItems(selection)
        if (padVisible) {
            val group = v.participantsGroup
            if (group.adapter.items.size != 0) {
                val layoutManager = (group.binding.owner as RecyclerView).layoutManager
                (layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
        }
    }

    /**
     * Rebinds every row, because the display mode changes how each row is drawn.
     */
    fun setDataType(type: Int) {
        viewModel.numberDisplayMode = type
        viewModel.notifyDataSetChanged()
    }

    fun setInput(searchText: String) {
        views.search.textInput.setText(searchText)
    }

    /**
     * Takes the first entry whose id matches. With ids [5, 7, 9], id 9 gives position 2, while an
     * unknown id keeps position at -1 and selects 0. An empty adapter leaves the spinner
     * unchanged.
     */
    fun setSelectedFilter(id: Int) {
        val filterAdapter = filterAdapter
        if (!filterAdapter.isEmpty) {
            var i = 0
            var position = -1
            while (i < filterAdapter.c.size && position < 0) {
                val item = filterAdapter.c[i]
                if (item.id == id) {
                    position = i
                }
                i++
            }
            val filter = views.contactFilter
            filter.setSelection(if (position > 0) position else 0)
        }
    }

    /**
     * Reports a call made off the main thread, then carries on with the update.
     */
    fun setFilters(filters: List<LabeledId>) {
        val filterAdapter = filterAdapter
        val tag = LogTags.defaultTag
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ReportLog.report(tag, "must run on the main thread")
        }
        // An equal list skips the reset. Otherwise, with notify-on-change off, clear and addAll
        // each stay silent and a single notifyDataSetChanged follows.
        if (filters != filterAdapter.c) {
            filterAdapter.c = filters
            filterAdapter.setNotifyOnChange(false)
            filterAdapter.clear()
            filterAdapter.addAll(filters)
            filterAdapter.notifyDataSetChanged()
        }
        // The spinner is enabled only when it offers a choice, e.g. a single filter leaves it
        // disabled.
        views.contactFilter.isEnabled = filters.size > 1
    }

    /**
     * Runs on each lifecycle start, and every subscription it makes is added to disposables so the
     * matching onStop clears it.
     */
    override fun onStart(owner: LifecycleOwner) {
        val v = views
        val scrollSubscription = ScrollEvents.visitedLast(v.contactList).subscribe(
            ContactListAction(this, 1),
            RxDefaults.missingErrorHandler,
            RxDefaults.emptyAction
        )
        CommonUtils.addDisposable(disposables, scrollSubscription)
        if (showFilter) {
            val filterSubscription = TextViewEvents.textChanges(v.search.textInput).subscribe(
                ContactListAction(this, 2),
                RxDefaults.missingErrorHandler,
                RxDefaults.emptyAction
            )
            CommonUtils.addDisposable(disposables, filterSubscription)
        }
        // Stored-item clicks and participant-group clicks are subscribed only when a click mode
        // other than None is set.
        if (clickMode != ClickMode.None) {
            val localNamesStream = viewModel.itemClicks.filter(PhoneFunctions.IS_STORED)
            val localNamesSubscription = CombinedObservable(localNamesStream, ContactResolver(this, 9), 1).subscribe()
            CommonUtils.addDisposable(disposables, localNamesSubscription)
            val itemClickStream = v.participantsGroup.onClickStream
            CommonUtils.addDisposable(
                disposables,
                itemClickStream.subscribe(
                    ContactListAction(this, 3),
                    RxDefaults.missingErrorHandler,
                    RxDefaults.emptyAction
                )
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear() disposes the current subscriptions, and the bag can be reused by the next
        // onStart.
        disposables.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // viewModeSubscription is not held in disposables, so it is disposed here on its own.
        viewModeSubscription?.let { DisposableHelper.dispose(it) }
    }

    companion object {
        const val DEFAULT_DEF_STYLE = 0
        /**
         * Equal to the fallback flags value used in init when no attribute is given.
         */
        const val DEFAULT_FLAGS = 31
    }
}
