/*
 * Turns the screen's UserActivitiesRequest into the API's AccountActivityRequest, carrying over
 * the page and statuses, and emits the user repository's response. Null statuses are passed on as
 * null.
 */
package useractivities

import app.account.UserRepository
import com.mirarel.data.remote.model.requests.AccountActivityRequest
import com.mirarel.data.remote.model.responses.AccountActivityResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetUserActivitiesUseCase(
    private val userRepository: UserRepository
) : UseCase<UserActivitiesRequest, AccountActivityResponse>() {
    override fun execute(parameter: UserActivitiesRequest): Single<AccountActivityResponse> =
        userRepository.getUserActivities(AccountActivityRequest(parameter.page, statuses = parameter.statuses))
}
