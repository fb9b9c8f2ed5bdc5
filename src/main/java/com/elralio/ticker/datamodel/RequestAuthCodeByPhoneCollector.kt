/*
 * Turns a phone auth-code request result into an event: on success the returned string is stored
 * on the view model and then posted, and on failure an empty string is posted.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.datamodel.event.Event
import kotlinx.coroutines.flow.FlowCollector

class RequestAuthCodeByPhoneCollector(
    private val viewModel: UserDataViewModel
) : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        if (value.first) {
            viewModel.phoneAuthNum = value.second
            viewModel.eventAlivePhoneAuthCode.postValue(Event(viewModel.phoneAuthNum))
        } else {
            viewModel.eventAlivePhoneAuthCode.postValue(Event(""))
        }
    }
}
