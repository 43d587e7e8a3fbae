/*
 * Closed set of entry choices EntryViewModel emits for EntryFragment to route.
 */
package app.injection.members

sealed class EntryEvent {
    object BrowseAsGuest : EntryEvent()
    object JoinUs : EntryEvent()
    object SignIn : EntryEvent()
}
