// Stand-in for the ad SDK's provider marker.
package ir.tapsell.mediation.core.utils.common.di

interface Provider
