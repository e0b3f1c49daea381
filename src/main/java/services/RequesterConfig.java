/*
 * Holds the phone controller passed at construction, plus a fixed logging tag built by
 * concatenating two string constants.
 */
package services;

import androidx.annotation.NonNull;

import com.telvafen.myphone.IMyPhoneController;

public final class RequesterConfig {

	@NonNull
	public final static String REQUESTER_TAG = "Callwell.".concat("DefaultRequester");

	@NonNull
	public final IMyPhoneController controller;

	public RequesterConfig(@NonNull IMyPhoneController controller) {
		this.controller = controller;
	}
}
