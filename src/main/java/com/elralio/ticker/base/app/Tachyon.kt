package com.elralio.ticker.base.app

import android.content.Context
import androidx.annotation.StringRes
import com.elralio.ticker.R
import com.elralio.tknetwork.setting.NetworkConfiguration
import java.io.File

object Tachyon {
    /** Stored in the preferences under the constant's name. */
    enum class PreferenceKey {
        KEY_IS_PERMISSION_GUIDE_SHOWN,
        KEY_IS_SAFE_GUIDE_SHOWN,
        KEY_IS_TUTORIAL_SHOWN,
        KEY_IS_USER_INFO_SENDED,
        KEY_PUSH_DEVICE_TOKEN,
        KEY_USER_ACCESS_TOKEN,
        KEY_USER_LOGIN_DATA,
        KEY_USER_REFRESH_ACCESS_TOKEN,
        KEY_USER_STORE_BEAUTY_1,
        KEY_USER_STORE_BEAUTY_2,
        KEY_USER_STORE_BEAUTY_3,
        KEY_USER_STORE_STYLE_1,
        KEY_USER_STORE_STYLE_2,
        KEY_USER_STORE_STYLE_3,
        KEY_USER_STORE_TITLE_1_NAME,
        KEY_USER_STORE_TITLE_2_NAME,
        KEY_USER_STORE_TITLE_3_NAME,
        MODE_AUTOSAVE_MODE,
        MODE_CAMERA_TIMER,
        MODE_GRID_ACTIVATE,
        MODE_HIGH_QUALITY,
        MODE_PUSH_ALARM_ACTIVATE,
        MODE_TOUCH_TAKE,
        MODE_WATERMARK_ACTIVIATE,
    }

    private val pages = mapOf("userPolicy" to "terms/service", "personalInfo" to "terms/privacy")

    /** Web page of the given key, on the server the app talks to. */
    fun findURL(key: String): String = NetworkConfiguration.retrofitConnect.baseUrl().toString() + pages[key].orEmpty()
}

/** Renderer feature keys. */
enum class EffectKey(val key: String) {
    BEAUTY("beauty"),
    FACELIFT("facelift"),
    STYLE("packet"),
    FILTER("filter"),
}

/** Make-up categories; the name is the renderer feature key and the category code. */
enum class MakeUpKey(@StringRes val titleRes: Int) {
    FD(R.string.beauty_makeup_foundation),
    CONT(R.string.beauty_makeup_contour),
    BLS(R.string.beauty_makeup_blusher),
    LIP(R.string.beauty_makeup_lipstick),
    EB(R.string.beauty_makeup_eyebrow),
    ES(R.string.beauty_makeup_eye_shadow),
    EL(R.string.beauty_makeup_eyeliner),
    MC(R.string.beauty_makeup_eyelash),
    LENS(R.string.beauty_makeup_color_lens),
}

/** Directory of the downloaded effect data, ending with a separator. */
fun dataFileDir(context: Context): String = File(context.filesDir, "data").absolutePath + File.separator

@JvmName("dataFileDirOf")
fun Context.dataFileDir(): String = dataFileDir(this)
