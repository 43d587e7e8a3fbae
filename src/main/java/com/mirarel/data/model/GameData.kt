/*
 * Holds one game's settings as read from a JSON object: an integer id plus strings for titles,
 * subtitles, button and pop-up texts, four theme colours, and values whose keys name images for
 * mobile or tablet layouts. Moshi builds instances from JSON. Because the class implements
 * Serializable and every field is an Int or String, a parsed instance can go through Java
 * serialization, for example into an Android Bundle.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GameData(
    @Json(name = "id") val gameId: Int,
    val name: String,
    val description: String,
    @Json(name = "game_subtitle") val subtitle: String,
    @Json(name = "theme_colour_primary") val themeColourPrimary: String,
    @Json(name = "theme_colour_secondary") val themeColourSecondary: String,
    @Json(name = "theme_colour_tertiary") val themeColourTertiary: String,
    @Json(name = "theme_colour_quaternary") val themeColourQuaternary: String,
    @Json(name = "sign_in_btn") val signInBtn: String,
    @Json(name = "squads_title") val squadsTitle: String,
    @Json(name = "squads_subtitle") val squadsSubtitle: String,
    @Json(name = "squid_card_img_mobile") val squidCardBackground: String,
    @Json(name = "squid_card_subtitle") val squidCardSubtitle: String,
    @Json(name = "squid_details_bg_image_mobile") val squidDetailBackground: String,
    @Json(name = "squid_details_subtitle") val squidDetailSubtitle: String,
    @Json(name = "location_snackbar_title") val snackBarTitle: String,
    @Json(name = "location_snackbar_btn") val snackBarBtnText: String,
    @Json(name = "squid_popup_transactional_text") val transactionalSquidText: String,
    @Json(name = "squid_popup_transactional_btn") val transactionalSquidBtnText: String,
    @Json(name = "squid_popup_won_text") val captureSquidSuccessText: String,
    @Json(name = "squid_popup_won_btn") val captureSquidSuccessBtnText: String,
    @Json(name = "squid_popup_loss_btn") val captureSquidFailureBtnText: String,
    @Json(name = "squid_popup_loss_text") val captureSquidFailureText: String,
    @Json(name = "squid_popup_bg_image_mobile") val captureDialogBackground: String,
    @Json(name = "page_bg_image_mobile_apps") val collectionsBackgroundMobile: String,
    @Json(name = "page_bg_image_tablet_apps") val collectionsBackgroundTablet: String,
    @Json(name = "prize_claim_bg_image_mobile") val prizeClaimBgImage: String,
    @Json(name = "how_to_play_btn") val howToPlayBtnText: String,
    @Json(name = "homepage_game_banner_apps_mobile") val gameBannerImageMobile: String,
    @Json(name = "homepage_game_banner_apps_tablet") val gameBannerImageTablet: String
) : Serializable
