package services;

import java.util.Collection;

import io.reactivex.rxjava3.core.Single;

/** The system extensions (fax, parking, services) of the phone system, and whether it offers them. */
public interface ISystemExtensionsService {
    Single getExtensions(Collection numberTypes, String searchText);

    Single observeState();
}
