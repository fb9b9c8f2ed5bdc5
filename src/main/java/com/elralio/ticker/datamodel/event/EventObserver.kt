package com.elralio.ticker.datamodel.event

import androidx.lifecycle.Observer

/**
 * [EventObserver]은 리턴받은 결과로 1회만 액션을 실행하도록 하는 기능
 *
 * 사용예 >>>
 * val viewProfileButtonClick: LiveData<Event<Unit>> = ...
 * viewProfileButtonClick.observe(viewLifecycleOwner, EventObserver { authorId ->
 *   openAuthorProfile(authorId)
 * })
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    /**
     * A null from getContentIfNotHandled skips the callback entirely.
     */
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
