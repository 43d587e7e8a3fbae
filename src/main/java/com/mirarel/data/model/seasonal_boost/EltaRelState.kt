package com.mirarel.data.model.seasonal_boost

/**
 * Never parsed from JSON; held in EltaRelData.eltaRelState, which the adapters leave
 * unset.
 */
enum class EltaRelState {
    /**
     * Default state for SBB
     */
    DEFAULT_SBB,

    /**
     * Complete state i.e. all challenges are completed
     */
    COMPLETE_SBB,

    /**
     * Secondary complete state i.e. monthly bonus challenge is completed
     */
    MONTHLY_BONUS_COMPLETE_SBB
}
