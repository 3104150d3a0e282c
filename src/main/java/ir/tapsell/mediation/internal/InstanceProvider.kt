/*
 * Keeps one process-wide Mediator, creating it on the first read of instance from the core
 * component and the shared state and dispatcher holders.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.core.utils.common.di.Provider

internal abstract class InstanceProvider : Provider {
    internal companion object {
        // Built lazily on first access together with its shared dependencies.
        var instance: Mediator? = null
            private set
            get() {
                // Creation happens only while field is null, so every later read returns the same
                // Mediator.
                if (field == null) {
                    val coreComponent = CoreComponentHolder.coreComponent

                    field = Mediator(
                        coreLifecycle = coreComponent.coreLifecycle(),
                        mediatorState = MediatorStateHolder.instance ?: MediatorState().also {
                            MediatorStateHolder.instance = it
                        },
                        taskScheduler = coreComponent.taskScheduler(),
                        eventDispatcher = EventDispatcherHolder.instance
                            ?: EventDispatcher(MediatorStateHolder.instance!!).also { eventDispatcher ->
                                EventDispatcherHolder.instance = eventDispatcher
                            },
                        tapsellConfig = coreComponent.tapsellConfig(),
                        tapsellStorage = coreComponent.tapsellStorage()
                    )
                }
                return field
            }
    }
}
