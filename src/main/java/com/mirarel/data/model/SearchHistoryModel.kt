package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHistoryModel(val searchHistoryKeywords: MutableList<String>) {
    companion object {
        /**
         * Each call builds a new list, so empty instances never share history.
         */
        fun empty() = SearchHistoryModel(mutableListOf())
    }

    /**
     * Adds a value to the search history if it's not already present. If its present then it's just bumped
     * to the front of the list. The search keywords are limited to 20 elements.
     * @param searchWord the keyword to be added to search history
     */
    fun add(searchWord: String) {
        // Removes existing value so only most recent instance is stored
        remove(searchWord)

        // Removes the last item from the list if there are already 20 items
        if (searchHistoryKeywords.size == 20) {
            // Removal runs first, so re-adding a word already in the list never evicts the oldest
            // entry.
            searchHistoryKeywords.removeAt(searchHistoryKeywords.size - 1)
        }

        // Adds the new value to the front of the list
        searchHistoryKeywords.add(0, searchWord)
    }

    fun clear() {
        searchHistoryKeywords.clear()
    }

    fun remove(searchWord: String) {
        // Removes only the first equal entry.
        searchHistoryKeywords.remove(searchWord)
    }
}
