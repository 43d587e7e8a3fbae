/*
 * Maps a Voucher to a MerchantOffer marked as a voucher.
 */
package app.account2

import com.mirarel.data.model.MerchantOffer
import com.mirarel.data.model.Voucher

/**
 * The voucher's exclusivity goes to isVoucherExclusive while isExclusive is always false; a null
 * endDate or snippet becomes an empty string.
 */
fun Voucher.toMerchantOffer() = MerchantOffer(
        title = offerTitle,
        description = description,
        isExclusive = false,
        cashbackRate = cashbackRate,
        offerId = voucherId,
        isVoucher = true,
        voucherCode = code,
        isVoucherExclusive = isExclusive,
        hideExpiryDate = hideExpiryDate,
        endDate = endDate ?: "",
        shortTitle = shortTitle,
        snippet = snippet ?: ""
)
