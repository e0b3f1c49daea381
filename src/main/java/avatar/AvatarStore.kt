package avatar

/** The profile picture service that stores pictures on disk, under the name app.dispatch3.MultiFunction (kind 21) uses. */
typealias AvatarStore = app.photo.ProfilePictureService
