/*
 * Connects a create-SMS view to its view model between start and stop: each submit goes to the
 * view model, and each result finishes the view.
 */
package com.telvafen.sipphone.chats.sms

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.parcelize.Parcelize
import viewmodel.CreateSmsViewModel

class CreateSmsBinder(
		val view: CreateSmsView,
		val viewModel: CreateSmsViewModel)
	: DefaultLifecycleObserver
{
	//
	// Types
	//

	@Parcelize
	data class Params(val phoneNumber: String, val name: String, val laxValidation: Boolean = false) : Parcelable

	//
	// Fields
	//

	val disposables = CompositeDisposable()

	//
	// Lifecycle
	//

	init {
		// Registering ties subscriptions to the view's lifecycle owner.
		view.lifecycleOwner().lifecycle.addObserver(this)
	}

	override fun onStart(owner: LifecycleOwner) {
		disposables += view.submitRequests()
			.subscribe { viewModel.handleSubmit(it().first) }
		disposables += viewModel.results()
			.subscribe { view.finishWithResult(it) }
	}

	override fun onStop(owner: LifecycleOwner) {
		// clear, unlike dispose, keeps the container reusable for the next onStart.
		disposables.clear()
	}
}
