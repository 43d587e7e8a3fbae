package useractivities

/**
 * The activities of the given statuses (all when null), one page of them.
 */
data class UserActivitiesRequest(val statuses: List<String>?, val page: Int)
