/*
 * A ConstraintLayout that acts as its own component manager: it creates one f_2 lazily from this
 * view and returns that object's generated component. The three-argument constructor injects right
 * away. It casts the component to StartState and ComponentHolder2, takes the AppComponent, and
 * fills the profile registry, keyboard helper, controller and scheduler fields of this view seen
 * as a ContactList. The four-argument constructor only records its kind.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.contacts.ContactList;

import app.contacts.StartState;
import app.core2.AppComponent;
import app.core2.ComponentHolder2;

import dagger.hilt.internal.GeneratedComponentManager;

import qc.f_2;

public abstract class InjectedConstraintLayout extends ConstraintLayout implements GeneratedComponentManager {

	/**
	 * 0 when the four-argument constructor ran, 1 for the three-argument one; generatedComponent
	 * branches on it, and both branches do the same work.
	 */
	public final int injectorKind;

	public f_2 componentFactory;

	public boolean injected;

	public InjectedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.injectorKind = 0;
	}

	public InjectedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.injectorKind = 1;

		// Inject the ContactList dependencies once
		if (!injected) {
			injected = true;
			StartState state = (StartState) generatedComponent();
			// The cast requires the concrete instance to be a ContactList; any other subclass
			// using this constructor gets a ClassCastException.
			ContactList list = (ContactList) this;
			AppComponent component = ((ComponentHolder2) state).component;
			list.profileRegistry = (ProfileRegistry) component.profileRegistryProvider.get();
			list.softKeyboardHelper = (SoftKeyboardHelper) component.softKeyboardHelperProvider.get();
			list.myPhoneController = (IMyPhoneController) component.myPhoneControllerProvider.get();
			list.schedulers = (SchedulerProvider) component.schedulersProvider.get();
		}
	}

	@NonNull
	@Override
	public final Object generatedComponent() {
		switch (injectorKind) {
			case 0:
				// Created on the first call and reused afterwards, so every call asks the same
				// f_2.
				if (componentFactory == null) {
					componentFactory = new f_2(this);
				}
				return componentFactory.generatedComponent();
			default:
				if (componentFactory == null) {
					componentFactory = new f_2(this);
				}
				return componentFactory.generatedComponent();
		}
	}
}
