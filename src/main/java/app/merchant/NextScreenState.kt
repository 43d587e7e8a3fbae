package app.merchant

/**
 * Where the merchant profile's visit button leads: the visit itself for a signed-in user, else the
 * join or sign-in entry screen.
 */
sealed class NextScreenState {
    object VisitScreenState : NextScreenState()
    object EntryScreenState : NextScreenState()
}
