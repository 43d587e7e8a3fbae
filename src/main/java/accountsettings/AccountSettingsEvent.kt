/*
 * Lists every event the account settings screen can receive, as objects or small data classes;
 * because the class is sealed, a when over them can be exhaustive.
 */
package accountsettings

import androidx.annotation.StringRes
import com.mirarel.data.UserType

/**
 * One-off actions the settings view model asks its screen to perform.
 */
sealed class AccountSettingsEvent {
    object PersonalDetails : AccountSettingsEvent()
    object BankAndPayPal : AccountSettingsEvent()
    /**
     * renewalDate may be null.
     */
    data class AccountType(val userType: UserType, val renewalDate: String?) : AccountSettingsEvent()
    data class ShowMessage(@StringRes val message: Int) : AccountSettingsEvent()
    object PushNotificationSettings : AccountSettingsEvent()
    object SignOut : AccountSettingsEvent()
    object DeactivateAccount : AccountSettingsEvent()
}
