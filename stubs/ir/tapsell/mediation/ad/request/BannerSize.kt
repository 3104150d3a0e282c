// Stand-in for the ad SDK's banner sizes: the game's banner type, and the size in dp.
package ir.tapsell.mediation.ad.request

enum class BannerSize(val value: Int, val widthDp: Int, val heightDp: Int) {
    BANNER_320x50(1, 320, 50),
    BANNER_320x100(2, 320, 100),
    BANNER_300x250(3, 300, 250)
}
