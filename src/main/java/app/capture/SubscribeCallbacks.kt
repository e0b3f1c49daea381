/*
 * Turns a number chooser and permission checks into RxJava sources. The Single path shows a
 * chooser for class id 20 and otherwise reports grants. The Completable path ignores the class id:
 * owner must be a PermissionRegistry and argument a pending request. Fields are only read at
 * subscribe time, so each subscription shows the dialog again or repeats the check.
 */
package app.capture

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.permissions.PermissionRegistry
import com.telvafen.sipphone.contacts.CommunicationInfo
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.util.concurrent.CancellationException

/**
 * The sources TaggedDelegate subscribes to (its CallbackConsumer); the class id picks one: 20 lets
 * the user pick one of a contact's numbers, 21 answers a pending permission request with whether
 * the registry's required permissions are granted, 22 tells whether all the named permissions are.
 */
class SubscribeCallbacks private constructor(
    private val classId: Int,
    private val owner: Any?,
    private val argument: Any?,
    private val cancelable: Boolean,
) : SingleOnSubscribe<Any>, CompletableOnSubscribe {
    /**
     * Chooser form: owner is the Context the dialog is built on, and argument holds the numbers it
     * lists.
     */
    constructor(context: Context, numbers: List<*>, cancelable: Boolean, classId: Int) :
        this(classId, context, numbers, cancelable)

    /**
     * This form leaves cancelable false; only the chooser reads it.
     */
    constructor(owner: Any?, classId: Int, argument: Any?) : this(classId, owner, argument, false)

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (classId) {
            20 -> {
                val numbers = argument as List<CommunicationInfo>
                // Cancelling the chooser ends the source with CancellationException.
                val dialog = AlertDialog.Builder(owner as Context)
                    .setItems(numbers.map { it.value }.toTypedArray()) { _, which -> emitter.onSuccess(numbers[which]) }
                    .setCancelable(cancelable)
                    .setOnCancelListener { emitter.tryOnError(CancellationException("no number chosen")) }
                    .create()
                // Disposing the subscription dismisses the dialog, so the dialog does not outlive
                // its subscriber.
                emitter.setCancellable { dialog.dismiss() }
                dialog.show()
            }
            else -> {
                val context = owner as Context
                // An empty collection reports granted, since all over no items is true.
                val granted = (argument as Collection<*>).all {
                    ContextCompat.checkSelfPermission(context, it as String) == PackageManager.PERMISSION_GRANTED
                }
                emitter.onSuccess(granted)
            }
        }
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val registry = owner as PermissionRegistry
        val request = argument as permissions.PermissionRequest
        // Disposing this Completable runs the request's own cancellable; the request's emitter
        // gets the registry's verdict before this source completes.
        emitter.setCancellable { request.cancellable.run() }
        request.emitter.onSuccess(registry.allGranted(registry.requiredPermissions))
        emitter.onComplete()
    }
}
