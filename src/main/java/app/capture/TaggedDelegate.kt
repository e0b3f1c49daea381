/*
 * Bundles many unrelated behaviours into one object: each constructor fixes an integer kind and
 * builds or stores a matching target, and every interface method later casts that target back to
 * the type it needs. The apply method is the main dispatch point, switching on kind to map an Rx
 * input into contact, permission, logging, forwarding or parking results. The other methods each
 * serve a single kind: they write flash and exposure EXIF tags from a camera capture result, copy
 * a stream into a file through a pooled buffer, or read and build ContentInfo values. Calls only
 * work on an instance built by the matching constructor; otherwise a cast fails with
 * ClassCastException.
 */
package app.capture

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CaptureResult
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.storage.StorageManager
import android.util.Log
import android.view.ContentInfo
import app.capture.FlagSetBuilder as q0_2
import app.calls.CallManager
import app.calls.DispatchRunnable
import com.telvafen.myphone.proto.ForwardingProfile
import com.telvafen.myphone.proto.LocalConnection
import com.telvafen.myphone.proto.ResponseSystemParameters
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.contacts.AddContactFragment
import com.telvafen.sipphone.contacts.ImmutableContact
import com.telvafen.sipphone.contacts.search.ContactsSearchFragment
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.presence.Status
import app.core2.DispatchingSupplier
import app.core2.LogLevel
import common.ObservableUtils
import app.core2.Profile
import app.core2.ProfileDataSupplier
import app.forwarding.ProfileContact
import logging.FileSink as ErrorFormatter
import errors.ExceptionFormatter
import io.reactivex.rxjava3.core.Observable
import app.core3.TaggedFunction
import model.ContactSequences
import app.push.CallDependencies
import app.push.ForwardingEntry
import app.push.MyPhoneController
import app.push.ParkingSlot
import app.forwarding.ProfileFunctions
import app.push.PushRegistry
import app.push.RawParkingData
import permissions.PermissionChecker
import permissions.PermissionEntry
import permissions.PermissionHolder
import permissions.PermissionRequest
import app.contacts.AddOrEditContact
import app.contacts.ContactMappers
import app.contacts.ContactSearchParams
import app.contacts.ContactsPresenter
import app.contacts.CreateContactResult as ContactsPresenterResult
import app.contacts.ContactsService
import app.contacts.Failure
import app.contacts.CallerNameRefreshConsumer as PresenterTask
import app.contacts.Success
import app.common.AppFormatting
import app.capture.SubscribeCallbacks as CallbackConsumer
import threading.ThreadChecks as ThreadCheck
import app.contacts.ContactDetails
import app.helpers.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.BufferUnderflowException
import java.util.Optional
import java.util.SortedMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// One object serving many roles; [kind] selects the behaviour and [target] holds its state.
class TaggedDelegate :
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    io.reactivex.rxjava3.functions.Predicate<Any>,
    v8.c_2,
    v8.d_2<Any?>,
    x0.c_2,
    x0.e_2,
    r5.b_2<Any?>,
    u.g_2 {
    /**
     * Fixed at construction. Only apply and toString switch on it; the other methods ignore it and
     * depend on target having the right runtime type.
     */
    val kind: Int
    /**
     * Runtime type depends on which constructor ran. Methods cast it without checking kind, so
     * calling a method meant for another kind throws ClassCastException.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8 has no branch of its own in apply, so apply on such an instance falls to the
     * parking-slot branch and its RawParkingData cast.
     */
    constructor(context: Context) {
        kind = 8
        val value = g6.m_2(context, false)
        target = value
    }

    /**
     * Content type comes from attributes.a, flags are cleared, and usage is set to 1, which
     * AudioAttributes defines as USAGE_MEDIA. The two later builder steps run only when the
     * compared value reaches 29 and 32 respectively, so a value of 30 applies only the first.
     */
    constructor(attributes: w1.e_2) {
        kind = 11
        val builder = AudioAttributes.Builder().setContentType(attributes.a).setFlags(0).setUsage(1)
        val sdkInt = z1.t.a
        if (sdkInt >= 29) {
            w1.c_2.a(builder, attributes.b)
        }
        if (sdkInt >= 32) {
            w1.d_2.a(builder, 0)
        }
        target = builder.build()
    }

    // Creates a thread pool that can maintain enough threads to run tasks in parallel.
    // The threads will automatically be terminated after sitting idle for 60 seconds.
    constructor(factory: uf.a_2) {
        kind = 18
        // With a core size of 0 and a SynchronousQueue, no task waits in a queue: a new thread is
        // started whenever no idle thread can take it. Int.MAX_VALUE as the maximum places no
        // practical limit on the thread count.
        val executor =
            ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                factory,
            )
        target = executor
    }

    /**
     * Kind 20 is the only kind that toString formats specially. The a, d, e and h methods cast
     * target to ContentInfo.
     */
    constructor(info: ContentInfo) {
        kind = 20
        target = info
    }

    /**
     * Picks the target from the kind: 13 gives a latch of count 1 for onSuccess and onFailure, 21
     * a ModelCache of 500, and 28 a LinkedHashSet. Any other kind, for example 5, gets q0_2(14),
     * which k expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        val value =
            when (kind) {
                13 -> CountDownLatch(1)
                21 -> com.bumptech.glide.load.model.ModelCache<Any, Any>(500L)
                28 -> LinkedHashSet<Any?>()
                else -> q0_2(14)
            }
        target = value
    }

    /**
     * g, i, setExtras and c cast target to ContentInfo.Builder, so they work only when the value
     * stored here has that type.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 19
        val builder = g2.j.k(data, flags)
        target = builder
    }

    /**
     * Reads the clip of the wrapped ContentInfo and needs a target of that type, as set by the
     * ContentInfo constructor.
     */
    override fun a(): ClipData? {
        val clip = (target as ContentInfo).clip
        return clip
    }

    /**
     * The item being mapped is o and the per-kind state is target; each branch casts both to its
     * own types. Any kind without its own branch ends in the parking-slot branch. The final
     * non-null assertion throws NullPointerException if a branch ever leaves result null.
     */
    override fun apply(o: Any): Any {
        val receiver = target
        val result: Any?
        when (kind) {
            // The input o is ignored. subscribeOn moves the keyboard action's subscription to the
            // computation scheduler before the chain is joined with the main-thread scheduler and
            // the follow-up supplier task.
            3 -> {
                val fragment = receiver as AddContactFragment
                val softKeyboardHelper = fragment.softKeyboardHelper
                val view = fragment.requireView()
                val action = DispatchRunnable(softKeyboardHelper, 8, view)
                val completable: io.reactivex.rxjava3.core.Completable = ed.f_2(3, action)
                val subscribed = completable.subscribeOn(SchedulerProvider.computationScheduler())
                val observed = ed.m_2(subscribed, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), 0)
                val supplier = DispatchingSupplier(14, fragment)
                val task = ed.f_2(1, supplier)
                result = ed.b_2(observed, 0, task)
            }
            // Scans the map's values in key order. If any result's state is neither Success nor
            // Failure, the list is emitted at once. If every state is final, the caller-name
            // refresh runs first and the list is emitted after it completes. For example,
            // [Success, Failure] refreshes, while [Success, pending] does not.
            4 -> {
                val contactsMap = o as SortedMap<*, *>
                val contactsList = yd.m_2.u0(contactsMap.values)
                val results: Iterable<*> = contactsList
                var hasOtherState = false
                // An empty map skips the loop and leaves hasOtherState false, so an empty result
                // list also takes the refresh path.
                if (!(results is Collection<*> && results.isEmpty())) {
                    for (element in results) {
                        val state = (element as ContactsPresenterResult).state
                        if (state != Success.INSTANCE && state !is Failure) {
                            hasOtherState = true
                            break
                        }
                    }
                }
                if (hasOtherState) {
                    result = io.reactivex.rxjava3.core.Single.just(contactsList)
                } else {
                    val presenter = receiver as ContactsPresenter
                    val callStateFlow = (presenter.telephony as CallManager).callStateFlow
                    val combined = ObservableUtils.combineLatestPair(callStateFlow, callStateFlow)
                    val refresh = jd.d_2(combined, PresenterTask(presenter, 1), 3)
                    // doOnError only runs the error consumer at this step; it does not turn the
                    // error into completion.
                    val completable = ed.f_2(5, refresh).doOnError(PresenterTask(presenter, 0))
                    result = ed.f_2(7, completable).toSingleDefault(contactsList)
                }
            }
            // An empty Optional becomes a null status, so the copied contact has its status
            // cleared rather than kept.
            6 -> {
                val optional = o as Optional<*>
                val status = (if (optional.isPresent) optional.get() else null) as Status?
                result = (receiver as ImmutableContact).copy(status = status)
            }
            // Only the user-initiated flag varies with the input; every other search parameter is
            // fixed, including an empty search text. Results pass through two mappers in order:
            // system parameters first, then the contact wrapper.
            7 -> {
                val userInitiated = o as Boolean
                val searchParams =
                    ContactSearchParams(
                        userInitiated,
                        1,
                        1,
                        emptySet<Any>(),
                        true,
                        false,
                        false,
                        "",
                    )
                result =
                    (receiver as ContactsService)
                        .loadContacts(searchParams, 1, 0)
                        .map<Any>(ContactMappers.SYSTEM_PARAMS)
                        .map<Any>(ContactMappers.CONTACT_WRAPPER)
            }
            // Builds the header text written when logging starts. A call off the single thread is
            // reported as an assertion violation, but the header is still built.
            10 -> {
                val formatter = receiver as ErrorFormatter
                val asserts = formatter.asserts
                if (!ThreadCheck.isSingleThread()) {
                    asserts.reportViolation(AssertionError("not the `single` thread"), ErrorFormatter.TAG, "")
                }
                val space =
                    try {
                        val context = formatter.context
                        // checkNotNull throws IllegalStateException when no StorageManager is
                        // returned. The catch below handles that too, so the size then becomes -1.
                        val storageManager =
                            checkNotNull(m0.b_2.b(context, StorageManager::class.java)) as StorageManager
                        val storageUuidForPath = storageManager.getUuidForPath(context.filesDir)
                        storageManager.getAllocatableBytes(storageUuidForPath)
                    } catch (e: Exception) {
                        val message =
                            ExceptionFormatter.format(e, "failed to get available storage space", true)
                        formatter.reporter.log(LogLevel.Error, ErrorFormatter.TAG, message)
                        -1L
                    }
                // When the storage lookup failed, the formatted size shown in the header comes
                // from -1.
                result =
                    "\n" + ue.q_2.S(20, "=") + " Start logging (available " +
                        AppFormatting.formatSize(space) + ") " + ue.q_2.S(20, "=") + "\n\n"
            }
            // Reading through the number sequence now decides whether a chooser is needed.
            14 -> {
                val contact = o as ImmutableContact
                val phones = ContactSequences.of(contact.phones)
                val iterator = phones.iterator()
                // Advances the iterator at most twice to test for "more than one" without
                // counting. Zero or one number gives false, and two or more give true.
                val hasMultipleNumbers =
                    if (!iterator.hasNext()) {
                        false
                    } else {
                        iterator.next()
                        iterator.hasNext()
                    }
                val fragment = receiver as ContactsSearchFragment
                val numberSource =
                    if (hasMultipleNumbers) {
                        val context = fragment.requireContext()
                        val numbers = te.p_2.b0(phones)
                        val chooser = CallbackConsumer(context, numbers, false, 20)
                        val callable = id.y0_2(1, chooser)
                        val profileRegistry = fragment.profileRegistry
                        // onErrorComplete turns a failed choice into an empty completion, so the
                        // chain ends without an error signal.
                        callable.toMaybe().onErrorComplete()
                    } else if (te.p_2.a0(phones) != null) {
                        io.reactivex.rxjava3.core.Maybe.just(yd.m_2.Y(contact.communication))
                    } else {
                        gd.f_2.a
                    }
                // Whichever number source was chosen is combined with an action built from the
                // fragment and this contact.
                val details = app.call.ActionConsumer(fragment, 8, contact)
                result = gd.t(numberSource, details, bd.f_2.d, bd.f_2.c)
            }
            // Builds a callable from the permission's names and maps its result with a
            // TaggedFunction of kind 19 that holds the holder and this entry.
            16 -> {
                val permission = o as PermissionEntry
                val holder = receiver as PermissionHolder
                val checker = holder.checker
                val names = u.e_2.v(permission.names) as Collection<*>
                val callable = id.y0_2(1, CallbackConsumer(checker, 22, names))
                val mapper = TaggedFunction(holder, 19, permission)
                result = jd.g_2(callable, mapper, 0)
            }
            // Wraps the request in a kind-21 callback on the checker; the Rx source created from
            // it does the checking.
            17 -> {
                val request = o as PermissionRequest
                val checker = receiver as PermissionChecker
                val callable = CallbackConsumer(checker, 21, request)
                result = ed.f_2(0, callable)
            }
            // Produces forwarding entries in the order of ProfileFunctions.NAMES, not the API's
            // order. API profiles are keyed by lowercased name, so a later profile overwrites an
            // earlier one whose name differs only in case, for example "Away" then "away".
            24 -> {
                val (profiles, formattedFor) = o as Pair<*, *>
                val dependencies = receiver as CallDependencies
                val mapApiProfiles = LinkedHashMap<String, ForwardingProfile>()
                for (profile in profiles as List<ForwardingProfile>) {
                    mapApiProfiles[profile.name.lowercase()] = profile
                }
                val nrProfilesList = ProfileFunctions.NAMES
                val entries = ArrayList<ForwardingEntry>()
                for (name in nrProfilesList) {
                    // The lookup uses each NAMES entry exactly as written, so an entry matches
                    // only if it equals a lowercased API name.
                    val profile: ForwardingProfile? = mapApiProfiles[name]
                    val entry =
                        if (profile != null) {
                            // A profile that ProfileContact.find cannot classify is dropped rather
                            // than shown with a default type.
                            val profileType = ProfileContact.find(profile.name)
                            if (profileType != null) {
                                val id = profile.id
                                val statusLabel =
                                    ProfileFunctions.statusLabel(
                                        dependencies.context,
                                        formattedFor as ResponseSystemParameters,
                                        profile.name,
                                        profile.customName,
                                    )
                                val statusMessage = profile.customMessage
                                val icon = ProfileFunctions.icons[name]
                                // Names missing from the icon map fall back to the not-connected
                                // icon instead of failing.
                                val iconId = icon ?: R.drawable.ic_status_not_connected
                                ForwardingEntry(
                                    id,
                                    profileType,
                                    profile.name,
                                    statusLabel,
                                    statusMessage,
                                    iconId,
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                result = entries
            }
            25 -> {
                // With no local connection, the result is a single empty Optional. Otherwise the
                // external-line lookup for the connection's identifiers is mapped by a kind-21
                // TaggedFunction holding the registry and connection.
                val opt = o as Optional<*>
                val connection = (if (opt.isPresent) opt.get() else null) as LocalConnection?
                val sources =
                    if (connection == null) {
                        Observable.just(Optional.empty<Any>())
                    } else {
                        val registry = receiver as PushRegistry
                        val ixtaRen = connection.ixtaRen
                        val otherPartyDn = connection.otherPartyDn
                        val lookup = registry.lookupExternalLine(ixtaRen, otherPartyDn)
                        lookup.map<Any>(TaggedFunction(registry, 21, connection))
                    }
                result = sources
            }
            26 -> {
                // A present profile yields a profile-data completable subscribed on the main
                // thread. An absent one yields ed.j.b with no registry access.
                val opt = o as Optional<*>
                result =
                    if (opt.isPresent) {
                        val profileRegistry = (receiver as MyPhoneController).profileRegistry
                        val profile = opt.get() as Profile
                        val supplier = ProfileDataSupplier(profileRegistry, profile, 0)
                        val completable: io.reactivex.rxjava3.core.Completable = ed.f_2(1, supplier)
                        completable.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    } else {
                        ed.j.b
                    }
            }
            else -> {
                // The input string becomes the slot's name, while number and free state come from
                // the raw parking data held in target.
                val prefName = o as String
                val parkingData = receiver as RawParkingData
                val number = parkingData.number
                val isFree = parkingData.isFree
                val parkingSlot = ParkingSlot(number, prefName, isFree)
                result = parkingSlot
            }
        }
        return result!!
    }

    override fun b(exifData: w.f_2) {
        // Camera2 flash states map to internal codes: UNAVAILABLE (0) and CHARGING (1) become 2,
        // READY (2) becomes 3, FIRED (3) and PARTIAL (4) become 4. Any other value is logged and
        // becomes 1, as does a missing key.
        val captureResult: CaptureResult = (target as s.a_2).a
        val key = CaptureResult.FLASH_STATE
        val flashState = captureResult.get(key)
        val flash =
            if (flashState != null) {
                val intValue = flashState.toInt()
                if (intValue == 0 || intValue == 1) {
                    2
                } else if (intValue == 2) {
                    3
                } else if (intValue != 3 && intValue != 4) {
                    val errorMsg = "Undefined flash state: $flashState"
                    if (w4.a_2.E(6, "C2CameraCaptureResult")) {
                        Log.e("C2CameraCaptureResult", errorMsg)
                    }
                    1
                } else {
                    4
                }
            } else {
                1
            }
        // This list is passed to every tag write in this method and in finishExifFlash.
        val values = exifData.a
        // Code 1 means the state is unknown, so both flash tags are skipped and only the remaining
        // tags are written.
        if (flash != 1) {
            val flashOrdinal = v.c_2.a(flash)
            // The EXIF Flash values are 32 (no flash function), 0 (did not fire) and 1 (fired).
            val flashValue =
                if (flashOrdinal == 1) {
                    32
                } else if (flashOrdinal == 2) {
                    0
                } else if (flashOrdinal == 3) {
                    1
                } else {
                    val reason =
                        when (flash) {
                            1 -> "UNKNOWN"
                            2 -> "NONE"
                            3 -> "READY"
                            4 -> "FIRED"
                            else -> "null"
                        }
                    w4.a_2.N("ExifData", "Unknown flash state: $reason")
                    // The flash tags are skipped; the remaining tags are still written.
                    finishExifFlash(exifData, captureResult, values)
                    return
                }
            // Bit 0 marks that the flash fired. With flashValue 1 a LightSource tag is added,
            // while 32 and 0 leave bit 0 clear and skip it.
            if ((flashValue and 1) == 1) {
                exifData.c("LightSource", "4", values)
            }
            exifData.c("Flash", flashValue.toString(), values)
        }
        finishExifFlash(exifData, captureResult, values)
    }

    /**
     * Writes each remaining tag only when its capture-result key is present, so missing metadata
     * simply leaves that tag out.
     */
    private fun finishExifFlash(
        exifData: w.f_2,
        captureResult: CaptureResult,
        values: ArrayList<*>,
    ) {
        val region = captureResult.get(CaptureResult.SCALER_CROP_REGION)
        if (region != null) {
            exifData.c("ImageWidth", region.width().toString(), values)
            exifData.c("ImageLength", region.height().toString(), values)
        }
        // Only BufferUnderflowException is caught while reading the orientation; it is logged and
        // the remaining tags are still written.
        try {
            val orientation = captureResult.get(CaptureResult.JPEG_ORIENTATION)
            if (orientation != null) {
                exifData.d(orientation)
            }
        } catch (_: BufferUnderflowException) {
            w4.a_2.N("C2CameraCaptureResult", "Failed to get JPEG orientation.")
        }
        val exposure = captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME)
        if (exposure != null) {
            // Converts nanoseconds to seconds. For example, 16,666,667 ns gives about 0.0167 s.
            val duration = exposure.toDouble() / TimeUnit.SECONDS.toNanos(1L)
            exifData.c("ExposureTime", duration.toString(), values)
        }
        val aperture = captureResult.get(CaptureResult.LENS_APERTURE)
        if (aperture != null) {
            exifData.c("FNumber", aperture.toString(), values)
        }
        val sensitivity = captureResult.get(CaptureResult.SENSOR_SENSITIVITY)
        if (sensitivity != null) {
            val postRawSensitivityBoost =
                captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST)
            val boostedSensitivity =
                if (postRawSensitivityBoost != null) {
                    // The boost is a percentage. For example, sensitivity 400 with boost 150 gives
                    // 400 × 1.5 = 600.
                    val factor = postRawSensitivityBoost / 100.0f
                    (sensitivity * factor).toInt()
                } else {
                    sensitivity
                }
            exifData.c("SensitivityType", "3", values)
            // Caps the value at 65535, the largest value of a 16-bit field, so very high boosted
            // values are clipped.
            val min = Math.min(65535, boostedSensitivity)
            exifData.c("PhotographicSensitivity", min.toString(), values)
        }
        val focalLength = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH)
        if (focalLength != null) {
            // Stored as a rational with denominator 1000 and the numerator truncated; 4.5 mm
            // becomes "4500/1000".
            val millimeters = focalLength * 1000.0f
            exifData.c("FocalLength", "${millimeters.toLong()}/1000", values)
        }
        val whiteBalance = captureResult.get(CaptureResult.CONTROL_AWB_MODE)
        if (whiteBalance != null) {
            // AWB mode 0 is CONTROL_AWB_MODE_OFF and maps to 2; every other mode maps to 1.
            val state = if (whiteBalance != 0) 1 else 2
            val ordinal = v.c_2.a(state)

            // An ordinal other than 0 or 1 passes null as the tag value.
            val wbStr =
                if (ordinal == 0) {
                    0.toString()
                } else if (ordinal == 1) {
                    1.toString()
                } else {
                    null
                }
            exifData.c("WhiteBalance", wbStr, values)
        }
    }

    /**
     * Builds the ContentInfo from the builder target and wraps it in a new kind-20 instance, so
     * the returned object reads from the finished ContentInfo, not from this builder.
     */
    override fun c(): x0.f_2 {
        val compat = TaggedDelegate((target as ContentInfo.Builder).build())
        return x0.f_2(compat)
    }

    override fun d(): Int {
        val flags = (target as ContentInfo).flags
        return flags
    }

    override fun e(): ContentInfo {
        val info = target
        val wrapped = info as ContentInfo
        return wrapped
    }

    /**
     * Copies the whole input stream into outFile using a 65536-byte array from the pool. Returns
     * true only when copying and closing succeed; an IOException is logged at debug level and
     * gives false. The input stream is not closed here.
     */
    override fun f(
        data: Any?,
        outFile: File,
        options: r5.h_2,
    ): Boolean {
        val input = data as InputStream
        // Get byte array from pool
        val arrayType =
            ByteArray::class.java
        val bytePool = target as u5.f_2
        val buffer = bytePool.c(65536, arrayType) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(outFile)
            while (true) {
                // A read of -1 marks end of stream. Any non-negative count is written as is, so
                // short reads are handled.
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // The stream is closed inside the try so that a failing close counts as failure
            // instead of being ignored.
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The finally block runs on both paths, so the array is handed back through g even
            // when copying fails. After that it must not be used.
            if (output != null) {
                closeQuietly(output)
            }
            bytePool.g(buffer)
        }
        return success
    }

    /**
     * Swallows IOException so that closing in finally cannot replace the method's boolean result
     * with an exception.
     */
    private fun closeQuietly(oStream: OutputStream) {
        try {
            oStream.close()
        } catch (_: IOException) {
        }
    }

    override fun g(uri: Uri?) {
        g2.j.v(target as ContentInfo.Builder, uri)
    }

    /**
     * Reads the ContentInfo source and needs the ContentInfo target set by the kind-20
     * constructor.
     */
    override fun h(): Int {
        return (target as ContentInfo).source
    }

    override fun i(flags: Int) {
        g2.j.u(target as ContentInfo.Builder, flags)
    }

    /**
     * Only sets flags. Passing false leaves the builder unchanged and never clears a flag that was
     * set earlier.
     */
    fun k(flag: Int, enabled: Boolean) {
        val builder = target as q0_2
        if (enabled) {
            builder.a(flag)
        }
    }

    /**
     * Both outcomes release the kind-13 latch of count 1, so whichever arrives first unblocks the
     * waiter. Later calls find the count at zero and have no effect.
     */
    override fun onFailure(p0: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(p0: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun setExtras(bundle: Bundle?) {
        g2.j.w(target as ContentInfo.Builder, bundle)
    }

    /**
     * Matches only when the held search text is non-empty and the item is an AddOrEditContact.
     * With an empty text, as kind 7 of apply builds it, every item is rejected.
     */
    override fun test(contact: Any): Boolean {
        val searchText = (target as ContactSearchParams).searchText
        return searchText.length > 0 && contact is AddOrEditContact
    }

    /**
     * Kind 20 shows the wrapped ContentInfo; every other kind uses Object's default string.
     */
    override fun toString(): String {
        val format =
            when (kind) {
                20 -> {
                    "ContentInfoCompat{" +
                        (target as ContentInfo) +
                        "}"
                }
                else -> {
                    super.toString()
                }
            }
        return format
    }
}
