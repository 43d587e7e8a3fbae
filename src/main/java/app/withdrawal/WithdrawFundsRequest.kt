package app.withdrawal

import com.mirarel.data.model.PayoutMethod

/**
 * What the withdraw screen asks for: where the money goes and how much.
 */
data class WithdrawFundsRequest(val type: PayoutMethod, val amount: Double)
