package com.elralio.tknetwork.setting

/** API 통신 결과 관련 인터페이스 */
interface NetworkResponseData
