/*
 * Bundles user details, which may be absent, with the account balance and cashback summary into
 * one immutable value.
 */
package app.account2

import com.mirarel.data.model.AccountBalance
import com.mirarel.data.model.CashbackSummary
import com.mirarel.data.model.UserDetails

data class AccountSummary(
    val getUserDetailsUseCase: UserDetails?,
    val getUserBalanceUseCase: AccountBalance,
    val getCashbackSummaryUseCase: CashbackSummary
)
