package ir.tapsell.mediation.di

import ir.tapsell.mediation.internal.Mediator
import ir.tapsell.mediation.unity.UnityCommunicator
import ir.tapsell.mediation.unity.UnityGateway

/**
 * Gives the actions what they use: the Unity side, and the mediator's couriers.
 */
internal class MediatorComponent(private val mediator: Mediator) {
    /**
     * Built once per component, so every action holding this component shares the same
     * communicator and gateway.
     */
    private val unityCommunicator = UnityCommunicator()
    private val unityGateway = UnityGateway()

    fun unityCommunicator() = unityCommunicator

    fun unityGateway() = unityGateway

    fun showCourier() = mediator.showCourier()

    fun requestCourier() = mediator.requestCourier()

    fun userConsentCourier() = mediator.userConsentCourier()
}
