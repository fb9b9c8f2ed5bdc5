// Stand-in for the Airbridge SDK (not served from any repository here): only what LinkCallActivity
// calls. It resolves no attribution links; the intent's own deep link is passed on unchanged.
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri

interface AirbridgeCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
    fun onComplete()
}

object Airbridge {
    @JvmStatic
    fun getDeeplink(intent: Intent, callback: AirbridgeCallback<Uri>): Boolean {
        val uri = intent.data
        if (uri != null) callback.onSuccess(uri) else callback.onFailure(IllegalArgumentException("no deep link in intent"))
        callback.onComplete()
        return uri != null
    }
}
