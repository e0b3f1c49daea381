package sync

import syncmodel.SyncUpdate

/** Applies sync updates; the result is what the update's stream goes on with. */
interface SyncHandler {
    fun handleUpdate(update: SyncUpdate): Any?
}
