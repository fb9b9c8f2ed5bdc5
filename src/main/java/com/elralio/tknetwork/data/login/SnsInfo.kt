/*
 * Holds three nullable URL strings named for kakao, naver and google; any of them may be null.
 */
package com.elralio.tknetwork.data.login

import java.io.Serializable

data class SnsInfo (
    val kakao_url: String?,
    val naver_url: String?,
    val google_url: String?
) : Serializable
