package app.bonus

/**
 * Row actions raised by EltaRelAdapter; the fragment forwards each one unchanged to the view
 * model.
 */
interface EltaRelActionListener {
    fun onBrabeRioClicked(toggleButtonState: Boolean)
    fun onRafClicked()
    fun onShopNowClicked()
    fun onViewBoostsClicked()
}
