/*
 * Stores the list of API hosts and the chosen host address in a private SharedPreferences file,
 * using a JSON-backed delegate for the list and a primitive delegate for the address. When the
 * stored list reads as null, the three built-in hosts (Dev, Staging, Production) are used instead.
 * Adding a host copies the current list, appends the host and writes the whole list back. The
 * selected address is the stored value, or the Production host's address when nothing has been
 * chosen.
 */
package app.environment

import android.content.Context
import app.prefs.JsonPreference
import app.prefs.PrimitivePreference
import com.mirarel.dynamic_host.Host
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.util.Locale

class HostSettings(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    /**
     * Moshi needs the full List<Host> type, not just List, to read and write the elements as Host.
     */
    private val type: ParameterizedType = Types.newParameterizedType(
        List::class.java, Host::class.java
    )

    private var _hosts: List<Host>? by JsonPreference(preferences, HOSTS_KEY, defaultHosts, type)

    private var _selectedHostAddress: String by PrimitivePreference(preferences, HOST_SELECTED, "")

    val hosts: List<Host> get() = _hosts ?: defaultHosts

    val selectedHostAddress: String
        get() = when {
            // Example: with no saved choice and the default list, the first alias equal to
            // "production" (ignoring case) gives ADDRESS_PRODUCTION; if no alias matches, the
            // result is an empty string.
            _selectedHostAddress.isEmpty() -> hosts
                .firstOrNull { it.alias.lowercase(Locale.ROOT) == "production" }
                ?.address.orEmpty()
            else -> _selectedHostAddress
        }

    fun addNewHostToList(host: Host) {
        // There is no duplicate check, so adding the same host twice stores it twice.
        _hosts = hosts.toMutableList().apply {
            add(host)
        }
    }

    fun saveSelectedHostAddress(host: Host) {
        _selectedHostAddress = host.address
    }

    companion object {
        private const val ADDRESS_DEV = "api-dev.example"
        /**
         * The constants are compile-time values, so this list can use the staging and production
         * addresses even though they are declared below it.
         */
        private val defaultHosts = listOf(
            Host(ADDRESS_DEV, "Dev"),
            Host(ADDRESS_STAGING, "Staging"),
            Host(ADDRESS_PRODUCTION, "Production")
        )
        const val ADDRESS_PRODUCTION = "api.example"
        private const val ADDRESS_STAGING = "api-staging.example"
        private const val HOST_SELECTED = "host_selected"
        private const val HOSTS_KEY = "hosts"

        private const val PREFERENCES_FILE = "host_preferences"
    }
}
