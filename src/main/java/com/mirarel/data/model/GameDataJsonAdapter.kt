/*
 * Maps a GameData object to and from a flat JSON object of thirty snake_case keys: one integer id
 * and twenty-nine strings. Reading walks the object once and matches each key against a fixed
 * option table by index. Each value is held in a nullable local, and GameData is built only after
 * the closing brace, once every key has been seen. Writing emits all thirty keys in that same
 * table order. Both directions share one Int adapter and one String adapter taken from the Moshi
 * instance at construction, and neither direction accepts null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Instances keep no per-call state. The option table and both delegate adapters are fixed at
 * construction, so one instance can serve repeated reads and writes.
 */
class GameDataJsonAdapter(moshi: Moshi) : JsonAdapter<GameData>() {
    /**
     * Position in this list is the contract with fromJson. selectName returns the zero-based index
     * of the matched key, so entry 0 "id" lands in branch 0 and entry 29
     * "homepage_game_banner_apps_tablet" lands in branch 29. Inserting or reordering a key here
     * without renumbering the when branches would send values into the wrong properties.
     * "squid_popup_loss_btn" comes before "squid_popup_loss_text", the reverse of the won pair,
     * and the branches and toJson follow that same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "game_subtitle",
        "theme_colour_primary",
        "theme_colour_secondary",
        "theme_colour_tertiary",
        "theme_colour_quaternary",
        "sign_in_btn",
        "squads_title",
        "squads_subtitle",
        "squid_card_img_mobile",
        "squid_card_subtitle",
        "squid_details_bg_image_mobile",
        "squid_details_subtitle",
        "location_snackbar_title",
        "location_snackbar_btn",
        "squid_popup_transactional_text",
        "squid_popup_transactional_btn",
        "squid_popup_won_text",
        "squid_popup_won_btn",
        "squid_popup_loss_btn",
        "squid_popup_loss_text",
        "squid_popup_bg_image_mobile",
        "page_bg_image_mobile_apps",
        "page_bg_image_tablet_apps",
        "prize_claim_bg_image_mobile",
        "how_to_play_btn",
        "homepage_game_banner_apps_mobile",
        "homepage_game_banner_apps_tablet"
    )
    /**
     * Used only for the id key. Moshi's built-in Int adapter rejects a fractional or out-of-range
     * number, so "id": 2.5 fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gameId")
    /**
     * Despite the "name" label, this one adapter handles all twenty-nine text fields in both
     * directions, so a change to how it decodes strings affects every one of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A fixed label for logs and debugging. It does not reflect any field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GameData)"

    /**
     * Expects the reader to be positioned at a JSON object and consumes exactly that object. Keys
     * may arrive in any order and unknown keys are ignored, but all thirty known keys must be
     * present with non-null values. If a key appears twice, the later value wins because each
     * branch simply reassigns its local. Failures are exceptions built by Moshi's Util helpers,
     * which carry the reader path, so an error inside a larger document still points at the
     * offending location.
     */
    override fun fromJson(reader: JsonReader): GameData {
        // Throws if the next token is not the start of an object, for example when the payload is
        // an array or a bare string.
        reader.beginObject()
        // Here null means "not yet seen". An explicit JSON null never reaches these locals because
        // each branch throws first, so the null checks at the end only detect missing keys.
        var gameId: Int? = null
        var name: String? = null
        var description: String? = null
        var subtitle: String? = null
        var themeColourPrimary: String? = null
        var themeColourSecondary: String? = null
        var themeColourTertiary: String? = null
        var themeColourQuaternary: String? = null
        var signInBtn: String? = null
        var squadsTitle: String? = null
        var squadsSubtitle: String? = null
        var squidCardBackground: String? = null
        var squidCardSubtitle: String? = null
        var squidDetailBackground: String? = null
        var squidDetailSubtitle: String? = null
        var snackBarTitle: String? = null
        var snackBarBtnText: String? = null
        var transactionalSquidText: String? = null
        var transactionalSquidBtnText: String? = null
        var captureSquidSuccessText: String? = null
        var captureSquidSuccessBtnText: String? = null
        var captureSquidFailureBtnText: String? = null
        var captureSquidFailureText: String? = null
        var captureDialogBackground: String? = null
        var collectionsBackgroundMobile: String? = null
        var collectionsBackgroundTablet: String? = null
        var prizeClaimBgImage: String? = null
        var howToPlayBtnText: String? = null
        var gameBannerImageMobile: String? = null
        var gameBannerImageTablet: String? = null
        // Loops until the closing brace is next. An empty object {} skips the loop entirely and
        // then fails on the first missing property, gameId.
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches an option. On no match it returns
            // -1 and leaves the name unread, which is why the -1 branch must skip both the name
            // and the value.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw runs when the value token is JSON null. So {"id": null}
                    // fails here at once, naming property gameId and key id, rather than later as
                    // a missing property.
                    gameId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
                3 -> {
                    // The first argument is the Kotlin property name and the second is the JSON
                    // key. They differ for most fields, e.g. subtitle comes from game_subtitle, so
                    // the error text shows both to make the mapping traceable.
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle",
                        "game_subtitle",
                        reader
                    )
                }
                4 -> {
                    themeColourPrimary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "themeColourPrimary",
                        "theme_colour_primary",
                        reader
                    )
                }
                5 -> {
                    themeColourSecondary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "themeColourSecondary",
                        "theme_colour_secondary",
                        reader
                    )
                }
                6 -> {
                    themeColourTertiary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "themeColourTertiary",
                        "theme_colour_tertiary",
                        reader
                    )
                }
                7 -> {
                    themeColourQuaternary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "themeColourQuaternary",
                        "theme_colour_quaternary",
                        reader
                    )
                }
                8 -> {
                    signInBtn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "signInBtn",
                        "sign_in_btn",
                        reader
                    )
                }
                9 -> {
                    squadsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "squadsTitle",
                        "squads_title",
                        reader
                    )
                }
                10 -> {
                    squadsSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "squadsSubtitle",
                        "squads_subtitle",
                        reader
                    )
                }
                11 -> {
                    // The key and property names diverge here: the squid_card_img_mobile value is
                    // stored as squidCardBackground, and toJson writes it back under the same key.
                    squidCardBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "squidCardBackground",
                        "squid_card_img_mobile",
                        reader
                    )
                }
                12 -> {
                    squidCardSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "squidCardSubtitle",
                        "squid_card_subtitle",
                        reader
                    )
                }
                13 -> {
                    squidDetailBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "squidDetailBackground",
                        "squid_details_bg_image_mobile",
                        reader
                    )
                }
                14 -> {
                    squidDetailSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "squidDetailSubtitle",
                        "squid_details_subtitle",
                        reader
                    )
                }
                15 -> {
                    snackBarTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "snackBarTitle",
                        "location_snackbar_title",
                        reader
                    )
                }
                16 -> {
                    snackBarBtnText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "snackBarBtnText",
                        "location_snackbar_btn",
                        reader
                    )
                }
                17 -> {
                    transactionalSquidText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionalSquidText",
                        "squid_popup_transactional_text",
                        reader
                    )
                }
                18 -> {
                    transactionalSquidBtnText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionalSquidBtnText",
                        "squid_popup_transactional_btn",
                        reader
                    )
                }
                19 -> {
                    captureSquidSuccessText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureSquidSuccessText",
                        "squid_popup_won_text",
                        reader
                    )
                }
                20 -> {
                    captureSquidSuccessBtnText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureSquidSuccessBtnText",
                        "squid_popup_won_btn",
                        reader
                    )
                }
                21 -> {
                    captureSquidFailureBtnText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureSquidFailureBtnText",
                        "squid_popup_loss_btn",
                        reader
                    )
                }
                22 -> {
                    captureSquidFailureText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureSquidFailureText",
                        "squid_popup_loss_text",
                        reader
                    )
                }
                23 -> {
                    // squid_popup_bg_image_mobile feeds captureDialogBackground. As in every
                    // string branch, a JSON object or array in this position fails inside the
                    // string adapter instead of being stored.
                    captureDialogBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureDialogBackground",
                        "squid_popup_bg_image_mobile",
                        reader
                    )
                }
                24 -> {
                    collectionsBackgroundMobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectionsBackgroundMobile",
                        "page_bg_image_mobile_apps",
                        reader
                    )
                }
                25 -> {
                    collectionsBackgroundTablet = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectionsBackgroundTablet",
                        "page_bg_image_tablet_apps",
                        reader
                    )
                }
                26 -> {
                    prizeClaimBgImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prizeClaimBgImage",
                        "prize_claim_bg_image_mobile",
                        reader
                    )
                }
                27 -> {
                    howToPlayBtnText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "howToPlayBtnText",
                        "how_to_play_btn",
                        reader
                    )
                }
                28 -> {
                    gameBannerImageMobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gameBannerImageMobile",
                        "homepage_game_banner_apps_mobile",
                        reader
                    )
                }
                29 -> {
                    // Index 29 is the last entry in the option table. Adding a key means changing
                    // four places together: a local above, a branch here, a constructor check
                    // below and a write in toJson.
                    gameBannerImageTablet = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gameBannerImageTablet",
                        "homepage_game_banner_apps_tablet",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays whole, so an unexpected entry
                    // such as "extra": {"a": [1, 2]} is discarded without disturbing the key loop.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before any property check means a missing key is reported only after
        // the whole object has been read, once every key has had its chance to appear.
        reader.endObject()
        // The arguments are checked in constructor order, and the first local still null throws
        // missingProperty. For input lacking both description and name, the error names name,
        // because it is checked first, whatever order the keys had in the JSON.
        return GameData(
            gameId = gameId ?: throw Util.missingProperty("gameId", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "game_subtitle", reader),
            themeColourPrimary = themeColourPrimary
                ?: throw Util.missingProperty("themeColourPrimary", "theme_colour_primary", reader),
            themeColourSecondary = themeColourSecondary
                ?: throw Util.missingProperty("themeColourSecondary", "theme_colour_secondary", reader),
            themeColourTertiary = themeColourTertiary
                ?: throw Util.missingProperty("themeColourTertiary", "theme_colour_tertiary", reader),
            themeColourQuaternary = themeColourQuaternary
                ?: throw Util.missingProperty("themeColourQuaternary", "theme_colour_quaternary", reader),
            signInBtn = signInBtn ?: throw Util.missingProperty("signInBtn", "sign_in_btn", reader),
            squadsTitle = squadsTitle ?: throw Util.missingProperty("squadsTitle", "squads_title", reader),
            squadsSubtitle = squadsSubtitle
                ?: throw Util.missingProperty("squadsSubtitle", "squads_subtitle", reader),
            squidCardBackground = squidCardBackground
                ?: throw Util.missingProperty("squidCardBackground", "squid_card_img_mobile", reader),
            squidCardSubtitle = squidCardSubtitle
                ?: throw Util.missingProperty("squidCardSubtitle", "squid_card_subtitle", reader),
            squidDetailBackground = squidDetailBackground
                ?: throw Util.missingProperty("squidDetailBackground", "squid_details_bg_image_mobile", reader),
            squidDetailSubtitle = squidDetailSubtitle
                ?: throw Util.missingProperty("squidDetailSubtitle", "squid_details_subtitle", reader),
            snackBarTitle = snackBarTitle
                ?: throw Util.missingProperty("snackBarTitle", "location_snackbar_title", reader),
            snackBarBtnText = snackBarBtnText
                ?: throw Util.missingProperty("snackBarBtnText", "location_snackbar_btn", reader),
            transactionalSquidText = transactionalSquidText
                ?: throw Util.missingProperty(
                    "transactionalSquidText",
                    "squid_popup_transactional_text",
                    reader
                ),
            transactionalSquidBtnText = transactionalSquidBtnText
                ?: throw Util.missingProperty(
                    "transactionalSquidBtnText",
                    "squid_popup_transactional_btn",
                    reader
                ),
            captureSquidSuccessText = captureSquidSuccessText
                ?: throw Util.missingProperty("captureSquidSuccessText", "squid_popup_won_text", reader),
            captureSquidSuccessBtnText = captureSquidSuccessBtnText
                ?: throw Util.missingProperty("captureSquidSuccessBtnText", "squid_popup_won_btn", reader),
            captureSquidFailureBtnText = captureSquidFailureBtnText
                ?: throw Util.missingProperty("captureSquidFailureBtnText", "squid_popup_loss_btn", reader),
            captureSquidFailureText = captureSquidFailureText
                ?: throw Util.missingProperty("captureSquidFailureText", "squid_popup_loss_text", reader),
            captureDialogBackground = captureDialogBackground
                ?: throw Util.missingProperty("captureDialogBackground", "squid_popup_bg_image_mobile", reader),
            collectionsBackgroundMobile = collectionsBackgroundMobile
                ?: throw Util.missingProperty("collectionsBackgroundMobile", "page_bg_image_mobile_apps", reader),
            collectionsBackgroundTablet = collectionsBackgroundTablet
                ?: throw Util.missingProperty("collectionsBackgroundTablet", "page_bg_image_tablet_apps", reader),
            prizeClaimBgImage = prizeClaimBgImage
                ?: throw Util.missingProperty("prizeClaimBgImage", "prize_claim_bg_image_mobile", reader),
            howToPlayBtnText = howToPlayBtnText
                ?: throw Util.missingProperty("howToPlayBtnText", "how_to_play_btn", reader),
            gameBannerImageMobile = gameBannerImageMobile
                ?: throw Util.missingProperty("gameBannerImageMobile", "homepage_game_banner_apps_mobile", reader),
            gameBannerImageTablet = gameBannerImageTablet
                ?: throw Util.missingProperty("gameBannerImageTablet", "homepage_game_banner_apps_tablet", reader)
        )
    }

    /**
     * Writes one JSON object with all thirty keys in option-table order, so output from this
     * method can be read back by fromJson above.
     */
    override fun toJson(writer: JsonWriter, data: GameData?) {
        // A null GameData is rejected rather than written as JSON null. Callers that need nulls
        // must wrap the adapter with nullSafe(), as the message says.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally, so the output always has exactly thirty entries.
        writer.beginObject()
        writer.name("id")
        // gameId goes out as a JSON number under "id", mirroring branch 0 of fromJson.
        intAdapter.toJson(writer, data.gameId)
        writer.name("name")
        stringAdapter.toJson(writer, data.name)
        writer.name("description")
        stringAdapter.toJson(writer, data.description)
        writer.name("game_subtitle")
        stringAdapter.toJson(writer, data.subtitle)
        writer.name("theme_colour_primary")
        stringAdapter.toJson(writer, data.themeColourPrimary)
        writer.name("theme_colour_secondary")
        stringAdapter.toJson(writer, data.themeColourSecondary)
        writer.name("theme_colour_tertiary")
        stringAdapter.toJson(writer, data.themeColourTertiary)
        writer.name("theme_colour_quaternary")
        stringAdapter.toJson(writer, data.themeColourQuaternary)
        writer.name("sign_in_btn")
        stringAdapter.toJson(writer, data.signInBtn)
        writer.name("squads_title")
        stringAdapter.toJson(writer, data.squadsTitle)
        writer.name("squads_subtitle")
        stringAdapter.toJson(writer, data.squadsSubtitle)
        writer.name("squid_card_img_mobile")
        stringAdapter.toJson(writer, data.squidCardBackground)
        writer.name("squid_card_subtitle")
        stringAdapter.toJson(writer, data.squidCardSubtitle)
        writer.name("squid_details_bg_image_mobile")
        stringAdapter.toJson(writer, data.squidDetailBackground)
        writer.name("squid_details_subtitle")
        stringAdapter.toJson(writer, data.squidDetailSubtitle)
        writer.name("location_snackbar_title")
        stringAdapter.toJson(writer, data.snackBarTitle)
        writer.name("location_snackbar_btn")
        stringAdapter.toJson(writer, data.snackBarBtnText)
        writer.name("squid_popup_transactional_text")
        stringAdapter.toJson(writer, data.transactionalSquidText)
        writer.name("squid_popup_transactional_btn")
        stringAdapter.toJson(writer, data.transactionalSquidBtnText)
        writer.name("squid_popup_won_text")
        stringAdapter.toJson(writer, data.captureSquidSuccessText)
        writer.name("squid_popup_won_btn")
        stringAdapter.toJson(writer, data.captureSquidSuccessBtnText)
        // Writing the loss button before the loss text matches the option table. Reading does not
        // depend on this order, but keeping the two lists aligned keeps the output layout
        // predictable.
        writer.name("squid_popup_loss_btn")
        stringAdapter.toJson(writer, data.captureSquidFailureBtnText)
        writer.name("squid_popup_loss_text")
        stringAdapter.toJson(writer, data.captureSquidFailureText)
        writer.name("squid_popup_bg_image_mobile")
        stringAdapter.toJson(writer, data.captureDialogBackground)
        writer.name("page_bg_image_mobile_apps")
        stringAdapter.toJson(writer, data.collectionsBackgroundMobile)
        writer.name("page_bg_image_tablet_apps")
        stringAdapter.toJson(writer, data.collectionsBackgroundTablet)
        writer.name("prize_claim_bg_image_mobile")
        stringAdapter.toJson(writer, data.prizeClaimBgImage)
        writer.name("how_to_play_btn")
        stringAdapter.toJson(writer, data.howToPlayBtnText)
        writer.name("homepage_game_banner_apps_mobile")
        stringAdapter.toJson(writer, data.gameBannerImageMobile)
        writer.name("homepage_game_banner_apps_tablet")
        stringAdapter.toJson(writer, data.gameBannerImageTablet)
        // Ends the object value only. The writer itself stays open, and flushing or closing it is
        // left to the caller.
        writer.endObject()
    }
}
