// Stand-in for the ad SDK's core and mediator state, as InstanceProvider builds the Mediator from
// them.
package ir.tapsell.mediation.internal

internal class CoreLifecycle
internal class TaskScheduler
internal class TapsellConfig
internal class TapsellStorage

internal class CoreComponent {
    fun coreLifecycle() = CoreLifecycle()
    fun taskScheduler() = TaskScheduler()
    fun tapsellConfig() = TapsellConfig()
    fun tapsellStorage() = TapsellStorage()
}

internal object CoreComponentHolder {
    val coreComponent = CoreComponent()
}

internal class MediatorState

internal object MediatorStateHolder {
    var instance: MediatorState? = null
}

internal class EventDispatcher(val mediatorState: MediatorState)

internal object EventDispatcherHolder {
    var instance: EventDispatcher? = null
}
