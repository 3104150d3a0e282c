// Stand-in for the ad SDK's end state of a shown ad.
package ir.tapsell.mediation.ad.show

enum class AdShowCompletionState { COMPLETED }
