/*
 * Holds a user record read from JSON, where Moshi maps snake_case keys to properties through a
 * generated adapter; the class is also Serializable and extends ApiErrorsBase. Derived getters
 * build a display date from renewalDate, a UserType from the raw integer, a combined name and an
 * avatar URL, and each one is computed again on every access. The hide flags default to false when
 * their keys are absent.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.mirarel.data.UserType
import app.util.DateFormatType
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat

@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "user_id") val id: Int,
    val username: String?,
    val email: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val gender: String?,
    @Json(name = "joined_date") val joinedDate: String?,
    @Json(name = "hide_gambling") val hideGamblingRetailer: Boolean = false,
    @Json(name = "hide_adult") val hideAdultRetailer: Boolean = false,
    val avatar: List<UserAvatar>?,
    @Json(name = "user_type") val _userType: Int,
    @Json(name = "renewal_date") val renewalDate: String?
) : ApiErrorsBase(), Serializable {
    /**
     * Parses renewalDate with the API pattern and reformats it in the long pattern, and gives null
     * when parsing fails. New formatters are created on each call.
     */
    val dateFormatted: String?
        get() {
            val apiFormat = SimpleDateFormat(DateFormatType.API_DATE_FORMAT.format)

            return try {
                // The elvis return leaves the getter with null before any parsing when renewalDate
                // is null.
                val date = apiFormat.parse(renewalDate ?: return null)
                val outFormat = SimpleDateFormat(DateFormatType.LONG_DATE.format)

                outFormat.format(date)

            } catch (ignored: NumberFormatException) {

                null
            } catch (ignored: ParseException) {
                null
            }
        }

    /**
     * The raw integer is kept in _userType and is mapped through UserType.getUserType on every
     * read.
     */
    val userType: UserType
        get() = UserType.getUserType(this._userType)

    val fullName: String
        get() = firstName.plus(" ").plus(lastName)


    val avatarUrl: String?
        get() {
            // Returns the url of the first avatar that is equal to UserAvatar("150x150", "") under
            // UserAvatar's equality, or null when the list is null or nothing matches.
            if (avatar != null) for (userAvatar in avatar) {
                if (userAvatar == UserAvatar("150x150", "")) {

                    return userAvatar.url
                }
            }
            return null
        }
}
