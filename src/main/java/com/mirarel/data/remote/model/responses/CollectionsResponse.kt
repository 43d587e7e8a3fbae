/*
 * Holds the user collections read from the response's "data" member. It splits them by each item's
 * featured flag into featured and regular lists, which are exposed as two derived properties.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionsResponse (val data: List<UserCollectionResponse>) : ApiErrorsBase(){
    /**
     * Each access rebuilds the whole split through collectionsPair, because nothing is cached.
     */
    val collections: List<UserCollectionResponse> get() = collectionsPair.second
    val featuredCollection: List<UserCollectionResponse> get() = collectionsPair.first

    // Splits data into featured (first) and regular (second) collections.
    val collectionsPair: Pair<List<UserCollectionResponse>, List<UserCollectionResponse>>
        get() {
            val allCollections = data
            val regularCollections: MutableList<UserCollectionResponse> = mutableListOf()
            val featuredCollection: MutableList<UserCollectionResponse> = mutableListOf()

            // Items keep their original order within each list. For example, featured flags [true,
            // false, true] give first = items 0 and 2 and second = item 1. An empty list yields
            // two empty lists.
            allCollections.forEach {
                if (it.featured) featuredCollection.add(it)
                else regularCollections.add(it)
            }

            return Pair(featuredCollection, regularCollections)
        }
}
