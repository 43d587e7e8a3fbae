/*
 * Lists the one-off actions the logged-out home screen can ask its view to perform. The first
 * three carry the offer or merchant banner involved, and the last four carry no data.
 */
package home

import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.Offer

sealed class LoggedOutHomeEvent {

    data class OpenMerchantProfileScreen(val offer: Offer): LoggedOutHomeEvent()

    data class OpenMerchantBanner(val merchantBanner: MerchantBanner): LoggedOutHomeEvent()

    data class ShowMerchantBanner(val merchantBanner: MerchantBanner): LoggedOutHomeEvent()

    object CloseBanner: LoggedOutHomeEvent()

    object JoinUs: LoggedOutHomeEvent()

    object OpenGame: LoggedOutHomeEvent()

    object SignIn: LoggedOutHomeEvent()
}
