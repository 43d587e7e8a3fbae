/*
 * Drives the merchant profile screen: it loads a merchant profile, then turns the user's taps on
 * the visit button, offers, rates, app rates, share icons and favourites into use-case calls whose
 * progress and results reach the UI through LiveData. The profile loaded by getMerchantData is
 * kept in merchantProfile, which the click, share, favourite and tracking methods read, so that
 * load must succeed before any of them runs or the lateinit read throws. Each tap records an
 * OfferIntent in clickState. Button-enabled merchants then go through submitButtonMerchant to
 * fetch a click id, while others fetch a plain visit link. clickState also chooses the analytics
 * source, and lets getButtonPurchasePath fall back to a plain visit link when the Button purchase
 * path fails.
 */
package app.merchant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.ApiError
import app.analytics.AnalyticsTracker2
import app.analytics.MerchantAnalyticsAttributes
import app.api.toApiError
import app.deeplink.DynamicLinkManager
import app.injection.Event
import app.injection.UiResult
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.AddFavouritePostDetails
import com.mirarel.data.model.ButtonPostClickDetails
import com.mirarel.data.model.ButtonRate
import com.mirarel.data.model.MerchantOffer
import com.mirarel.data.model.MerchantProfile
import com.mirarel.data.model.Rate
import com.mirarel.data.remote.model.requests.MerchantVisitRequest
import com.mirarel.data.remote.model.requests.OfferVisitRequest
import com.mirarel.data.remote.model.requests.VoucherVisitRequest
import com.mirarel.features.share.SharePageType
import autodispose2.AutoDispose
import com.usebutton.sdk.purchasepath.PurchasePath
import com.usebutton.sdk.purchasepath.PurchasePathRequest
import favourites.usecases.AddFavouriteUseCase
import usecase.DeleteFavouriteMerchantsUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import merchant.usecases.ButtonPostClickUseCase
import merchant.usecases.MerchantProfileUseCase
import merchant.usecases.MerchantVisitUseCase
import merchant.usecases.OfferVisitUseCase
import merchant.usecases.VoucherVisitUseCase
import usecase.PurchasePathUseCase

/**
 * Every Rx chain below is bound with AutoDispose.autoDisposable(this), so a pending request is
 * disposed together with this view model's scope instead of posting into a dead screen.
 */
class MerchantViewModel constructor(
	private val tokenStorage: TokenPrefs,
	private val mirarelAnalytics: AnalyticsTracker2,
	private val getMerchantProfileUseCase: MerchantProfileUseCase,
	private val getMerchantVisitLinkUseCase: MerchantVisitUseCase,
	private val getOfferVisitLinkUseCase: OfferVisitUseCase,
	private val getVoucherVisitLinkUseCase: VoucherVisitUseCase,
	private val getButtonClickIdUseCase: ButtonPostClickUseCase,
	private val addFavouriteUseCase: AddFavouriteUseCase,
	private val deleteFavouriteMerchantsUseCase: DeleteFavouriteMerchantsUseCase,
	private val getButtonPurchasePathUseCase: PurchasePathUseCase,
	private val mirarelDynamicLink: DynamicLinkManager,
	private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

	//region LiveData mutable/notifying variable declaration
	private val _merchantProfileViewState = MutableLiveData<UiResult<MerchantProfile>>()
	/**
	 * Holds the result of the synchronous token check in getUserLoggedIn.
	 */
	private val _userLoggedInViewState = MutableLiveData<Boolean>()
	/**
	 * Each private mutable holder is exposed below as read-only LiveData; the Event-wrapped ones
	 * carry the state of one user action, such as pending, loading, success or failure.
	 */
	private val _deletedFavouriteMerchant = MutableLiveData<Event<LoadOutcome>>()
	private val _addFavouriteMerchant = MutableLiveData<Event<ActionOutcome>>()
	/**
	 * On success this carries a Pair of the click id from the Button click-id call and the URL to
	 * open for that click.
	 */
	private val _openButtonMerchantSiteOrApp = MutableLiveData<Event<DataState>>()
	private val _merchantVisitLink = MutableLiveData<Event<UiResult<String>>>()
	private val _offerVisitLink = MutableLiveData<Event<UiResult<String>>>()
	private val _voucherVisitLink = MutableLiveData<Event<UiResult<String>>>()
	/**
	 * Receives Declined when the user has a valid token but the merchant is not tracked for this
	 * kind of click, and Accepted when there is no valid token.
	 */
	private val _handleClick =
		MutableLiveData<Event<Confirmation>>()
	private val _handleRateShareClick = MutableLiveData<Event<UiIntent>>()
	private val _handleButtonRateShareClick = MutableLiveData<Event<UiIntent>>()
	private val _handleOfferShareClick = MutableLiveData<Event<UiIntent>>()
	private val _nextScreen = MutableLiveData<Event<NextScreenState>>()
	private val _openAboutMerchant = MutableLiveData<Event<Unit>>()
	private val _openHelpfulInfo = MutableLiveData<Event<Unit>>()
	private val _buttonPurchasePath = MutableLiveData<Event<PurchasePath>>()

	//endregion

	private lateinit var merchantProfile: MerchantProfile
	/**
	 * The last offer passed to handleOfferClick; submitVoucherVisit reads its positionOfCard for
	 * analytics, because the voucher path does not set clickState.
	 */
	private lateinit var merchantOffer: MerchantOffer
	/**
	 * The intent of the most recent click; it guards against stale click-id responses, selects the
	 * analytics source, and drives the fallback in onButtonDidNotHandle; null until the first
	 * click.
	 */
	private var clickState:OfferIntent? = null

	//region public LiveData/notifying variables
	val merchantProfileViewState: LiveData<UiResult<MerchantProfile>> =
		_merchantProfileViewState
	val userLoggedInViewState: LiveData<Boolean> =
		_userLoggedInViewState
	val deletedFavouriteMerchant: LiveData<Event<LoadOutcome>> = _deletedFavouriteMerchant
	val addFavouriteMerchant: LiveData<Event<ActionOutcome>> = _addFavouriteMerchant
	val openButtonMerchantSiteOrApp: LiveData<Event<DataState>> =
		_openButtonMerchantSiteOrApp
	val merchantVisitLink: LiveData<Event<UiResult<String>>> = _merchantVisitLink
	val offerVisitLink: LiveData<Event<UiResult<String>>> = _offerVisitLink
	val voucherVisitLink: LiveData<Event<UiResult<String>>> = _voucherVisitLink
	val handleClick: LiveData<Event<Confirmation>> = _handleClick
	val handleRateShareClick: LiveData<Event<UiIntent>> = _handleRateShareClick
	val handleButtonRateShareClick: LiveData<Event<UiIntent>> = _handleButtonRateShareClick
	val handleOfferShareClick: LiveData<Event<UiIntent>> = _handleOfferShareClick
	val nextScreenState: LiveData<Event<NextScreenState>> = _nextScreen
	val openAboutMerchant: LiveData<Event<Unit>> = _openAboutMerchant
	val openHelpfulInfo: LiveData<Event<Unit>> = _openHelpfulInfo
	val buttonPurchasePath: LiveData<Event<PurchasePath>> =
		_buttonPurchasePath

	private companion object {
		private const val CASHBACK = "cashback"
		/**
		 * Position reported in clickout analytics for the main visit button, as opposed to an
		 * offer or rate position.
		 */
		private const val MAIN_BUTTON_POSITION = 1
	}
	//endregion

	//region SDK - based button functionality
	//region Listener triggered when native button did not process a click for the merchants that are button enabled
	private fun onButtonDidNotHandle() {
		// Replays the stored click as a plain visit-link request; for example MerchantSelected(42)
		// becomes MerchantVisitRequest(42), while null, BackPressed, PositionChanged or
		// PositionRemoved do nothing.
		when (clickState) {
			is OfferIntent.MerchantSelected -> {
				(clickState as OfferIntent.MerchantSelected).run {
					submitMerchantVisit(MerchantVisitRequest(this.merchantId))
				}
			}
			is OfferIntent.ButtonRateSelected -> {
				(clickState as OfferIntent.ButtonRateSelected).run {
					submitOfferVisit(
						OfferVisitRequest(
							this.profile.merchantId,
							null,
							this.profile.networkName,
							this.buttonRateId
						)
					)
				}
			}
			is OfferIntent.OfferSelected -> {
				(clickState as OfferIntent.OfferSelected).run {
					submitOfferVisit(
						OfferVisitRequest(
							this.profile.merchantId,
							this.offerId,
							this.profile.networkName,
							null
						)
					)
				}
			}
			else -> {}
		}
	}
	//endregion

	//region Compose PostClickDetails and submit the value to retrieve the ClickId along with actual click action
	private fun submitButtonMerchant(details: ButtonPostClickDetails) {
		// Captures the click that started this request so the success handler can compare it by
		// identity with whatever clickState holds when the response arrives.
		val requestState = clickState
		getButtonClickIdUseCase(details)
			.doOnSubscribe {
				_openButtonMerchantSiteOrApp.postValue(
					Event(DataState.Loading)
				)
			}
			.to(
				AutoDispose.autoDisposable(this)
			)
			.subscribe(
				{ response ->
					clickState?.takeIf { it === requestState }?.run {
						// A response is handled only if its request came from the latest click;
						// responses to earlier clicks are ignored.
						if (clickState is OfferIntent.MerchantSelected) {
							// Main-button clickouts open the merchant's visit link unchanged.
							trackMerchantClickoutEvent("Main Button", MAIN_BUTTON_POSITION)
							_openButtonMerchantSiteOrApp.postValue(
								Event(
									DataState.Success(
										Pair(
											response.clickId,
											merchantProfile.visitLink
										)
									)
								)
							)
						} else if (clickState is OfferIntent.OfferSelected) {
							// Offer clickouts are tracked with the offer card's position but still
							// open the merchant's visit link.
							trackMerchantClickoutEvent(
								"Offers", (clickState as OfferIntent.OfferSelected).position
							)
							_openButtonMerchantSiteOrApp.postValue(
								Event(
									DataState.Success(
										Pair(
											response.clickId,
											merchantProfile.visitLink
										)
									)
								)
							)
						} else if (clickState is OfferIntent.ButtonRateSelected) {
							trackMerchantClickoutEvent(
								"appRateButton", (clickState as OfferIntent.ButtonRateSelected).position
							)
							// App-rate clickouts append the rate id to the visit link; for a visit
							// link "v" and buttonRateId 7 the URL is "v/rate/7".
							_openButtonMerchantSiteOrApp.postValue(
								Event(
									DataState.Success(
										Pair(
											response.clickId,
											"${merchantProfile.visitLink}/rate/${(clickState as OfferIntent.ButtonRateSelected).buttonRateId}"
										)
									)
								)
							)
						}
					}
				},
				{ error ->
					_openButtonMerchantSiteOrApp.postValue(
						Event(
							DataState.Error(
								error.toApiError()
							)
						)
					)
				})
	}
	//endregion

	/**
	 * Method to retrieve the Merchant visit link when the click is not handled by the Button SDK
	 */
	private fun submitMerchantVisit(request: MerchantVisitRequest) {
		// Non-Button path for the main visit button: posts Loading on subscribe, then the returned
		// url or a Failure; the clickout is tracked only after success.
		getMerchantVisitLinkUseCase(request)
			.doOnSubscribe {
				_merchantVisitLink.postValue(
					Event(
						UiResult.Loading
					)
				)
			}
			.to(
				AutoDispose.autoDisposable(this)
			)
			.subscribe(
				{ result ->
					_merchantVisitLink.postValue(Event(UiResult.Success(result.url)))
					trackMerchantClickoutEvent("Main Button", MAIN_BUTTON_POSITION)
				},
				{ error -> _merchantVisitLink.postValue(Event(UiResult.Failure(error.toApiError()))) })
	}

	/**
	 * Method to retrieve offers visit link when user has valid token
	 */
	private fun submitOfferVisit(request: OfferVisitRequest) {
		// Shared by offer and rate clicks; the source and position for tracking are chosen
		// afterwards from clickState rather than from the request.
		getOfferVisitLinkUseCase(request)
			.doOnSubscribe {
				_offerVisitLink
					.postValue(
						Event(UiResult.Loading)
					)
			}
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{ result ->
					_offerVisitLink.postValue(
						Event(
							UiResult.Success(
								result.url
							)
						)
					)
					// PositionChanged is set by handleOfferClick and tracked as "Offers";
					// PositionRemoved is set by handleRateClick and tracked as "Rate"; any other
					// state tracks nothing.
					when(clickState){
						is OfferIntent.PositionChanged -> {
							trackMerchantClickoutEvent(
								"Offers", (clickState as OfferIntent.PositionChanged).position
							)}
						is OfferIntent.PositionRemoved ->{
							trackMerchantClickoutEvent(
								"Rate", (clickState as OfferIntent.PositionRemoved).position
							)
						}
						else -> {}
					}
				},
				{ error -> _offerVisitLink.postValue(Event(UiResult.Failure(error.toApiError()))) })
	}

	/**
	 * Method to retrieve voucher visit link when voucher offer is clicked
	 */
	private fun submitVoucherVisit(request: VoucherVisitRequest) {
		// Used for voucher offers of merchants without Button; clickState is left untouched on
		// this path.
		getVoucherVisitLinkUseCase(request)
			.doOnSubscribe {
				_voucherVisitLink.postValue(
					Event(
						UiResult.Loading
					)
				)
			}
			.to(
				AutoDispose.autoDisposable(this)
			)
			.subscribe(
				{ result ->
					_voucherVisitLink.postValue(Event(UiResult.Success(result.url)))
					// The position comes from the offer stored at the start of handleOfferClick.
					trackMerchantClickoutEvent("voucherButton", merchantOffer.positionOfCard)
				},
				{ error -> _voucherVisitLink.postValue(Event(UiResult.Failure(error.toApiError()))) })
	}

	/**
	 * Method to track adding or removing the merchant from favourites
	 */
	private fun trackFavouriteEvent(isFavourite: Boolean, merchantId: Long, merchantName: String) {
		// The flag tells the attribute builder whether the merchant was added (true) or removed
		// (false).
		mirarelAnalytics.trackEvent(
			"Merchant Favourite",
			MerchantAnalyticsAttributes.prepareFavouriteAttributes(
				isFavourite,
				merchantId,
				merchantName
			)
		)
	}

	/**
	 * Method to track Merchants clickout events
	 */
	private fun trackMerchantClickoutEvent(source: String, position: Int) {
		// Every clickout is attributed to the currently loaded merchant, so merchantProfile must
		// be initialised before any click handler finishes.
		val attributes = MerchantAnalyticsAttributes.preparePostClickAnalytics(
			merchantId = merchantProfile.merchantId,
			merchantName = merchantProfile.name,
			source = source,
			position = position
		)
		mirarelAnalytics.trackEvent(action = "Merchant Clickout", attributes = attributes)
	}

	/**
	 * Method to track Merchants page share click events
	 */
	private fun trackMerchantPageShareClicked() {
		// Called at the start of each share handler, before the dynamic link is requested, so the
		// share is tracked even if link generation fails.
		mirarelAnalytics.trackEvent(
			action = "merchant_page_share_clicked",
			attributes = mapOf(
				"merchant_name" to merchantProfile.name
			)
		)
	}

	/**
	 * Method to track the merchant profile screen and its details
	 */
	private fun trackMerchantProfile(merchantProfile: MerchantProfile) {
		// Runs on every successful profile load: one screen view followed by a "merchant_details"
		// event describing the profile.
		mirarelAnalytics.trackScreen(
			screen = "Merchant Profile",
			attributes = MerchantAnalyticsAttributes.prepareMerchantProfileScreenAttributes(
				merchantId = merchantProfile.merchantId,
				merchantName = merchantProfile.name
			)
		)
		val imagePath = merchantProfile.coverPhotoUrl
		// The logo path is built by inserting the merchant's urlName into a fixed image URL
		// template, independent of any URL in the profile.
		val logoPath = String.format(
			"https://img.shop.example/p/static/uploads/a/img/merchant-150/%s.png",
			merchantProfile.urlName
		)
		// A merchant without a best rate reports an empty title instead of null.
		val bestRateTitle = merchantProfile.bestRate?.title ?: ""
		val visitButtonLink = merchantProfile.visitLink
		mirarelAnalytics.trackEvent(
			action = "merchant_details",
			attributes = mapOf(
				"merchant_name" to merchantProfile.name,
				"link_path" to visitButtonLink,
				"image_path" to imagePath,
				"logo_path" to logoPath,
				"best_rate_title" to bestRateTitle
			)
		)
	}
	//endregion

	//region Data fetching trigger points to trigger appropriate method calls based on intent from UI
	/**
	 * Function is responsible to add the merchant to favourites
	 */
	fun addFavourite() {
		// The favourite event is tracked before the request, so it is recorded even when the
		// request fails.
		trackFavouriteEvent(true, merchantProfile.merchantId, merchantProfile.name)
		addFavouriteUseCase(
			AddFavouritePostDetails(
				longArrayOf(merchantProfile.merchantId)
			)
		)
			.doOnSubscribe {
				// Resets the outcome to Idle when the request starts; a successful response posts
				// nothing further.
				_addFavouriteMerchant.postValue(
					Event(
						ActionOutcome.Idle
					)
				)
			}
			.to(
				AutoDispose.autoDisposable(this)
			)
			.subscribe(
				{ likeOrUnlike ->
					if (!likeOrUnlike.isOk) {
						// A response with isOk false is reported as Failed with a default
						// ApiError, since no underlying exception exists.
						_addFavouriteMerchant.postValue(Event(ActionOutcome.Failed(ApiError())))
					}
				},
				{ error -> _addFavouriteMerchant.postValue(Event(ActionOutcome.Failed(error.toApiError()))) }
			)
	}

	fun deleteFavourite(merchantId: Long) {
		// Analytics use the loaded profile's id and name, while the deletion request uses the
		// merchantId argument.
		trackFavouriteEvent(false, merchantProfile.merchantId, merchantProfile.name)
		// Posts Pending on subscribe; success posts nothing further, and only an error posts
		// Errored.
		deleteFavouriteMerchantsUseCase(listOf(merchantId)).doOnSubscribe {
			_deletedFavouriteMerchant.postValue(Event(LoadOutcome.Pending))
		}.to(AutoDispose.autoDisposable<Any>(this)).subscribe({}, { error ->
			_deletedFavouriteMerchant.postValue(
				Event(
					LoadOutcome.Errored(error.toApiError())
				)
			)
		})
	}
	//endregion

	//region Fetch Merchant Profile based on url name provided
	fun getMerchantData(urlName: String) {
		// Posts Loading, then either stores the profile and posts Success, or posts a Failure
		// converted with toApiError.
		getMerchantProfileUseCase(urlName)
			.doOnSubscribe {
				_merchantProfileViewState.postValue(
					UiResult.Loading
				)
			}
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{
					// The profile is stored before tracking and before Success is posted, so
					// observers reacting to Success can call the click handlers.
					merchantProfile = it
					trackMerchantProfile(merchantProfile)
					_merchantProfileViewState.postValue(UiResult.Success(it))
				},
				{ _merchantProfileViewState.postValue(UiResult.Failure(it.toApiError())) }
			)
	}
	//endregion

	//region Check for valid token present or not and notify the latest value
	/**
	 * Method to check Valid token in data store
	 */
	fun getUserLoggedIn() {
		// Uses value rather than postValue, so the observer sees the result synchronously; this
		// must run on the main thread.
		_userLoggedInViewState.value = tokenStorage.hasValidToken()
	}
	//endregion

	//region click details for buttonRate section
	/**
	 * Method to handle appRate button click
	 */
	fun handleButtonRateClick(appRate: ButtonRate) {
		// Takes merchant_id from the first Button offer, or 0 when buttonOffers is null.
		val buttonMerchant =
			merchantProfile.buttonOffers?.get(0)?.run { merchant_id } ?: 0
		// A Button click-id is requested only for users with a valid token whose merchant tracks
		// on Android; otherwise the UI is told which of the two other cases applies.
		if (tokenStorage.hasValidToken() && merchantProfile.isTracksOnAndroid) {
			clickState = OfferIntent.ButtonRateSelected(
				appRate.ordinal,
				appRate.id,
				merchantProfile
			)
			submitButtonMerchant(ButtonPostClickDetails(buttonMerchant, CASHBACK))
		} else if (tokenStorage.hasValidToken()) {
			_handleClick.value = Event(Confirmation.Declined)
		} else {
			_handleClick.value =
				Event(Confirmation.Accepted)
		}
	}
	//endregion

	//region click details onClick event for offers section
	/**
	 * Method to handle offer button click
	 */
	fun handleOfferClick(offer: MerchantOffer) {
		// Stored before branching so the voucher path can read the card position later.
		merchantOffer = offer
		// Button-enabled merchants always take the click-id path; the others take a direct voucher
		// or offer visit link.
		if (merchantProfile.hasButton()) {
			if (tokenStorage.hasValidToken()
				&& merchantProfile.isTracksOnAndroid
			) {
				clickState = OfferIntent.OfferSelected(
					offer.positionOfCard,
					merchantProfile,
					offer.offerId
				)
				// Relies on buttonOffers being non-null and non-empty here; otherwise !! or
				// first() throws.
				val buttonMerchantId =
					merchantProfile.buttonOffers!!.first().run {
						merchant_id
					}
				submitButtonMerchant(
					ButtonPostClickDetails(buttonMerchantId, CASHBACK)
				)
			} else if (tokenStorage.hasValidToken()) {
				_handleClick.value =
					Event(Confirmation.Declined)
			} else {
				_handleClick.value =
					Event(Confirmation.Accepted)
			}
		} else {
			// Without Button, the offer is handled only when the merchant tracks on the website.
			if (tokenStorage.hasValidToken()
				&& merchantProfile.tracksOnWebsite
			) {
				// Vouchers use a dedicated request, while other offers share the offer-visit
				// request used by rates.
				if (offer.isVoucher) {
					submitVoucherVisit(
						VoucherVisitRequest(
							merchantProfile.merchantId,
							offer.offerId,
							merchantProfile.networkName
						)
					)
				} else {
					// Set before submitting so submitOfferVisit tracks this clickout as "Offers"
					// with the card position.
					clickState = OfferIntent.PositionChanged(offer.positionOfCard)
					submitOfferVisit(
						OfferVisitRequest(
							merchantProfile.merchantId,
							offer.offerId,
							merchantProfile.networkName,
							null
						)
					)
				}
			} else if (tokenStorage.hasValidToken()) {
				_handleClick.value =
					Event(Confirmation.Declined)
			} else {
				_handleClick.value =
					Event(Confirmation.Accepted)
			}
		}
	}
	//endregion

	//region click details for rate section
	/**
	 * Method to handle rate button click
	 */
	fun handleRateClick(rate: Rate) {

		// Rate clicks never use Button; they need a valid token and website tracking, the same as
		// non-Button offers.
		if (tokenStorage.hasValidToken()
			&& merchantProfile.tracksOnWebsite
		) {
			// The rate's ordinal becomes the tracked position, and its rateId fills the last
			// request slot where an offer click passes null.
			clickState = OfferIntent.PositionRemoved(rate.ordinal)
			submitOfferVisit(
				OfferVisitRequest(
					merchantProfile.merchantId,
					null,
					merchantProfile.networkName,
					rate.rateId
				)
			)
		} else if (tokenStorage.hasValidToken()) {
			_handleClick.value =
				Event(Confirmation.Declined)
		} else {
			_handleClick.value =
				Event(Confirmation.Accepted)
		}
	}
	//endregion

	//region Handle Merchant visit button click
	/**
	 * Method to handle Merchant visit button click
	 */
	fun onVisitClicked() {
		// Unlike the offer and rate handlers, this one does not check the token before requesting
		// a link.
		val merchantId = merchantProfile.merchantId
		// The choice between the click-id path and the plain visit link is made only by whether
		// the merchant has Button.
		if (merchantProfile.hasButton()) {
			clickState = OfferIntent.MerchantSelected(merchantId)
			val buttonMerchantId =
				merchantProfile.buttonOffers!!.first().run {
					merchant_id
				}

			submitButtonMerchant(
				ButtonPostClickDetails(buttonMerchantId, CASHBACK)
			)
		} else {
			// Replacing clickState means any pending click-id response from an earlier Button
			// click fails the identity check and is dropped.
			clickState = OfferIntent.BackPressed
			submitMerchantVisit(MerchantVisitRequest(merchantId = merchantId))
		}
	}
	//endregion

	//region Handle share icon click for each offer/rate/buttons respectively
	/*Handle share click for rate item*/
	fun handleRateShareClick(rate: Rate) {
		// All three share handlers build the same merchant page link; they differ only in the text
		// and rate put into the share intent.
		trackMerchantPageShareClicked()
		// The long URL is kept so it can be shared as is if dynamic link generation fails.
		var dynamicLinkUrl =
			"https://www.shop.example/${merchantProfile.urlName}?pt=${SharePageType.MERCHANT}"
		mirarelDynamicLink.generateDynamicLink(dynamicLinkUrl)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{ dynamicLink ->
					_handleRateShareClick.value =
						Event(
							UiIntent.ShowInviteIntent(
								shareUrl = dynamicLink,
								text = rate.text,
								rate = rate.displayRate
							)
						)
				},
				{
					// A failed dynamic link is reported to Crashlytics and the share still goes
					// ahead with the long URL.
					mirarelCrashlytics.recordException(it)
					_handleRateShareClick.value =
						Event(
							UiIntent.ShowInviteIntent(
								shareUrl = dynamicLinkUrl,
								text = rate.text,
								rate = rate.displayRate
							)
						)
				}
			)
	}

	/*Handle share click for appRate item*/
	fun handleButtonRateShareClick(buttonRate: ButtonRate) {
		// Same flow as handleRateShareClick, taking the text and displayRate from the app rate
		// instead.
		trackMerchantPageShareClicked()
		var dynamicLinkUrl =
			"https://www.shop.example/${merchantProfile.urlName}?pt=${SharePageType.MERCHANT}"
		mirarelDynamicLink.generateDynamicLink(dynamicLinkUrl)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{ dynamicLink ->
					_handleButtonRateShareClick.value =
						Event(
							UiIntent.ShowInviteIntent(
								shareUrl = dynamicLink,
								text = buttonRate.text,
								rate = buttonRate.displayRate
							)
						)
				},
				{
					mirarelCrashlytics.recordException(it)
					_handleButtonRateShareClick.value =
						Event(
							UiIntent.ShowInviteIntent(
								shareUrl = dynamicLinkUrl,
								text = buttonRate.text,
								rate = buttonRate.displayRate
							)
						)
				}
			)
	}

	/*Handle share click for offer item*/
	fun handleOfferShareClick(merchantOffer: MerchantOffer) {
		// Same flow as handleRateShareClick, passing the offer's shortTitle and cashbackRate
		// positionally.
		trackMerchantPageShareClicked()
		var dynamicLinkUrl =
			"https://www.shop.example/${merchantProfile.urlName}?pt=${SharePageType.MERCHANT}"
		mirarelDynamicLink.generateDynamicLink(dynamicLinkUrl)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{ dynamicLink ->
					_handleOfferShareClick.value =
						Event(
							UiIntent.ShowInviteIntent(
								dynamicLink,
								merchantOffer.shortTitle,
								merchantOffer.cashbackRate
							)
						)
				},
				{
					mirarelCrashlytics.recordException(it)
					_handleOfferShareClick.value =
						Event(
							UiIntent.ShowInviteIntent(
								dynamicLinkUrl,
								merchantOffer.shortTitle,
								merchantOffer.cashbackRate
							)
						)
				}
			)
	}
	//endregion

	fun navigateToScreen() {
		// Users with a valid token go to the visit screen state; all others go to the entry screen
		// state.
		if (tokenStorage.hasValidToken()) {
			_nextScreen.value = Event(NextScreenState.VisitScreenState)
		} else {
			_nextScreen.value = Event(NextScreenState.EntryScreenState)
		}
	}

	/**
	 * The tap is tracked before the screen opens.
	 */
	fun tapOnAboutMerchant() {
		mirarelAnalytics.trackEvent(
			action = "merchant_profile_about_clicked"
		)
		_openAboutMerchant.value = Event(Unit)
	}

	/**
	 * Emits a one-off Unit event; no analytics are recorded for this tap.
	 */
	fun tapOnHelpfulInformation() {
		_openHelpfulInfo.value = Event(Unit)
	}

	/**
	 * Runs on the IO scheduler; a returned PurchasePath is posted for the UI, while any error logs
	 * the throwable and replays the stored click through onButtonDidNotHandle.
	 */
	fun getButtonPurchasePath(request: PurchasePathRequest) {
		getButtonPurchasePathUseCase(request)
			.subscribeOn(Schedulers.io())
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{ _buttonPurchasePath.postValue(Event(it)) },
				{
					// The error is only logged here; the user-facing result comes from the
					// visit-link LiveData filled by the fallback.
					Timber.e(it)
					// fall back to a regular visit when Button cannot handle the click
					onButtonDidNotHandle()
				}
			)
	}
}
