/*
 * Converts a UserClaimsResponse to and from a JSON object with the keys "claims" and "meta",
 * passing each value to a Moshi adapter built once from the Moshi it is given. fromJson accepts
 * the keys in any order and keeps each value in a local until the object closes. It then builds
 * the response, and throws if either key is absent or null. toJson writes both keys in a fixed
 * order and rejects a null response.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.Claim
import com.mirarel.data.model.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class UserClaimsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserClaimsResponse>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so
   * reordering these names sends keys to the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claims", "meta")

  private val listOfClaimAdapter: JsonAdapter<List<Claim>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Claim::class.java),
      emptySet(), "claims")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  public override fun toString(): String = "GeneratedJsonAdapter(UserClaimsResponse)"

  public override fun fromJson(reader: JsonReader): UserClaimsResponse {
    var _reader = reader
    var claims: List<Claim>? = null
    var meta: Meta? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (_reader.selectName(options)) {
        0 -> {
          // claims
          claims = listOfClaimAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("claims",
              "claims", _reader)
        }
        1 -> {
          // meta
          meta = metaAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("meta", "meta",
              _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // The name and then the value are skipped so that the next hasNext call starts at the
          // following key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Presence is checked only here, after endObject, so a missing key is reported once the whole
    // object has been read.
    return UserClaimsResponse(
        claims = claims ?: throw Util.missingProperty("claims", "claims", _reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserClaimsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claims")
    listOfClaimAdapter.toJson(writer, value_.claims)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
