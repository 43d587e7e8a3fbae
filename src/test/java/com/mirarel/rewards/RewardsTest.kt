package com.mirarel.rewards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.collection.PrizeAdapter
import app.environment.HostSettings
import app.eltarel.EltaRelBottomSheet
import app.eltarel.EltaRelIntroFragment2
import app.game.CollectibleDialog
import app.injection.BaseGameFragment
import app.prefs.TokenPrefs
import braberio.BrabeRioDialogFragment
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.data.model.GameResponse
import com.mirarel.data.remote.model.responses.UserCollectionResponse
import com.mirarel.di.NetworkModule
import com.mirarel.dynamic_host.Host
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity
import com.mirarel.features.game.main.CollectionsGameActivity
import com.mirarel.features.incentives.UserCashbackPromotionsActivity
import com.mirarel.features.incentives.landpage.CashbackBonusLandingPageActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.monthly_bonus.BrabeRioActivity
import com.mirarel.features.monthly_bonus.RewardTermsActivity
import com.mirarel.features.monthly_bonus.YourRewardDetailActivity
import com.mirarel.features.seasonal_boost.EltaRelActivity
import com.mirarel.features.seasonal_boost.introduction.EltaRelIntroActivity
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.http.GET
import stubserver.StubServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.file.Files
import java.nio.file.Paths

/** Cashback bonus, monthly bonus, seasonal boost and the collectibles game against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    private var server: StubServer = AppRun.startServer()

    @After
    fun stop() {
        server.stop()
        AGConnectConfig.publish(emptyMap())
    }

    /** The campaign page shows the server's campaign; opting in lists it in the bonus history beside the older one. */
    @Test
    fun bonusCampaignAndHistory() {
        AppRun.signIn(server)
        val page = AppRun.launch(Intent(AppRun.context, CashbackBonusLandingPageActivity::class.java)
            .putExtra(CashbackBonusLandingPageActivity.CAMPAIGN_ID_KEY, "summer-cashback"))
        assertEquals("Summer cashback bonus", page.requireViewById<TextView>(R.id.campaignTitle).text.toString())
        page.requireViewById<View>(R.id.optInButton).performClick()
        AppRun.idle()

        val history = AppRun.launch(Intent(AppRun.context, UserCashbackPromotionsActivity::class.java))
        val list = history.requireViewById<RecyclerView>(R.id.cashBackPromotionsList)
        assertEquals(listOf("Summer cashback bonus", "Spring boost"), AppRun.texts(list, R.id.promotionTitle))
        assertEquals(listOf("Accepted", "Paid"), AppRun.texts(list, R.id.promotionStatus))
    }

    /** A member new to the monthly bonus who completed it acknowledges the intro, sees the rewards and picks one. */
    @Test
    fun monthlyBonusChooseReward() {
        server.stop()
        server = startServer { seed ->
            seed.swap("\"loyalty\": {\"selected_reward\": null, \"acknowledged_days_ago\": 20}", "\"loyalty\": {}")
                .swap("\"transactions\": [", "\"transactions\": [" + (1..3).joinToString("") {
                    "{\"transaction_id\": 590$it, \"merchant_id\": 101, \"visit_id\": null, \"days_ago\": 0, \"amount\": 10, \"commission\": 1, \"user_commission\": 1, \"frontend_status\": \"tracked\", \"payment_days_ago\": -30},"
                })
        }
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, BrabeRioActivity::class.java)) as FragmentActivity
        val intro = activity.supportFragmentManager.findFragmentByTag(BrabeRioDialogFragment.TAG) as DialogFragment
        assertEquals("Make 3 purchases this month to unlock your reward.", intro.requireView().requireViewById<TextView>(R.id.step1_text).text.toString())
        assertTrue(AppRun.textViews(intro.requireView()).none { it.text.isBlank() })
        intro.requireView().requireViewById<View>(R.id.got_it_btn).performClick()
        AppRun.idle()

        val rewards = activity.requireViewById<RecyclerView>(R.id.reward_rv)
        assertTrue(AppRun.texts(rewards, R.id.desc).none { it.isBlank() })
        val boostReward = AppRun.row(rewards, R.id.desc, "Your cashback at Harbour Electronics is doubled.")
        boostReward.requireViewById<View>(R.id.reward_card).performClick()
        boostReward.requireViewById<View>(R.id.save_btn).performClick()
        AppRun.idle()

        assertEquals("Your cashback at Harbour Electronics is doubled.", AppRun.texts(rewards, R.id.desc).first())
        @Suppress("UNCHECKED_CAST")
        val boost = (serverGet("/transaction-rules-engine/user/boost/loyalty/progress")["data"] as List<Map<String, Any?>>).first()
        assertNotNull(boost["acknowledged_new_rewards_at"])
        assertEquals(listOf(312.0), (boost["rewards"] as List<Map<String, Any?>>).filter { it["selected"] == true }.map { it["id"] })
    }

    /** A reward stays locked until the challenge is complete; chosen all the same, the server refuses and the app says so. */
    @Test
    fun lockedRewardCannotBeChosen() {
        server.stop()
        server = startServer { seed -> seed.swap("\"required\": 3,", "\"required\": 9,") } // more purchases than the member has made
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, BrabeRioActivity::class.java))
        val reward = AppRun.row(activity.requireViewById(R.id.reward_rv), R.id.desc, "Your cashback at Harbour Electronics is doubled.")
        assertFalse(reward.requireViewById<View>(R.id.reward_card).isEnabled)
        reward.requireViewById<View>(R.id.save_btn).performClick()
        AppRun.idle()
        assertEquals(activity.getString(R.string.monthly_bonus__alert_change_reward_error_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** A monthly bonus none of whose rewards is a boost still shows its rewards. */
    @Test
    fun monthlyBonusWithoutBoostRewardShowsRewards() {
        server.stop()
        server = startServer { seed -> seed.swap("{\"type\": \"boost\", \"boost_id\": 41}", "{\"type\": \"currency\", \"amount\": 2}") }
        AppRun.signIn(server)
        val activity = AppRun.launch(Intent(AppRun.context, BrabeRioActivity::class.java))
        assertTrue("1 pound bonus" in AppRun.texts(activity.requireViewById(R.id.reward_rv), R.id.desc))
    }

    /** When the received reward cannot be loaded (no connection), its screen says so instead of loading for ever. */
    @Test
    fun receivedRewardLoadFailureShowsError() {
        AppRun.signIn(server)
        server.stop()
        val activity = AppRun.launch(Intent(AppRun.context, YourRewardDetailActivity::class.java))
        val message = activity.requireViewById<TextView>(R.id.error_message)
        assertTrue(message.isShown)
        assertTrue(message.text.isNotBlank())
    }

    /** From the home's seasonal card, the intro sheet and its two pages lead to the server's challenges. */
    @Test
    fun seasonalBoostIntroAndChallenges() {
        AppRun.signIn(server)
        val main = AppRun.launch() as FragmentActivity
        main.requireViewById<View>(R.id.seasonal_boost_layout).performClick()
        AppRun.idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<EltaRelBottomSheet>().single()
        assertTrue(AppRun.textViews(sheet.requireView()).none { it.text.isBlank() })
        val gotIt = sheet.requireView().requireViewById<View>(R.id.got_it_layout)
        assertEquals(listOf("Got it"), AppRun.textViews(gotIt).map { it.text.toString() })
        gotIt.performClick()
        AppRun.idle()

        val intro = AppRun.launch(shadowOf(main).nextStartedActivity) as EltaRelIntroActivity
        assertEquals("Summer challenges", intro.requireViewById<TextView>(R.id.description).text.toString())
        intro.requireViewById<View>(R.id.next).performClick()
        AppRun.idle()
        val secondPage = intro.supportFragmentManager.fragments.filterIsInstance<EltaRelIntroFragment2>().single()
        assertEquals("Complete the challenges to earn bonus cashback.", secondPage.requireView().requireViewById<TextView>(R.id.description).text.toString())
        secondPage.requireView().requireViewById<View>(R.id.view_challenge).performClick()

        val challenges = AppRun.launch(shadowOf(intro).nextStartedActivity)
        assertTrue(challenges is EltaRelActivity)
        assertEquals(listOf("2 pounds bonus", "5 pounds bonus"), AppRun.texts(challenges.requireViewById(R.id.recycler_challenges), R.id.challenge_title))
    }

    /** The challenges' terms, once opened, are not opened again when the screen's view is made anew (as on a rotation). */
    @Test
    fun seasonalBoostTermsNotReopenedWhenViewIsRecreated() {
        AppRun.signIn(server)
        val challenges = AppRun.launch(Intent(AppRun.context, EltaRelActivity::class.java)) as FragmentActivity
        challenges.requireViewById<View>(R.id.terms).performClick()
        AppRun.idle()
        assertEquals(RewardTermsActivity::class.java.name, shadowOf(challenges).nextStartedActivity.component!!.className)
        AppRun.recreateView(challenges.supportFragmentManager.findFragmentById(R.id.container)!!)
        assertNull(shadowOf(challenges).nextStartedActivity)
    }

    /** With enable_game_calls on, the game screen shows the server's game and collections and claims the assigned squid. */
    @Test
    fun gameShowsServerCollections() {
        AppRun.signIn(server)
        AppRun.launch()
        val game = AppRun.launch(Intent(AppRun.context, CollectionsGameActivity::class.java))
        assertEquals("Squid hunt", game.requireViewById<TextView>(R.id.line_one).text.toString())
        assertTrue(AppRun.texts(game.requireViewById(R.id.featured_recyclerview), R.id.title_game).contains("Ocean squad"))
        assertTrue(server.requests().contains("POST /squid-game/games/1/assigned_collectibles/9001/claim"))
    }

    /** Opened from a link with a squid's hash, each game part of the merchant page offers the squid, and its banner catches it. */
    @Test
    fun squidCaughtFromMerchantPageWithItsLink() {
        AppRun.signIn(server)
        // The link keeps the squid's hash as the app opens it; its merchant page is then shown.
        AppRun.launch(Intent(AppRun.context, DeepLinkDispatcherActivity::class.java).setData(Uri.parse("cashbackapp://merchant/harbour-electronics?a=glass-squid-link")))
        val merchant = AppRun.launch(Intent(AppRun.context, MerchantProfileActivity::class.java).putExtra(MerchantProfileActivity.URL_NAME, "harbour-electronics")) as FragmentActivity
        // Each of the page's three game parts offers it, the two that name no screen too.
        val parts = merchant.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<BaseGameFragment<*>>()
        assertEquals(3, parts.count { it.gameDataViewModel.squidGameViewEvent.value != null })
        var banner: View = AppRun.textViews(merchant.window.decorView).first { it.text.toString() == "Catch it" }
        while (!banner.hasOnClickListeners()) banner = banner.parent as View
        banner.performClick()
        AppRun.idle()

        @Suppress("UNCHECKED_CAST")
        val squids = (serverGet("/squid-game/games/1/collections")["data"] as List<Map<String, Any?>>)[0]["collectibles"] as List<Map<String, Any?>>
        assertEquals(true, squids.single { it["name"] == "Glass squid" }["caught"])
    }

    /** With enable_game_calls off, neither the home nor the game screen calls the game's server. */
    @Test
    fun gameSwitchedOffMakesNoGameCall() {
        AGConnectConfig.publish(mapOf("enable_game_calls" to "false"))
        AppRun.signIn(server)
        AppRun.launch()
        AppRun.launch(Intent(AppRun.context, CollectionsGameActivity::class.java))
        assertEquals(emptyList<String>(), server.requests().filter { it.contains("/squid-game") })
    }

    /** A collection the game screen shows, with its squids, can be passed on as a serializable extra. */
    @Test
    fun shownCollectionSerializesWithItsSquids() {
        AppRun.signIn(server)
        AppRun.launch()
        val game = AppRun.launch(Intent(AppRun.context, CollectionsGameActivity::class.java))
        val collection = (game.requireViewById<RecyclerView>(R.id.featured_recyclerview).adapter as PrizeAdapter).items
            .first { it.collectibles.isNotEmpty() }
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(collection) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as UserCollectionResponse
        assertEquals(collection.collectibles, copy.collectibles)
    }

    /** With the caught squid's dialog open over the game, the screen's state is saved as Android saves it when the member leaves the app. */
    @Test
    fun gameWithSquidDialogSavesItsState() {
        AppRun.signIn(server)
        AppRun.launch()
        val game = Robolectric.buildActivity(CollectionsGameActivity::class.java).setup()
        AppRun.idle()
        assertTrue(game.get().supportFragmentManager.fragments.any { it is CollectibleDialog })
        val state = Bundle().also { game.saveInstanceState(it) }
        Parcel.obtain().apply { writeBundle(state) }.recycle()
    }

    /** The active game asked for by a call declared as a Single comes back through the app's call adapter. */
    @Test
    fun activeGameAskedForAsSingle() {
        val retrofit = NetworkModule().run { provideRetrofit(OkHttpClient(), provideMoshi()) }.newBuilder().baseUrl(server.baseUrl()).build()
        val answer = retrofit.create(ActiveGameCall::class.java).getActiveGame().test()
        AppRun.idle()
        answer.assertValue { it.data.name == "Squid hunt" }
    }

    private interface ActiveGameCall {
        @GET("/squid-game/games/active")
        fun getActiveGame(): Single<GameResponse>
    }

    /** A stand-in server seeded from seed.json as [edit] changes it, with the app's host setting pointed at it. */
    private fun startServer(edit: (String) -> String): StubServer {
        val original = String(Files.readAllBytes(Paths.get("stubs/stubserver/seed.json")))
        val seed = Files.createTempFile("seed", ".json")
        Files.write(seed, edit(original).toByteArray())
        return StubServer.start(0, seed).also {
            HostSettings(AppRun.context).saveSelectedHostAddress(Host(it.baseUrl(), "Local"))
        }
    }

    /** The signed-in member's answer from the server at [path]. */
    private fun serverGet(path: String): Map<String, Any?> {
        val request = Request.Builder().url(server.baseUrl() + path).header("Q-Auth-Token", TokenPrefs(AppRun.context).getToken()).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        @Suppress("UNCHECKED_CAST")
        return Moshi.Builder().build().adapter(Map::class.java).fromJson(json) as Map<String, Any?>
    }

    private fun String.swap(old: String, new: String): String = also { check(old in it) { old } }.replaceFirst(old, new)
}
