/*
 * Wraps a HandlerThread whose Handler is made on its own looper at start; getBindHandler returns
 * null before start and after release.
 */
package com.elralio.meitu

import android.os.Handler
import android.os.HandlerThread

class WorkThreader(name: String) : HandlerThread(name) {

  private var workHandler: Handler? = null

  override fun start() {
    super.start()
    if (workHandler == null) {
      workHandler = Handler(looper)
    }
  }

  fun getBindHandler() = workHandler

  fun release() {
    quit()
    if (workHandler != null) {
      workHandler = null
    }
  }
}
