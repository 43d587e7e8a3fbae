/*
 * Names the two plan-change directions and the lowercase string each one carries.
 */
package com.mirarel.data.remote.model.requests

enum class PlanChangeType(val value: String) {
  UPGRADE("upgrade"), DOWNGRADE("downgrade")
}
