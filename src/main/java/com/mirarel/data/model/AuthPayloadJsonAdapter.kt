/*
 * Reads and writes AuthPayload JSON under the keys token, expiresIn, user_id and user_type.
 * fromJson gathers each value into a nullable local while walking the object, then picks a
 * constructor. It uses the plain one when user_type was present. When it was absent, it uses the
 * Kotlin default-argument constructor, looked up by reflection and cached in constructorRef, so
 * the class default of 1 applies. toJson always writes all four keys, and token may be written as
 * null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
class AuthPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthPayload>() {
    @Volatile
    private var constructorRef: Constructor<AuthPayload>? = null

    private val options: JsonReader.Options =
        JsonReader.Options
            .of("token", "expiresIn", "user_id", "user_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "token",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "expiresIn",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "_userType",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AuthPayload)"

    override fun fromJson(reader: JsonReader): AuthPayload {
        var token: String? = null
        var expiresIn: Long? = null
        var userId: Long? = null
        // A placeholder: when user_type is absent, the default-argument constructor ignores this 0
        // and uses the declared default of 1.
        var _userType: Int? = 0

        // Bit mask of parameters still to be defaulted, starting with every bit set; bit 3 (value
        // 8) stands for _userType, the fourth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 ->
                    expiresIn =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull("expiresIn", "expiresIn", reader)

                2 ->
                    userId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull("userId", "user_id", reader)

                3 -> {
                    _userType = intAdapter.fromJson(reader) ?: throw unexpectedNull("_userType", "user_type", reader)
                    // Clears bit 3 so the constructor keeps the value just read. For example, -1
                    // and 0xfffffff7 gives 0xfffffff7, which the check after the loop recognises.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only _userType has a default, so this mask means user_type was supplied. The bits for
        // token, expiresIn and userId are never cleared, and the default-argument constructor
        // ignores them because those parameters have no default.
        if (mask0 == 0xfffffff7.toInt()) {
            return AuthPayload(
                token = token,
                expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expiresIn", reader),
                userId = userId ?: throw missingProperty("userId", "user_id", reader),
                _userType = _userType as Int,
            )
        } else {
            @Suppress("RemoveExplicitTypeArguments")
            val mostSpecificCtor: Constructor<AuthPayload> =
                this.constructorRef ?: AuthPayload::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow the lookup's parameter order: the three fields, the _userType
            // placeholder, the mask with bit 3 still set, and a null marker. A missing expiresIn
            // or userId still throws before the call.
            val result =
                mostSpecificCtor.newInstance(
                    token,
                    expiresIn ?: throw missingProperty("expiresIn", "expiresIn", reader),
                    userId ?: throw missingProperty("userId", "user_id", reader),
                    _userType,
                    mask0,
                    /* DefaultConstructorMarker= */ null,
                )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthPayload?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("expiresIn")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.name("user_type")
        intAdapter.toJson(writer, value_._userType)
        writer.endObject()
    }
}
