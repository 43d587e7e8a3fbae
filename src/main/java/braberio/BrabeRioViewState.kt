/*
 * States of the monthly-boost screen: Loading during fetch, then Success, Empty, NoBoost, or Error
 * carrying the ApiError.
 */
package braberio

import app.account2.ApiError

import com.mirarel.data.model.monthly_bonus.MonthlyBoost

sealed class BrabeRioViewState {
	data class Success(
		val monthlyBoost: MonthlyBoost,
		val isShowYourRewardsButton: Boolean,
	) : BrabeRioViewState()

	object Loading : BrabeRioViewState()

	object Empty : BrabeRioViewState()

	object NoBoost : BrabeRioViewState()

	data class Error(val error: ApiError) : BrabeRioViewState()
}
