package app.boost

import app.account2.ApiErrorsBase

/**
 * The answer to choosing a reward or acknowledging new rewards; callers never read its body.
 */
class BoostUpdateResponse : ApiErrorsBase()
