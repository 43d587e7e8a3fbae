/*
 * Converts UserDetails to and from a JSON object with snake_case keys, using one Moshi adapter per
 * value type. fromJson walks the object once and keeps each matched value in a local variable. It
 * then builds UserDetails in one of two ways. If both boolean flags were present, it calls the
 * primary constructor. If either flag was absent, it calls the Kotlin default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes every
 * property back under the same keys, in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserDetails>() {
    /**
     * Order matters here: selectName returns the index of the matched key, from 0 for user_id to
     * 11 for renewal_date, and the when branches in fromJson rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "username",
        "email",
        "first_name",
        "last_name",
        "gender",
        "joined_date",
        "hide_gambling",
        "hide_adult",
        "avatar",
        "user_type",
        "renewal_date"
    )

    /**
     * Shared by user_id and user_type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * One adapter serves username, email, first_name, last_name, gender, joined_date and
     * renewal_date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "username"
    )

    /**
     * Reads and writes both hide_gambling and hide_adult.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hideGamblingRetailer"
    )

    /**
     * Built with Types.newParameterizedType so Moshi gets the UserAvatar element type, which
     * erasure would otherwise lose.
     */
    private val nullableListOfUserAvatarAdapter: JsonAdapter<List<UserAvatar>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserAvatar::class.java
            ),
            emptySet(),
            "avatar"
        )

    @Volatile
    private var constructorRef: Constructor<UserDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserDetails)"
    }

    override fun fromJson(reader: JsonReader): UserDetails {
        // This false reaches UserDetails as a real value only when hide_gambling is present; when
        // the key is absent, the mask makes the constructor apply the declared default instead.
        var hideGamblingRetailer: Boolean? = false
        reader.beginObject()
        // Bits are cleared for defaulted properties that were present in the JSON.
        var mask = -1
        var id: Int? = null
        var userType: Int? = null
        var username: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var joinedDate: String? = null
        var avatar: List<UserAvatar>? = null
        var renewalDate: String? = null
        // Copies the initial false, not a parsed value, because no key has been read yet.
        var hideAdultRetailer: Boolean? = hideGamblingRetailer
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A user_id that is present but null fails here with unexpectedNull, while an
                // absent one fails after the loop with missingProperty.
                0 -> id = intAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "user_id",
                            reader
                        )
                    }
                }
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> gender = nullableStringAdapter.fromJson(reader)
                6 -> joinedDate = nullableStringAdapter.fromJson(reader)
                7 -> hideGamblingRetailer = booleanAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "hideGamblingRetailer",
                            "hide_gambling",
                            reader
                        )
                    }
                    // Clears bit 7 (0x80), matching hideGamblingRetailer as the eighth constructor
                    // parameter, so the parsed value is used instead of the default.
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> hideAdultRetailer = booleanAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "hideAdultRetailer",
                            "hide_adult",
                            reader
                        )
                    }
                    // Clears bit 8 (0x100), matching hideAdultRetailer as the ninth parameter.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> avatar = nullableListOfUserAvatarAdapter.fromJson(reader)
                10 -> userType = intAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "_userType",
                            "user_type",
                            reader
                        )
                    }
                }
                11 -> renewalDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The mask equals 0xfffffe7f only when both flags were read, so every value is known. For
        // example, if only hide_gambling appears, the mask is 0xffffff7f and the else branch runs.
        return if (mask == 0xfffffe7f.toInt()) {
            id?.let {
                // The !! calls hold because both flags were read in this branch, and the loop
                // already threw on a null value.
                UserDetails(
                    id = it,
                    username = username,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    gender = gender,
                    joinedDate = joinedDate,
                    hideGamblingRetailer = hideGamblingRetailer!!,
                    hideAdultRetailer = hideAdultRetailer!!,
                    avatar = avatar,
                    _userType = userType ?: throw Util.missingProperty(
                        "_userType",
                        "user_type",
                        reader
                    ),
                    renewalDate = renewalDate
                )
            } ?: throw Util.missingProperty("id", "user_id", reader)
        } else {
            // The parameter list is the primary constructor's types plus the Int mask and marker
            // that Kotlin adds for default arguments; any mismatch with UserDetails makes
            // getDeclaredConstructor throw.
            val constructorRef = this.constructorRef ?: UserDetails::class.java
                .getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .apply { this@UserDetailsJsonAdapter.constructorRef = this }

            // Set bits in mask mark the parameters that take their declared defaults, so the
            // placeholder false for an absent flag is ignored; the trailing null fills the marker.
            // Arguments evaluate left to right, so a missing id is reported before a missing
            // user_type.
            constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "user_id", reader),
                username,
                email,
                firstName,
                lastName,
                gender,
                joinedDate,
                hideGamblingRetailer,
                hideAdultRetailer,
                avatar,
                userType ?: throw Util.missingProperty("_userType", "user_type", reader),
                renewalDate,
                mask,
                null
            )
        }
    }

    /**
     * Writes all twelve keys in options order, nulls included; whether null values reach the
     * output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: UserDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value.id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("joined_date")
        nullableStringAdapter.toJson(writer, value.joinedDate)
        writer.name("hide_gambling")
        booleanAdapter.toJson(writer, value.hideGamblingRetailer)
        writer.name("hide_adult")
        booleanAdapter.toJson(writer, value.hideAdultRetailer)
        writer.name("avatar")
        nullableListOfUserAvatarAdapter.toJson(writer, value.avatar)
        writer.name("user_type")
        intAdapter.toJson(writer, value._userType)
        writer.name("renewal_date")
        nullableStringAdapter.toJson(writer, value.renewalDate)
        writer.endObject()
    }
}
