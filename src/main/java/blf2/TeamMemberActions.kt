package blf2

/** The presence panel's menu actions on a colleague that carry no number. */
object LeaveVoicemailAction : ConferenceState2()

object SendEmailAction : ConferenceState2()

object AddFavoriteAction : ConferenceState2()

object RemoveFavoriteAction : ConferenceState2()
