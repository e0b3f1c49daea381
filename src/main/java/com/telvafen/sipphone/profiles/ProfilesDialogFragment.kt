/*
 * Shows the user's profiles in a dialog whose layout is inflated and bound in onCreateDialog, with
 * the list fed by a ProfileAdapter. In onStart it subscribes to the registry's active-name and
 * active-profile streams, to the adapter's menu, click and long-click relays, and to the container
 * clicks. It also subscribes to its own selection subject. Each stream is handled by a
 * ProfilesDialogConsumer told apart by its index. All subscriptions go into disposables. onStart
 * dereferences the binding, so it depends on onCreateDialog having run first.
 */
package com.telvafen.sipphone.profiles

import android.app.Dialog
import android.view.ContextMenu
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatItemViewHolder
import app.binding.Dispatcher
import blf2.ShadowHost
import app.common.NetworkStateNotifier
import app.core2.Profile
import app.dialogs.DialogBuilder
import app.rx.Subject
import app.operations.OperationWrapper
import app.profiles.DispatchFunction
import app.profiles.MappingFunction
import app.profiles.ProfileAdapter
import app.profiles.ProfileMenuItemClickListener
import app.profiles.ProfilesDialogConsumer
import app.schedulers.AppSchedulers
import app.streams.ObservableMapper
import app.viewevents.clicks
import com.telvafen.sipphone.ProfileRegistry
import com.telvafen.sipphone.dialer.HiltFragmentBase
import com.telvafen.sipphone.hms.R
import com.telvafen.widget.UserImage
import java.util.Optional
import javax.inject.Inject

class ProfilesDialogFragment : HiltFragmentBase(1) {

  @Inject
  lateinit var settings: NetworkStateNotifier

  @Inject
  lateinit var profileRegistry: ProfileRegistry

  private var activeProfile: Optional<*>? = null

  // The current profile as the dialog's consumers read and write it.
  @JvmField
  var currentProfile: Optional<*>? = null

  /**
   * Set in onCreateDialog and cleared in onDestroyView, so it is non-null only while the dialog's
   * views exist.
   */
  @JvmField var binding: ChatItemViewHolder? = null

  private val profilesAdapter = ProfileAdapter()
  /**
   * Anything pushed here is handled only through the flatMap subscribed in onStart, so events sent
   * before that are not seen by it.
   */
  private val selectionEvents = Subject()

  // The names the dialog's consumers and menu read the adapter and the delete requests under.
  @JvmField
  val profileAdapter = profilesAdapter

  @JvmField
  val profileMenuSubject = selectionEvents

  init {
    // Makes the fragment present itself through the Dialog returned by onCreateDialog.
    showsDialog = true
  }

  override fun onCreateContextMenu(
    menu: ContextMenu,
    v: View,
    menuInfo: ContextMenu.ContextMenuInfo?
  ) {
    // The clicked view's tag must hold a Profile, or this cast throws.
    val profile = v.tag as Profile
    // Item 1 toggles activation, worded by whether the profile is active now. The two listeners
    // get the profile and this fragment in opposite orders, so keep that order when editing either
    // item.
    menu.add(
      Menu.NONE, 1, Menu.NONE, v.context.getString(
        if (profile.isActive()) R.string.profile_deactivate else R.string.profile_activate
      )
    ).setOnMenuItemClickListener(ProfileMenuItemClickListener(profile, this))
    menu.add(
      Menu.NONE, 2, Menu.NONE,
      v.context.getString(
        R.string.delete
      )
    )
      .setOnMenuItemClickListener(ProfileMenuItemClickListener(this, profile))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so they are not held past the view's life.
    binding = null
  }

  override fun onStart() {
    super.onStart()

    // The indices 0 to 4 passed to ProfilesDialogConsumer choose which stream each consumer
    // handles.
    val activeName = profileRegistry.activeProfileNameState
      .subscribe(
        ProfilesDialogConsumer(this, 0),
        AppSchedulers.callbackConsumer, AppSchedulers.errorMode
      )

    val profiles = profileRegistry.activeProfileState
      .switchMap<Any>(MappingFunction.PROFILE_LIST_MAPPER)
      .subscribe(
        ProfilesDialogConsumer(this, 1),
        AppSchedulers.callbackConsumer, AppSchedulers.errorMode
      )

    val menuClick = profilesAdapter.menuRelay
      .subscribe(
        ProfilesDialogConsumer(this, 2),
        AppSchedulers.callbackConsumer, AppSchedulers.errorMode
      )

    val openIntention = ObservableMapper(
      binding!!.container.clicks(),
      ShadowHost(11, this)
    )
      .k()

    val clicks = profilesAdapter.clickRelay
      .subscribe(
        ProfilesDialogConsumer(this, 3),
        AppSchedulers.callbackConsumer, AppSchedulers.errorMode
      )


    val longClicks = profilesAdapter.longClickRelay
      .subscribe(
        ProfilesDialogConsumer(this, 4),
        AppSchedulers.callbackConsumer, AppSchedulers.errorMode
      )

    val selected = OperationWrapper(
      selectionEvents
        .flatMap<Any> { Dispatcher(25, DispatchFunction(0, this)).apply(it) as io.reactivex.rxjava3.core.Observable<Any> }
    ).k()
    disposables.addAll(
      activeName,
      profiles,
      menuClick,
      openIntention,
      clicks,
      longClicks,
      selected
    )
  }

  override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
    val view = layoutInflater.inflate(
      R.layout.dialog_profiles,
      null,
      false
    )

    // Looks up a child view of the layout, failing with its resource name when absent.
    fun <T : View> requireView(id: Int): T =
      view.findViewById<T>(id)
        ?: throw NullPointerException(
          "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

    val btnEdit = requireView<Button>(R.id.btn_edit)
    val dividerHeader = requireView<View>(R.id.divider_header)
    val dividerQr = requireView<View>(R.id.divider_qr)
    // Looked up only so that a layout missing this view fails at once; the view itself is not
    // kept.
    requireView<AppCompatImageView>(R.id.img_nav_status)
    val lblDomain = requireView<TextView>(R.id.lbl_domain)
    requireView<TextView>(R.id.lbl_qr)
    val lblUser = requireView<TextView>(R.id.lbl_user)
    val list = requireView<RecyclerView>(R.id.list)
    val ltActiveProfile = requireView<ConstraintLayout>(R.id.lt_active_profile)
    val ltQr = requireView<LinearLayout>(R.id.lt_qr)
    // The inflated root must be a LinearLayout for this cast to hold.
    val root = view as LinearLayout
    val spacer = requireView<View>(R.id.spacer)
    val userImage = requireView<UserImage>(R.id.user_image)

    val dialogBinding = ChatItemViewHolder(
      root,
      btnEdit,
      dividerHeader,
      dividerQr,
      lblDomain,
      lblUser,
      list,
      ltActiveProfile,
      ltQr,
      spacer,
      userImage
    )

    binding = dialogBinding
    // The list never shows an overscroll effect.
    dialogBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
    dialogBinding.recyclerView.setAdapter(profilesAdapter)
    return DialogBuilder(requireContext())
      .setView(dialogBinding.root)
      .create()
  }

  /** Closes the dialog, as after a change of the current profile. */
  fun reload(keepState: Boolean, animate: Boolean) {
    // Both parameters are ignored. Dismissing with state loss allowed lets this run even after the
    // fragment's state has been saved.
    dismissAllowingStateLoss()
  }
}
