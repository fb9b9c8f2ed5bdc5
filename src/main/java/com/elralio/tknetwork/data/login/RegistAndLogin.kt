/*
 * Extends BaseResponse with a UserInformationItem responseData; java.io serialization also needs
 * that item type to be Serializable.
 */
package com.elralio.tknetwork.data.login

import com.elralio.tknetwork.data.BaseResponse

import java.io.Serializable

data class RegistAndLogin (val responseData: UserInformationItem) : BaseResponse(), Serializable
