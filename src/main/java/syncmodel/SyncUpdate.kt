package syncmodel

/** One change a sync handler applies. */
interface SyncUpdate
