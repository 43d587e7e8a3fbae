/*
 * Live chat is either open with a user's details, or closed.
 */
package app.claim.state

import com.mirarel.data.model.UserDetails

sealed class LiveChatState {
    data class OpenLiveChat(val userDetail: UserDetails) : LiveChatState()
    object Closed : LiveChatState()
}
