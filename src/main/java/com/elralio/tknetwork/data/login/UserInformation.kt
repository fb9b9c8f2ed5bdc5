/*
 * Same shape as RegistAndLogin, but responseData is a var, so it can be replaced after
 * construction.
 */
package com.elralio.tknetwork.data.login

import com.elralio.tknetwork.data.BaseResponse

import java.io.Serializable

data class UserInformation(var responseData: UserInformationItem): BaseResponse(), Serializable
