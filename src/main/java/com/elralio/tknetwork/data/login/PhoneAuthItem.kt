/*
 * Single-field serializable holder for the string authNum, with data-class equality and copy.
 */
package com.elralio.tknetwork.data.login

import java.io.Serializable

data class PhoneAuthItem(val authNum: String) : Serializable
