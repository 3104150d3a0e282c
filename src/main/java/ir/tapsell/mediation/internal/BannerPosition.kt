package ir.tapsell.mediation.internal

/**
 * Where a banner is placed on the screen, by the integer that Unity sends.
 */
internal enum class BannerPosition(val value: Int) {
    /**
     * Changing a value changes which position an existing game call selects.
     */
    Top(0),
    TopLeft(1),
    TopRight(2),
    Bottom(3),
    BottomLeft(4),
    BottomRight(5)
}
