/*
 * Shows a short toast with a fixed error text in the given context.
 */
package com.elralio.ticker.datamodel

import android.content.Context
import android.widget.Toast

fun showTryStyleLoadError(context: Context) {
    Toast.makeText(
        context,
        "[ERROR] error",
        Toast.LENGTH_SHORT
    ).show()
}
