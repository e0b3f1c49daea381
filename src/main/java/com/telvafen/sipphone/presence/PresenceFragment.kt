/*
 * Shows the team presence screen: a busy-lamp list and a presence list, each in its own
 * RecyclerView, plus a search field whose group filter is a spinner. The view is bound by hand in
 * onCreateView, adapters are attached in onViewCreated, and all Rx subscriptions are made in
 * onStart, so onStart relies on both earlier steps having run. Context-menu choices are pushed
 * into per-action PublishSubjects that onStart subscribes to. The activity-scoped view model
 * supplies search, group, favorite and SMS streams. SMS clicks are also exposed to the SMS
 * presenter created in onCreate through observeEvents.
 */
package com.telvafen.sipphone.presence

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.ViewBindingHolder
import com.telvafen.myphone.IMyPhoneController
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.SoftKeyboardHelper
import com.telvafen.sipphone.hms.R
import com.telvafen.util.asserts.Asserts
import com.telvafen.widget.SearchLayoutView
import dagger.hilt.android.AndroidEntryPoint
import errors.ExceptionFormatter
import app.fragments.HiltFragmentBase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import dispatch.KeypadVm
import app.core2.LogLevel
import blf2.AddFavoriteAction
import blf2.BlfAdapter
import blf2.CallMobile as CallMobileAction
import blf2.GroupMemberItem
import blf2.GroupSpinnerAdapter
import blf2.LeaveVoicemailAction
import blf2.PresenceAdapter
import blf2.GroupFilterPresenter as PresenceViewModel
import blf2.RemoveFavoriteAction
import blf2.SendEmailAction
import blf2.SendSmsAction
import blf2.TeamMember
import app.dispatch4.CreateSmsPresenter
import app.dispatch4.SmsChatView
import util.CommonUtils
import app.core2.ActionDispatcher
import app.imaging.UiUtils
import blf2.PresenceErrorHandler
import blf2.PresenceFragmentConsumer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

@AndroidEntryPoint
class PresenceFragment : HiltFragmentBase(6), SmsChatView {
    @Inject
    lateinit var softKeyboardHelper: SoftKeyboardHelper

    @Inject
    lateinit var phoneController: IMyPhoneController

    @Inject
    lateinit var schedulers: SchedulerProvider

    @Inject
    lateinit var asserts: Asserts

    @Inject
    lateinit var keypadVm: KeypadVm

    lateinit var adapter: PresenceAdapter
    lateinit var blfAdapter: BlfAdapter
    @JvmField var smsEnabled = false

    @JvmField var binding: ViewBindingHolder? = null

    /**
     * Scoped to the activity rather than the fragment, so the same view model instance is shared
     * with other fragments of that activity and outlives this fragment's view.
     */
    val viewModel by viewModels<PresenceViewModel>(ownerProducer = ::requireActivity)

    /**
     * Each subject only delivers to subscribers present at emission time, so a menu click made
     * while nothing is subscribed is dropped; the subjects are fields, so they outlive view
     * recreation.
     */
    private val callClicks = PublishSubject.create<GroupMemberItem>()
    private val smsClicks = PublishSubject.create<GroupMemberItem>()
    private val voicemailClicks = PublishSubject.create<GroupMemberItem>()
    private val emailClicks = PublishSubject.create<GroupMemberItem>()
    private val addFavoriteClicks = PublishSubject.create<GroupMemberItem>()
    private val removeFavoriteClicks = PublishSubject.create<GroupMemberItem>()

    lateinit var groupsAdapter: GroupSpinnerAdapter

    companion object {
        /**
         * The member is captured when the menu is built, so a later click reports that member even
         * if the list has changed since.
         */
        fun addMenuItem(
            menu: ContextMenu,
            title: String,
            member: GroupMemberItem,
            clicks: PublishSubject<GroupMemberItem>
        ) {
            menu.add(title)
                .setOnMenuItemClickListener {
                    clicks.onNext(member)
                    // Returning true marks the click as handled.
                    true
                }
        }
    }

    /**
     * Exposes SMS clicks to the SMS presenter as the member's mobile value rather than the whole
     * item.
     */
    override fun observeEvents(): Observable<*> = smsClicks.map { it.mobile }

    override fun getNavController(): NavController
        = findNavController()

    override fun lifecycleOwner(): LifecycleOwner
        = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is given this fragment as its SmsChatView together with the shared view
        // model.
        CreateSmsPresenter(this, viewModel)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // The clicked view's tag must hold a TeamMember, otherwise the cast throws.
        val member = v.tag as TeamMember
        // Menu items are added in the order this list returns them, and only for the actions it
        // offers.
        val actions = viewModel.buildTeamMemberActions(smsEnabled, member.member)

        actions.forEach { action ->
            when (action) {
                is CallMobileAction -> {
                    // The title carries the number, e.g. the call-mobile text followed by a space
                    // and the action's number.
                    val title = getString(R.string.contact_call_mobile) + " " + action.number
                    addMenuItem(menu, title, member.member, callClicks)
                }

                is SendSmsAction -> {
                    val title = getString(R.string.send_sms) + " " + action.number
                    addMenuItem(menu, title, member.member, smsClicks)
                }

                // The actions without a number are matched by equality, so they are singletons,
                // while the call and SMS actions are matched by type because they carry a number.
                LeaveVoicemailAction -> {
                    val title = getString(R.string.contact_leave_voicemail)
                    addMenuItem(menu, title, member.member, voicemailClicks)
                }

                SendEmailAction -> {
                    val title = getString(R.string.contact_send_email)
                    addMenuItem(menu, title, member.member, emailClicks)
                }

                AddFavoriteAction -> {
                    val title = getString(R.string.add_to_favorites)
                    addMenuItem(menu, title, member.member, addFavoriteClicks)
                }

                RemoveFavoriteAction -> {
                    val title = getString(R.string.remove_from_favorites)
                    addMenuItem(menu, title, member.member, removeFavoriteClicks)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the layout by hand: each required child is looked up in turn, and missingId is
        // advanced before each lookup so the error names the first view that failed.
        val root = inflater.inflate(R.layout.fragment_presence, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.blfList
        val blfList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.blfList)
        if (blfList != null) {
            missingId = R.id.layout_main
            val layoutMain = ViewBindings.findChildViewById<SearchLayoutView>(root, R.id.layout_main)
            if (layoutMain != null) {
                val layout = root as LinearLayout
                val presenceList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.presenceList)
                if (presenceList != null) {
                    binding = ViewBindingHolder(layout, blfList, layoutMain, presenceList, 19)
                    return layout
                }
                // Example: if blfList and layout_main are found but presenceList is not, missingId
                // is presenceList and the exception message names that resource.
                missingId = R.id.presenceList
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so any later binding!! access throws
        // instead of touching a destroyed view.
        binding = null
    }

    override fun showError(t: Throwable) {
        val logger = getLogger()
        // The level is checked first so the exception is only formatted when Error messages will
        // actually be logged.
        if (logger.minLevel <= LogLevel.Error) {
            val message = ExceptionFormatter.format(t, "create SMS failed", false)
            logger.output.log(LogLevel.Error, logTag, message)
        }
        UiUtils.showFragmentError(this, t, false)
    }

    override fun onStart() {
        super.onStart()

        // Every subscription below is kept in disposables and needs adapter and blfAdapter, which
        // onViewCreated sets before onStart runs.
        val searchLayout = binding!!.searchLayout as SearchLayoutView
        disposables.addAll(
            searchLayout.getSearchTextStream().subscribe(PresenceFragmentConsumer(this, 9)),
            searchLayout.getSearchTextStream().subscribe(PresenceFragmentConsumer(this, 11)),
            (viewModel.smsState.e as Observable<*>).subscribe(PresenceFragmentConsumer(this, 12)),
            viewModel.combined.concatMapCompletable(ActionDispatcher(9, this) as Function<Any, Completable>)
                .subscribe({}, { PresenceErrorHandler(this, 0).invoke(it) }),
            viewModel.groupsStream.subscribe({ PresenceErrorHandler(this, 2).invoke(it) }, { PresenceErrorHandler(this, 1).invoke(it) }),
            adapter.itemClicks.subscribe(PresenceFragmentConsumer(this, 14)),
            adapter.actionClicks.subscribe(PresenceFragmentConsumer(this, 2)),
            adapter.menuRequests.subscribe(PresenceFragmentConsumer(this, 13)),
            blfAdapter.itemClicks.subscribe(PresenceFragmentConsumer(this, 3)),
            viewModel.searchFlowable.subscribe(PresenceFragmentConsumer(this, 4)),
            viewModel.groupFlowable.subscribe(PresenceFragmentConsumer(this, 7)),
            viewModel.favoriteFlowable.subscribe(PresenceFragmentConsumer(this, 10)),
            voicemailClicks.subscribe(PresenceFragmentConsumer(this, 0)),
            callClicks.subscribe(PresenceFragmentConsumer(this, 1)),
            emailClicks.subscribe(PresenceFragmentConsumer(this, 8)),
            addFavoriteClicks.subscribe(PresenceFragmentConsumer(this, 5)),
            removeFavoriteClicks.subscribe(PresenceFragmentConsumer(this, 6)),
        )
    }

    /**
     * Attaches the list and spinner adapters to the views bound in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PresenceAdapter(schedulers, asserts).apply {
            // Scroll position is restored only once the adapter has items, so a list that fills in
            // late still returns to its saved place.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        (binding!!.third as RecyclerView).adapter = adapter
        (binding!!.third as RecyclerView).itemAnimator = null

        blfAdapter = BlfAdapter(schedulers, asserts).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        (binding!!.first as RecyclerView).adapter = blfAdapter
        (binding!!.first as RecyclerView).itemAnimator = null

        val context = requireContext()
        groupsAdapter = GroupSpinnerAdapter().apply {
            inflater = LayoutInflater.from(context)
            // The spinner starts with no groups.
            groups = emptyList<Any>()
        }

        (binding!!.second as SearchLayoutView).searchFilter.adapter = groupsAdapter
        (binding!!.second as SearchLayoutView).searchFilter.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Property initializers run when the fragment is constructed, so this listener already exists
     * when onViewCreated assigns it, even though it is declared further down.
     */
    private val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Reads the selected entry from the spinner's adapter at the chosen position and hands
            // it to the view model.
            val selectedFilter = parent!!.adapter.getItem(position)

            viewModel.updateSubject.d(selectedFilter)
        }

        // Left empty, so the last selected filter stays in effect.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
