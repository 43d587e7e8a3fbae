/*
 * Lists the states of the EltaRel view: three carry no data, and three carry a display name, plus
 * a cashback total or a description in two of them.
 */
package app.home

sealed class EltaRelView {
    object Hidden : EltaRelView()
    object Idle : EltaRelView()
    object Dismissed : EltaRelView()
    data class DefaultView(val displayName: String, val totalCashback: Double) :
        EltaRelView()

    data class IntroView(val displayName: String, val description: String) : EltaRelView()
    data class BrabeRioCompleteView(val displayName: String) : EltaRelView()
}
