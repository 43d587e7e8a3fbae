package app.home

/**
 * Display states for the seasonal boost; only the Display cases carry text to show.
 */
sealed class EltaRelView {
    object Hidden : EltaRelView()
    object Idle : EltaRelView()
    object Dismissed : EltaRelView()
    data class DisplayEltaRelDefaultView(val displayName: String, val totalCashback: Double) :
        EltaRelView()

    data class DisplayEltaRelIntro(val displayName: String, val description: String) : EltaRelView()
    data class DisplayEltaRelBrabeRioCompleteView(val displayName: String) : EltaRelView()
}
