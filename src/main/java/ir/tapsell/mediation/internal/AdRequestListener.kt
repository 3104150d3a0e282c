package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.request.RequestResultListener
import ir.tapsell.mediation.core.internal.cpuExecutor

/**
 * Reports a request's result to Unity as JSON under the listener id that Unity gave, from the CPU
 * executor.
 */
internal class AdRequestListener(
    private val listenerId: String
) : RequestResultListener {
    override fun onSuccess(adId: String) {
        send("OnRequestFilled", "adId", adId)
    }

    override fun onFailure(message: String) {
        send("OnRequestFailed", "message", message)
    }

    private fun send(method: String, key: String, value: String) {
        // The component is looked up when the result arrives, not when the request was made. If
        // none is set, the result is only logged.
        ComponentLocator.getComponent("Unable to report ad request result.")?.let { component ->
            cpuExecutor {
                // The body is a two-key JSON object, for example {"listenerId":"L","adId":"A"} or
                // {"listenerId":"L","message":"M"}.
                component.unityCommunicator().sendMessageToUnity(
                    method,
                    component.unityCommunicator()
                        .toJson(Map::class.java, mapOf("listenerId" to listenerId, key to value))
                )
            }
        }
    }
}
