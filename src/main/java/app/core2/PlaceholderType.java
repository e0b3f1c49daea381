package app.core2;

/** Picture shown in place of a missing avatar (GlidePictureService picks the drawable by ordinal). */
public enum PlaceholderType {
    NoResource,
    AnonymousCircle,
    AnonymousPerson,
    AnonymousGroup,
    Conference,
    QueueOn,
    QueueOff
}
