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
     * The view model is scoped to the activity, not this fragment, so its state outlives view
     * recreation and is shared with other fragments of the same activity.
     */
    val viewModel by viewModels<PresenceViewModel>(ownerProducer = ::requireActivity)

    private val callClicks = PublishSubject.create<GroupMemberItem>()
    private val smsClicks = PublishSubject.create<GroupMemberItem>()
    private val voicemailClicks = PublishSubject.create<GroupMemberItem>()
    private val emailClicks = PublishSubject.create<GroupMemberItem>()
    private val addFavoriteClicks = PublishSubject.create<GroupMemberItem>()
    private val removeFavoriteClicks = PublishSubject.create<GroupMemberItem>()

    lateinit var groupsAdapter: GroupSpinnerAdapter

    companion object {
        /**
         * Returning true marks the click as handled, so no other menu handling runs for it.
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
                    true
                }
        }
    }

    /**
     * Each SMS menu pick emits that member's mobile number.
     */
    override fun observeEvents(): Observable<*> = smsClicks.map { it.mobile }

    override fun getNavController(): NavController
        = findNavController()

    override fun lifecycleOwner(): LifecycleOwner
        = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CreateSmsPresenter(this, viewModel)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // Every view registered for a context menu must carry a TeamMember tag, or this cast
        // throws ClassCastException.
        val member = v.tag as TeamMember
        val actions = viewModel.buildTeamMemberActions(smsEnabled, member.member)

        // Menu entries appear in the order the view model returns the actions.
        actions.forEach { action ->
            when (action) {
                is CallMobileAction -> {
                    val title = getString(R.string.contact_call_mobile) + " " + action.number
                    addMenuItem(menu, title, member.member, callClicks)
                }

                is SendSmsAction -> {
                    val title = getString(R.string.send_sms) + " " + action.number
                    addMenuItem(menu, title, member.member, smsClicks)
                }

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
        val root = inflater.inflate(R.layout.fragment_presence, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.blfList
        val blfList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.blfList)
        if (blfList != null) {
            missingId = R.id.layout_main
            val layoutMain = ViewBindings.findChildViewById<SearchLayoutView>(root, R.id.layout_main)
            if (layoutMain != null) {
                // The layout root must be a LinearLayout or this cast throws.
                val layout = root as LinearLayout
                val presenceList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.presenceList)
                if (presenceList != null) {
                    binding = ViewBindingHolder(layout, blfList, layoutMain, presenceList, 19)
                    return layout
                }
                missingId = R.id.presenceList
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        // A missing child view is a layout error and fails fast here rather than leaving a
        // half-built binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are held after the view is destroyed. The binding!! uses in onStart
        // and onViewCreated rely on a live view.
        binding = null
    }

    override fun showError(t: Throwable) {
        val logger = logger()
        // The level is checked first so the message is only formatted when Error output is
        // enabled.
        if (logger.minLevel <= LogLevel.Error) {
            val message = ExceptionFormatter.format(t, "create SMS failed", false)
            logger.output.log(LogLevel.Error, logTag, message)
        }
        CommonUtils.showErrorDialog(this, t)
    }

    override fun onStart() {
        super.onStart()

        disposables.addAll(
            (binding!!.second as SearchLayoutView).searchView.queryTextChangedEvents()
                .subscribe { query -> viewModel.onQueryChange(query) },
            (binding!!.second as SearchLayoutView).searchView.queryEndEvents()
                .subscribe { viewModel.endCurrentSearch() },
            viewModel.memberList.items
                .subscribe { adapter.submitList(it) },
            viewModel.favoriteUpdates
                .switchMapCompletable { phoneController.updateFavorites(it) }
                .subscribeBy(onError = { CommonUtils.showErrorDialog(this, it) }),
            viewModel.groups.subscribeBy(
                onError = { CommonUtils.showErrorDialog(this, it) },
                onNext = { groups ->
                    groupsAdapter.items = groups
                    groupsAdapter.notifyDataSetChanged()
                }
            ),
            adapter.clicks
                .subscribe { member -> viewModel.onMemberClick(member) },
            adapter.dialClicks
                .subscribe { number -> viewModel.onDialClick(number) },
            voicemailClicks
                .doOnNext { item -> viewModel.onLeaveVoicemailClick(item) }
                .subscribe(),
            callClicks.subscribe { item ->
                viewModel.onMenuItemCallClick(item.mobile)
            },
            adapter.longClicks
                .subscribe { member -> viewModel.onMemberLongClick(member) },
            blfAdapter.clicks
                .subscribe { number -> viewModel.onBlfClick(number) },
            viewModel.collapsedBottomItems
                .subscribe { adapter.setBlfCollapsed(it) },
            addFavoriteClicks.subscribe { item ->
                viewModel.addToFavorites(item)
            },
            removeFavoriteClicks.subscribe { item ->
                viewModel.removeFromFavorites(item)
            },
            viewModel.selectNumber
                .subscribe { viewModel.dialOrIm(it.toString()) },
            emailClicks.subscribe { item ->
                viewModel.onSendEmailClick(item)
            }
        )
        // LATEST keeps only the newest keypad query while the consumer is busy, so a burst of
        // typing never queues stale queries. Queries sent through the view model's filter are
        // merged into the same stream.
        CommonUtils.addTo(
            disposables,
            keypadVm.queryEvents.toFlowable(BackpressureStrategy.LATEST)
                .mergeWith(viewModel.filteredQueries.map { it.queries.sentQuery })
                .subscribe { query ->
                    viewModel.onQueryChange(query)
                }
        )
    }

    /**
     * This runs before onStart, so adapter, blfAdapter and groupsAdapter are set by the time
     * onStart subscribes to them; onStart would fail on an uninitialised lateinit otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PresenceAdapter(schedulers, asserts).apply {
            // List data arrives asynchronously, so restoring the scroll position is held back
            // until the adapter has items. Otherwise the saved position would be applied to an
            // empty list and lost.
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
            items = emptyList()
        }

        (binding!!.second as SearchLayoutView).searchFilter.adapter = groupsAdapter
        (binding!!.second as SearchLayoutView).searchFilter.onItemSelectedListener = onItemSelectedListener
    }

    private val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A null group item becomes an empty filter string.
            val selectedFilter = (parent!!.adapter.getItem(position) as String?).orEmpty()

            viewModel.selectGroupFilterPresenter(selectedFilter)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
