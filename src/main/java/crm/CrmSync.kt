package crm

/** The PBX contact lookups whose CRM answers a refresh empties, under the name app.dispatch3.MultiFunction (kind 18) uses. */
typealias CrmSync = app.myphone.RemoteContactDataSource
