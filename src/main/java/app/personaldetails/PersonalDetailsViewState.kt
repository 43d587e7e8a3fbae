/*
 * Lists the states of the personal details screen: loading, loaded details that may be null, a
 * load failure, or an avatar upload failure.
 */
package app.personaldetails

import app.account2.ApiError
import com.mirarel.data.model.UserDetails

sealed class PersonalDetailsViewState {
    data class Success(val userDetails: UserDetails?) : PersonalDetailsViewState()
    object Loading : PersonalDetailsViewState()
    data class Error(val error: ApiError) : PersonalDetailsViewState()
    data class UploadingAvatarError(val error: ApiError) : PersonalDetailsViewState()
}
