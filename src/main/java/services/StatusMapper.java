/*
 * Maps a value according to kind, ignoring the input itself. Kind 0 asks the owning service for
 * conference contacts and maps the result through LookupMapper.CONFERENCE_NUMBER. Every other kind
 * picks one of the owner's contact type sets from the current account configuration.
 */
package services;

import androidx.annotation.NonNull;

import java.util.Collection;

import app.push.AccountConfig;

import app.ixtaren.ContactKind;

import app.session.MyPhoneConnection;

import io.reactivex.rxjava3.functions.Function;

import locator.ServiceLocator;

/**
 * Maps a session update to the conference number lookup, or the account configuration to the
 * set of contact types to use for it.
 */
public final class StatusMapper implements Function {

	public final int kind;
	public final SystemExtensionsService owner;

	public StatusMapper(SystemExtensionsService owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@NonNull
	@Override
	public final Object apply(@NonNull Object param1Obj) {
		switch (kind) {
			case 0: {
				Collection conferenceType = (Collection) ServiceLocator.of(ContactKind.Conference);
				return owner.getExtensions(conferenceType, "").map(LookupMapper.CONFERENCE_NUMBER);
			}
			// Kind 1 falls through to the account-based selection below, the same as any unknown
			// kind.
			case 1: {
			}
		}

		SystemExtensionsService extensionsService = this.owner;
		MyPhoneConnection connection = extensionsService.myPhoneController.getConnection();
		// A missing connection or config falls back to serviceTypes. When both flags are set,
		// extension types win over parking types.
		AccountConfig accountConfig = connection!=null ? connection.accountConfig : null;
		if (accountConfig != null) {
			if (accountConfig.useExtensionTypes)
				return extensionsService.extensionTypes;
			if (accountConfig.useParkingTypes)
				return extensionsService.parkingTypes;
		}
		return extensionsService.serviceTypes;
	}
}
