package com.mirarel.features.account.claims.create_new

/**
 * Type of steps in Create new claim
 */
enum class ClaimStep {
    /**
     * Declared in flow order. NewClaimActivity maps each step to one fragment and one indicator
     * view.
     */
    STEP_1, STEP_2, STEP_3
}
