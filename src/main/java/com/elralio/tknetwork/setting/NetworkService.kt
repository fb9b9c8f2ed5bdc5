package com.elralio.tknetwork.setting

/** API 서비스 인터페이스 */
interface NetworkService
