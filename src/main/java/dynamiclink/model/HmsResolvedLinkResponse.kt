/*
 * Resolution result: status code and message, plus optional deep-link info.
 */
package dynamiclink.model

data class HmsResolvedLinkResponse(val ret: Ret, val linkInfo: LinkInfo?) {
  data class Ret(val code: Int, val msg: String)
  data class LinkInfo(val deepLink: String)
}
