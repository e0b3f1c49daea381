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
