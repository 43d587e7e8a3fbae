/*
 * Orders Boosts ascending by purchaseDate; compareValues sorts null values first.
 */
package com.mirarel.data.remote.model.responses

class BoostsPurchaseDateComparator : Comparator<Boosts> {

    override fun compare(first: Boosts, second: Boosts): Int {
        return compareValues(first.purchaseDate, second.purchaseDate)
    }
}
