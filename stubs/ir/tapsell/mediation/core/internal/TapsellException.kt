// Stand-in for the ad SDK's exception.
package ir.tapsell.mediation.core.internal

class TapsellException(message: String) : RuntimeException(message)
