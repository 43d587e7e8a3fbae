package app.marketing

import app.account.UserRepository
import app.account2.ConsentUtils
import app.account2.MarketingPreferencesData
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetMarketingPreferencesUseCase(
    private val userRepository: UserRepository
) : UseCase<Unit, MarketingPreferencesData>() {
    /**
     * Reads the marketing entry of the consent matrix: the latest version to agree to, and
     * whether the user has agreed. No entry gives an empty version that is not agreed.
     */
    override fun execute(parameter: Unit): Single<MarketingPreferencesData> =
        userRepository.consentMatrix
            .map { response ->
                val marketingConsent = ConsentUtils.getMarketingConsent(response.userConsents)
                MarketingPreferencesData(
                    marketingConsent?.latestVersion.orEmpty(),
                    ConsentUtils.isAgreed(marketingConsent?.userConsentStatus)
                )
            }
}
