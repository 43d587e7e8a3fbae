/*
 * Tracking states, each with a string key; UNTRACKED, for example, uses "missing".
 */
package com.mirarel.data.model

enum class TrackingStatus(val value: String) {
    UNTRACKED("missing"),
    DECLINED("declined"),
    INCORRECT("incorrect"),
    NONE("")
}
