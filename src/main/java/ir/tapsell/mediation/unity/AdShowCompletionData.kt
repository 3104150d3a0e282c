package ir.tapsell.mediation.unity

import ir.tapsell.mediation.ad.show.AdShowCompletionState

/**
 * The body of the close event that Unity gets as JSON.
 */
internal data class AdShowCompletionData(
    val adId: String,
    val completionState: AdShowCompletionState
)
