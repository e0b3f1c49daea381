package com.telvafen.sipphone.chats.viewholders

/** The image row whose remote file is requested (case 0), as ChatsLambda names it. */
typealias DeviceConnector = ChatImageViewHolder

val ChatImageViewHolder.adapter: app.chat.ChatAdapter
    get() = presenter

/** Download requests of the message rows (DownloadParams), as case 0 names them. */
val app.chat.ChatAdapter.events: app.rxsubjects.EventRelay
    get() = progressRelay

fun app.rxsubjects.EventRelay.emit(value: Any?) = d(value)

val app.chat.ImageMessage.key: app.chat.MessageInfo
    get() = message

val app.chat.MessageInfo.chatId: Int
    get() = conversationId

val app.chat.MessageInfo.messageId: Int
    get() = id

/** The bridge a member was found on, as case 3 compares it with its Groups' bridge number. */
val app.myphone.BridgedGroupMember.pbx: String
    get() = bridgeNumber

val com.telvafen.myphone.proto.Groups.pbxName: String
    get() = bridgeNumber

/** Case 6 builds the channel of the given id with the captured parameters. */
fun app.notification.NotificationChannels.describeChannel(channelId: String, parameters: app.notification.ChannelParameters) =
    createChannel(channelId, parameters)

val com.telvafen.sipphone.util.images.GlidePictureService.logger: com.telvafen.sipphone.Logger
    get() = log

val app.photo.ProfilePictureService.logger: com.telvafen.sipphone.Logger
    get() = log

fun <T : Any> io.reactivex.rxjava3.core.SingleEmitter<T>.succeed(value: T) = onSuccess(value)

fun app.core2.Profile.storageName(): String = text

val speeddial.SpeedDialEntry.imageUrl: String
    get() = pictureUrl

/** The library's Navigator as the merged code names it; used only by library-copy case 5. */
typealias DestinationNavigator = androidx.navigation.Navigator<androidx.navigation.NavDestination>

/** The library's hierarchy step (a destination's parent) as the merged code names it; used only by library-copy case 4. */
object NavFunctions {
    val parentOf: (androidx.navigation.NavDestination) -> androidx.navigation.NavDestination? = { it.parent }
}

fun androidx.navigation.NavBackStackEntry.arguments(): android.os.Bundle? = arguments

fun DestinationNavigator.navigate(destination: androidx.navigation.NavDestination, arguments: android.os.Bundle?, options: androidx.navigation.NavOptions?) =
    navigate(destination, arguments, options, null)

fun DestinationNavigator.state(): androidx.navigation.NavigatorState = androidx.navigation.NavigatorStates.of(this)

val app.chatlist.ChatListBinder2.logger: com.telvafen.sipphone.Logger
    get() = log

/** The telecom provider of the settings screen (the Java side calls the field ringtoneService). */
val com.telvafen.sipphone.settings.AdvancedSettingsFragment.tcProvider: app.connection.TelecomProvider
    get() = ringtoneService

val app.connection.TelecomProvider.isAvailable: Boolean
    get() = telecomAvailable

/** The log reporter of the settings screen (the Java side calls the field audioGainService). */
val com.telvafen.sipphone.settings.AdvancedSettingsFragment.logReporter: app.crashreport.LogReporter
    get() = audioGainService

fun app.chat.ChatInfo.withMessage(message: app.chat.ChatMessage2): app.chat.ChatInfo = withLastMessage(message)

@Suppress("UNCHECKED_CAST")
val app.chat.ChatMessage2.receptions: List<app.chat.ReceptionInfo>
    get() = receptionStatus as List<app.chat.ReceptionInfo>

/** A copy with other receptions; every other field is kept (the other bits of the mask). */
fun app.chat.ChatMessage2.copy(receptions: List<app.chat.ReceptionInfo>): app.chat.ChatMessage2 =
    app.chat.ChatMessage2.copyWith(this, null, null, ArrayList(receptions), false, null, null, 64 or 128 or 512 or 2048 or 4096 or 16384)

val app.chat.ReceptionInfo.id: Int
    get() = recipientId

val app.crashreport.LogReporter.schedulers: com.telvafen.sipphone.SchedulerProvider
    get() = schedulerProvider

val app.crashreport.LogReporter.logCollector: app.crashreport.LogcatCollector
    get() = logcatCollector

val app.crashreport.LogcatCollector.schedulers: com.telvafen.sipphone.SchedulerProvider
    get() = schedulerProvider

/** The notification channels whose settings the report dumps. */
val app.crashreport.LogReporter.channelsDumper: app.notification.NotificationChannels
    get() = channels

fun com.telvafen.sipphone.SchedulerProvider.computation(): io.reactivex.rxjava3.core.Scheduler =
    com.telvafen.sipphone.SchedulerProvider.computation()

fun com.telvafen.sipphone.SchedulerProvider.io(): io.reactivex.rxjava3.core.Scheduler =
    com.telvafen.sipphone.SchedulerProvider.io()

/** The report's device part starts from the memory sampler's states (case 14). */
val app.crashreport.LogReporter.profileSource: app.memory.MemoryService
    get() = memoryService

val app.memory.MemoryService.updates: io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount<*>
    get() = memoryStates

/** The settings dump of the report (BackgroundTask kind 9) reads the settings store. */
val app.crashreport.LogReporter.deviceInfo: app.dispatch5.SettingsStore
    get() = settingsService

/** The stored version numbers of the versioned channels ("<name>-<version>" ids). */
val app.notification.NotificationChannels.channels: app.dispatch5.SettingsStore
    get() = settingsService

fun app.dispatch5.SettingsStore.find(defaultValue: Int, key: String) = observeInt(defaultValue, key)

/** The single-thread disk executor the provider keeps, as a scheduler. */
fun com.telvafen.sipphone.SchedulerProvider.diskIo(): io.reactivex.rxjava3.core.Scheduler =
    io.reactivex.rxjava3.schedulers.Schedulers.from(lazyScheduler.value as java.util.concurrent.Executor)

/** map, as the merged operator class (id 3) the chat-row supplier (TaskCallable 5) casts its stream to. */
fun io.reactivex.rxjava3.core.Observable<*>.mapItems(mapper: io.reactivex.rxjava3.functions.Function<*, *>) = id.l0_2(this, mapper, 3)

/** The picture service's bitmap cache (its lazily built Guava cache). */
fun app.photo.ProfilePictureService.bitmapCache(): e8.o_2 = getPlaceholder()

val e8.o_2.store: BitmapStore
    get() = BitmapStore(this)

/** The cache's map view as case 20 walks it; Guava's segments are seen as one segment of all entries. */
class BitmapStore(private val cache: e8.o_2) {
    class Segment(val count: Int)

    fun put(key: String, bitmap: android.graphics.Bitmap) {
        cache.a.put(key, bitmap)
    }

    val values: Collection<android.graphics.Bitmap>
        get() = cache.a.values.map { it as android.graphics.Bitmap }

    val segments: List<Segment>
        get() = listOf(Segment(cache.a.size))
}

/** The new call takes the connection's place: it goes into the replaces/transfer-target subject. */
fun app.calls.CallConnection.replaceWith(newCall: app.calls.Call2) = setAttTransferCall(newCall)

/** A participant's dial string: the number, a pause, then the conference PIN as tones. */
object ConferenceDialStrings {
    fun build(pin: String, number: String): String = "$number,$pin"
}

val app.conference.SchedulePresenter.dialStrings: ConferenceDialStrings
    get() = ConferenceDialStrings
