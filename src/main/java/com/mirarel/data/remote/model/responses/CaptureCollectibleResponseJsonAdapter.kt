/*
 * Converts between JSON objects and CaptureCollectibleResponse for Moshi by mapping the keys
 * caught, name, image_url and lottie_animation_json_url to the model's properties. fromJson
 * accepts keys in any order and checks required fields once the object closes. If caught is
 * absent, it builds the object through a constructor that takes a default mask and caches that
 * constructor in constructorRef. toJson writes the four keys back in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CaptureCollectibleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureCollectibleResponse>() {

    /**
     * The index order here must match the branches in fromJson: caught is 0, name 1, image_url 2
     * and the animation URL 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("caught", "name", "image_url", "lottie_animation_json_url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCaught")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "animation")

    /**
     * The volatile field lets other threads see a constructor once it is stored, so later parses
     * skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CaptureCollectibleResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CaptureCollectibleResponse)"

    override fun fromJson(reader: JsonReader): CaptureCollectibleResponse {
        var isCaught: Boolean? = false
        // Bit 0 stays set while isCaught is unread, which tells the constructor to apply its own
        // default instead of the placeholder false.
        var mask0 = -1
        var name: String? = null
        var image: String? = null
        var animation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for caught is rejected, unlike a missing key.
                    isCaught = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCaught", "caught", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image_url", reader
                )
                // An absent or null animation URL leaves the value null without error.
                3 -> animation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading caught gives -1 and the inverse of 1, which is -2, so the plain constructor
        // runs. Without caught, the mask stays at -1 and the reflective path runs.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST") return CaptureCollectibleResponse(
                isCaught = isCaught!!,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image ?: throw Util.missingProperty("image", "image_url", reader),
                animation = animation
            )
        } else {
            // If no constructor matches these parameter types plus an int mask and the marker, the
            // lookup throws.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CaptureCollectibleResponse> =
                this.constructorRef ?: CaptureCollectibleResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The mask makes the constructor substitute its default for isCaught, but name and
            // image are still required.
            return localConstructor.newInstance(
                /* isCaught = */ isCaught,
                /* name = */ name ?: throw Util.missingProperty("name", "name", reader),
                /* image = */ image ?: throw Util.missingProperty("image", "image_url", reader),
                /* animation = */ animation, /* mask = */ mask0, /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CaptureCollectibleResponse?) {
        // A null value is refused here, so callers must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("caught")
            booleanAdapter.toJson(writer, isCaught)
            writer.name("name")
            stringAdapter.toJson(writer, name)
            writer.name("image_url")
            stringAdapter.toJson(writer, image)
            writer.name("lottie_animation_json_url")
            nullableStringAdapter.toJson(writer, animation)
            writer.endObject()
        }
    }
}
