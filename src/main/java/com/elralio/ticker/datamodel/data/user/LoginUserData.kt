package com.elralio.ticker.datamodel.data.user

// 로그인 사용자 정보
data class LoginUserData(
    var phoneAuthYn : String = "",
    var phoneNumber : String = "",
    var profile : String = "",
    var pushYn : String = "",
    var channel : String = "",
    var accountId : String = "",
    var name : String = "",
    var statusMessage : String = "",
    var channelId : String = "",
    var email : String = ""
)
