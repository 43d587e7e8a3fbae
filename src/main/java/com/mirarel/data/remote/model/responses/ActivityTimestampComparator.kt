/*
 * Sorts claim activities by descending timestamp, because the arguments to compareValues are
 * swapped.
 */
package com.mirarel.data.remote.model.responses

/** Orders activities newest first. */
class ActivityTimestampComparator : Comparator<ClaimActivity> {

    override fun compare(o1: ClaimActivity, o2: ClaimActivity) = compareValues(o2.timestamp, o1.timestamp)
}
