/*
 * Holds the camera screen's option state and the list of applied effects, and turns user actions
 * into LiveData values and one-shot events for the UI. Ratio, timer, direction and touch-take
 * settings step through fixed sequences, and the timer and touch-take values are stored through
 * TkPreferenceManager. Resource lists, photo saving and downloads go through BeautyCameraManager
 * on private IO scopes. Their flow results are handled by collector classes, and callbacks come
 * back on the main scope. appliedEffect is the shared state: entries are switched off by setting
 * renderFlag to -1 and new ones are appended with 0, after which redrawFilter and several other
 * paths post an ApplyResourceRequest with empty strings on appliedStyleKey. The keep and restore
 * pairs for product, style and filter must be called in that order, because each restore reads the
 * snapshot its keep made.
 */
package com.elralio.ticker.datamodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elralio.ticker.R
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.base.app.MakeUpKey
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.base.app.dataFileDir
import com.elralio.ticker.base.ui.notchTopSize
import com.elralio.ticker.datamodel.data.beauty.BeautyCategoryItem
import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.ticker.datamodel.data.beauty.MakeUpCategoryItem
import com.elralio.ticker.datamodel.data.beauty.ProductCatalog
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.ticker.manager.camera.RenderHelper
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.util.DisplayUtils
import com.elralio.ticker.util.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CameraOptionViewModel @Inject constructor(
    internal val beautyCameraManager: BeautyCameraManager,
    private val preferenceManager: TkPreferenceManager
) : ViewModel() {
    /**
     * Both IO scopes have their own Job and are not tied to the ViewModel lifecycle, and nothing
     * in this class cancels them. apiCallScope runs the resource-list loads; fileDownloadMScope
     * runs saving, downloads, catalog building and the makeup sublist work.
     */
    private val apiCallScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    internal val fileDownloadMScope: CoroutineScope =
        CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Used to hand callbacks and apply requests back to the main thread from IO work.
     */
    internal val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    val meituOnStatus = MutableStateFlow(false)

    fun initLocalModel(resultCallback: ((Boolean) -> Unit)?) {
        // Each call uses a fresh scope. On success the base data is readied first; the result is
        // delivered on the main thread.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            beautyCameraManager.initManually(InitLocalModelCallback(this@CameraOptionViewModel, resultCallback))
        }
    }

    enum class TARGET {
        CAMERA, PHOTO
    }

    /**
     * key is 0 for FRONT and 1 for BACK; eventName is a label carried with each value.
     */
    enum class CameraDirection(val eventName: String, val key: Int) {
        FRONT("전면", 0),
        BACK("후면", 1)
    }

    var renderHelper: RenderHelper? = null
    var lastChooseBeautyItem: BeautyCategoryItem? = null
    /**
     * width and height are the ratio's two sides in portrait order, so Ratio4x3 stores 3 wide by 4
     * high. RatioFull has 0 for both and must never be divided by; getHeightSize and nextRatio
     * each give it its own branch before any division.
     */
    enum class CameraRatio(val width: Int, val height: Int, val eventName: String) {
        Ratio4x3(3, 4, "3:4"),
        Ratio1x1(1, 1, "1:1"),
        Ratio9x16(9, 16, "9:16"),
        RatioFull(0, 0, "full")
    }
    var controlMode = MutableLiveData<Mode>()
    var targetMode = MutableLiveData(TARGET.CAMERA)
    var takeMode = MutableLiveData(TARGET.PHOTO)

    /**
     * 비율 transform
     **/
    fun getHeightSize(ratio: CameraRatio?, width: Int, fullSize: Int): Int {
        // A null ratio falls into the full-screen branch, so the else branch only runs with a
        // non-null ratio and the !! there cannot fail. Integer division happens before the
        // multiply: width 1080 with Ratio4x3 gives 1080 / 3 * 4 = 1440, while width 1000 gives 333
        // * 4 = 1332.
        return when (ratio ?: CameraRatio.RatioFull) {
            CameraRatio.RatioFull -> {
                // The notch height is added only when it is positive, e.g. fullSize 2200 with an
                // 80px notch gives 2280.
                fullSize + if (notchTopSize > 0) notchTopSize else 0
            }
            else -> {
                (width / ratio!!.width * ratio.height)
            }
        }
    }

    val cameraRatio = MutableLiveData<CameraRatio>(CameraRatio.Ratio4x3)
    val eventCameraRatioChange = MutableLiveData<Event<CameraRatio>>()

    fun nextRatio(context: Context) {
        // Ratios cycle 4x3, 1x1, 9x16, full and back to 4x3; a null or full current value restarts
        // at 4x3.
        val next = when (cameraRatio.value) {
            CameraRatio.Ratio4x3 -> CameraRatio.Ratio1x1
            CameraRatio.Ratio1x1 -> CameraRatio.Ratio9x16
            CameraRatio.Ratio9x16 -> CameraRatio.RatioFull
            else -> CameraRatio.Ratio4x3
        }
        val screenHeight = DisplayUtils.getScreenHeight(context)
        val ratioHeight = when (next) {
            CameraRatio.RatioFull -> screenHeight
            else -> DisplayUtils.getScreenWidth(context) / next.width * next.height
        }
        // The chosen ratio is replaced by RatioFull when its height would leave less than 46dp of
        // screen below it. For example, with a 1080x1920 screen at 3px per dp, 9:16 gives 1920,
        // which is more than 1920 - 138 = 1782, so RatioFull is stored and sent.
        val ratio = if (ratioHeight > screenHeight - dpToPx(46f)) CameraRatio.RatioFull else next
        // setValue requires the main thread, so nextRatio must be called from it; the event below
        // is posted so observers get it as a one-shot Event.
        cameraRatio.value = ratio
        eventCameraRatioChange.postValue(Event(ratio))
    }

    /**
     * True for full screen and 9:16. With no argument it judges the current ratio and treats an
     * unset one as 4x3.
     */
    fun isLiteMode(ratio: CameraRatio = cameraRatio.value ?: CameraRatio.Ratio4x3): Boolean {
        return ratio == CameraRatio.RatioFull
                || ratio == CameraRatio.Ratio9x16
    }

    fun ratioImage(ratio: CameraRatio): Int {
        return when (ratio) {
            CameraRatio.RatioFull -> R.drawable.ico_camscene_ratio_full
            CameraRatio.Ratio4x3 -> R.drawable.ico_camscene_ratio_3_by_4
            CameraRatio.Ratio1x1 -> R.drawable.ico_camscene_ratio_1_by_1
            CameraRatio.Ratio9x16 -> R.drawable.ico_camscene_ratio_9_by_16
        }
    }

    val cameraDirection = MutableLiveData<CameraDirection>()
    val eventCameraDirectionChange = MutableLiveData<Event<CameraDirection>>()
    fun cameraSwitch() {
        // A null direction maps to null here and then to BACK below, so the first switch always
        // lands on BACK; after that FRONT and BACK alternate.
        val next = when (cameraDirection.value) {
            null -> null
            CameraDirection.FRONT -> CameraDirection.BACK
            else -> CameraDirection.FRONT
        }
        // Uses setValue, so cameraSwitch must run on the main thread; the change event is posted
        // only after the new value is in place.
        cameraDirection.value = next ?: CameraDirection.BACK
        cameraDirection.value?.let {
            eventCameraDirectionChange.postValue(
                Event(
                    it
                )
            )
        }
    }


    val screenRecordEvent = MutableLiveData<Event<TARGET>>()
    /**
     * TOP PANEL
     **/
    fun isTopPanelOn(mode: Mode?): Boolean {
        return mode != Mode.RECORD_VIDEO
    }

    /**
     * Starts from the stored timer, or 0 when nothing was saved.
     */
    var timerMode = MutableLiveData<Long>(preferenceManager.getLongData(Tachyon.PreferenceKey.MODE_CAMERA_TIMER, 0L))
    fun nextTimer() {
        // Seconds cycle 0, 3, 5, 7 and back to 0; any other value, or null, resets to 0. Each step
        // is written back to preferences, so the next ViewModel starts from it.
        val next = when (timerMode.value) {
            0L -> 3L
            3L -> 5L
            5L -> 7L
            else -> 0L
        }
        timerMode.value = next
        preferenceManager.setLongData(Tachyon.PreferenceKey.MODE_CAMERA_TIMER, timerMode.value ?: 0L)
    }

    fun loadTimer() : Long {
        return timerMode.value ?: 0L
    }

    var touchTakeMode = MutableLiveData<Boolean>(preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_TOUCH_TAKE, false))
    fun changeTouchTake() {
        // A null value counts as false, so the first toggle turns touch-take on; the new value is
        // stored at once.
        touchTakeMode.value = !(touchTakeMode.value?: false)
        preferenceManager.setBooleanData(Tachyon.PreferenceKey.MODE_TOUCH_TAKE, touchTakeMode.value!!)
    }

    fun isTouchTake() : Boolean {
        return touchTakeMode.value?: false
    }

    /**
     * Runs on fileDownloadMScope. Watermark defaults to off and high quality to on when no
     * preference was stored. The manager's flow is collected by SavePictureCollector, which also
     * receives the optional callback.
     */
    fun savePicture(context: Context, bitmap: Bitmap, tempFile: Boolean = false, callback: ((Uri?) -> Unit)? = null) {
        fileDownloadMScope.launch {
            val watermark = preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_WATERMARK_ACTIVIATE, false)
            val highQuality = preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_HIGH_QUALITY, true)
            beautyCameraManager.savePicture(context, bitmap, tempFile, watermark, highQuality)
                .collect(SavePictureCollector(this@CameraOptionViewModel, callback))
        }
    }

    /**
     * Every applied effect is flagged -1, so the redraw the empty request triggers cancels it in
     * the renderer. The beauty list is refreshed only while BEAUTY mode is showing.
     */
    fun clearAllFilter() {
        fileDownloadMScope.launch {
            synchronized(appliedEffect) { appliedEffect.forEach { it.renderFlag = -1 } }
            // Beauty sliders go back to their default alphas before the blank request is posted.
            allResetBeautyFilter()
            appliedStyleKey.postValue(ApplyResourceRequest("", ""))
            if (controlMode.value == Mode.BEAUTY) {
                needToUpdateBeautyList.postValue(Event(true))
            }
        }
    }

    val makeUpSubTabAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val makeUpColorMode: MutableLiveData<Boolean> = MutableLiveData()
    val makeUpSubPallet: MutableLiveData<Boolean> = MutableLiveData()
    // 공유된 세팅 필드...
    val userSettingClicked = MutableLiveData(false)
    fun settingSwitch() {
        // Toggles the flag; a null value becomes false, not true.
        userSettingClicked.value = userSettingClicked.value?.let { !it } ?: false
    }
    val eventAlphaOff = MutableLiveData<Event<Boolean>>()
    val eventShowProductTextInfo = MutableLiveData<Event<Array<String>>>()
    val eventEffectStoreListShow = MutableLiveData<Event<Boolean>>()
    val eventVideoRecordingState = MutableLiveData<Event<Boolean>>()
    /**
     * Holds the outlink of the most recently inserted effect, or an empty string when that effect
     * has none.
     */
    val productOutLink = MutableLiveData<String>()

    fun hasProductLink(productLink: String?): Boolean {
        // Null, empty and whitespace-only links all count as absent.
        return !productLink.isNullOrBlank()
    }

    /**
     * Effects currently in use. This class never removes entries: it switches them off with
     * renderFlag -1 and appends replacements with 0, so the list grows across edits. insertEffect,
     * both removeEffect methods, findAppliedEffect, clearAllFilter and findProductGroup
     * synchronize on this list.
     */
    val appliedEffect: ArrayList<EffectDataTable> = ArrayList()
    /**
     * Makeup effects that loadProductCatalog groups into catalog entries and findProductGroup
     * filters into subItemList; access here is synchronized on the list itself.
     */
    val makeUpEffectPackage: ArrayList<EffectDataTable> = ArrayList()
    /**
     * Group list for the makeup panel: a leading clear entry followed by one entry per distinct
     * group.
     */
    val currentProductCatalog: ArrayList<ProductCatalog> = ArrayList()

    fun insertEffect(newEffect: EffectDataTable) {
        // Only the first entry with the same appType and effectKey is switched off. The new effect
        // is then appended enabled, and its outlink, or an empty string, is posted to
        // productOutLink.
        synchronized(appliedEffect) {
            appliedEffect.find {localItem ->
                localItem.appType == newEffect.appType && localItem.effectKey == newEffect.effectKey
            }?.renderFlag = -1
            newEffect.renderFlag = 0
            appliedEffect.add(newEffect)

            newEffect.outlink?.let {outlink ->
                productOutLink.postValue(outlink)
            } ?: productOutLink.postValue("")
        }
    }

    fun removeEffect(key : String) {
        synchronized(appliedEffect) {
            // Switches off only the first entry with this key, then posts a redraw request.
            appliedEffect.find {
                it.effectKey == key
            }?.renderFlag = -1
        }
        redrawFilter()
    }

    /**
     * Same as the single-key version but for several keys, with one redraw after all of them.
     */
    private fun removeEffect(keys : List<String>) {
        synchronized(appliedEffect){
            keys.forEach{ key ->
                appliedEffect.find {
                    it.effectKey == key
                }?.renderFlag = -1
            }
        }

        redrawFilter()
    }

    fun findAppliedEffect(key : String) : EffectDataTable? {
        synchronized(appliedEffect) {
            // Returns the first entry with the key, whether or not its renderFlag is -1.
            return appliedEffect.find {
                it.effectKey == key
            }
        }
    }


    fun loadProductList(productCategoryKey : String, loadCallback: ((Boolean) -> Unit)? = null) {
        // Runs on apiCallScope. ProductListCollector gets a lambda that forwards its Boolean to
        // loadCallback, so a null loadCallback simply drops the result.
        apiCallScope.launch {
            beautyCameraManager.loadMakeupProductResource(productCategoryKey)
                .collect(ProductListCollector(this@CameraOptionViewModel) { loadCallback?.invoke(it) })
        }
    }

    fun loadProductCatalog(callback: (() -> Unit)? = null) {
        fileDownloadMScope.launch {
            // Locks currentProductCatalog and then makeUpEffectPackage, while setThisProductVar
            // takes makeUpEffectPackage alone; new code holding both should keep this order. The
            // leading clear entry refers to a drawable through a resource: prefixed id.
            synchronized(currentProductCatalog) {
                currentProductCatalog.clear()
                currentProductCatalog.add(ProductCatalog( "", "clear", "", "resource:${R.drawable.ico_makeupmenu_clear}", ""))
                synchronized(makeUpEffectPackage) {
                    makeUpEffectPackage.forEach {
                        val newPd = ProductCatalog(it.groupId, it.groupName, it.effectKey, it.groupImage, it.groutBandImage)
                        // Entries equal to one already added are skipped, so products that share
                        // the same group fields add one catalog entry between them.
                        if (!currentProductCatalog.contains(newPd))
                            currentProductCatalog.add(newPd)
                    }
                }
                // Launched rather than called, so the callback runs on the main thread and not on
                // this thread inside the lock.
                mainScope.launch {
                    callback?.invoke()
                }
            }
        }
    }

    private var lastProductGroup: ProductCatalog? = null
    /**
     * Resets the makeup sub panel to COLOR mode with no shape or color chosen, and posts false for
     * the sub tab, color mode and palette. lastProductGroup is kept. Uses postValue, so it may be
     * called from IO work.
     */
    fun clearProductVar() {
        subItemList.clear()
        subModeShape = 0
        subModeColor = ""
        subMode = "COLOR"
        makeUpColorMode.postValue(false)
        makeUpSubTabAvailable.postValue(false)
        makeUpSubPallet.postValue(false)
    }
    fun setThisProductVar(itemId : String, callback : ((EffectDataTable, Int) -> Unit)?) {
        // Clears the sub state, then restores the shape and color of the product with this id and
        // selects its group. index is the position of the last catalog entry sharing its groupId,
        // or 0 when none does; in that case lastProductGroup keeps its previous value. When no
        // product has the id, only the reset happens and the callback is not called.
        fileDownloadMScope.launch {
            synchronized(makeUpEffectPackage) {
                clearProductVar()
                makeUpEffectPackage.find {
                    it.id == itemId
                }?.let {
                    subModeShape = it.shapeName
                    subModeColor = it.colorName
                    var index = 0
                    currentProductCatalog.forEachIndexed {idx, item ->
                        if (item.groupId == it.groupId) {
                            lastProductGroup = item
                            index = idx
                        }
                    }
                    // findProductGroup launches its own coroutine, so the sublist may not be
                    // rebuilt yet when the callback below runs.
                    findProductGroup(lastProductGroup)
                    mainScope.launch {
                        callback?.invoke(it, index)
                    }
                }
            }
        }
    }
    fun findProductGroup(selectItem: ProductCatalog?) {
        // A null argument reuses the previous group; if no group was ever chosen, nothing happens.
        lastProductGroup = selectItem ?: lastProductGroup

        lastProductGroup?.let { it ->
            lastProductGroup = it
            fileDownloadMScope.launch {
                synchronized(makeUpEffectPackage) {
                    // A product belongs to the group only when both groupName and groupId match.
                    val subList = makeUpEffectPackage.filter { el ->
                        el.groupName == it.groupName && el.groupId == it.groupId
                    }
                    makeUpSubPallet.postValue(subList.isNotEmpty())
                    if(subList.isNotEmpty()) {

                        val checkMultiShape = HashSet<Int>()
                        subList.forEach { mk ->
                            checkMultiShape.add(mk.shapeName)
                        }
                        // The shape tab is offered only when the group has more than one distinct
                        // shapeName; for example, shapes {0, 2} enable it and {1, 1} do not.
                        makeUpSubTabAvailable.postValue(checkMultiShape.size > 1)

                        // Color and shape keep values already set, such as those from
                        // setThisProductVar, and otherwise take the group's first product.
                        subModeColor = if (subModeColor.isEmpty()) subList[0].colorName else subModeColor
                        subModeShape = if (subModeShape == 0) subList[0].shapeName else subModeShape
                        subItemList.clear()

                        // In COLOR mode the list holds the colors of the current shape; in any
                        // other subMode it holds the shapes of the current color. For example,
                        // shape 2 in COLOR mode lists every product of the group with shapeName 2.
                        subItemList.addAll(subList.filter { item ->
                            if (subMode == "COLOR") {
                                item.shapeName == subModeShape
                            } else item.colorName == subModeColor
                        })

                        makeUpColorMode.postValue(subMode == "COLOR")
                        // Prefers the product that matches both the current shape and the current
                        // color, and falls back to the first listed one.
                        val selectSubItem = subItemList.find { fil ->
                            fil.shapeName == subModeShape && fil.colorName == subModeColor
                        } ?: subItemList[0]

                        synchronized(appliedEffect) {
                            // 적용되어있던 수치 다시 적용
                            appliedEffect.find { applied ->
                                applied.effectKey == selectSubItem.effectKey && applied.id == selectSubItem.id
                            }?.let { applied ->
                                selectSubItem.alpha = applied.alpha
                            }
                        }

                        // Posted from the IO coroutine; observers receive it on the main thread as
                        // a one-shot Event.
                        eventSubOptionDataSetting.postValue(Event(selectSubItem))
                    }
                }
            }
        }
    }

    /**
     * Shape index and color name of the makeup sub-selection. 0 and an empty string mean unset,
     * and findProductGroup replaces them with the group's first product.
     */
    var subModeShape = 0
    var subModeColor = ""
    /**
     * Only the exact value COLOR is tested; any other value makes the sublist filter by color.
     */
    var subMode = "COLOR" // color, shape
    val eventSubOptionDataSetting = MutableLiveData<Event<EffectDataTable>>()
    /**
     * Products listed in the sub panel, rebuilt by findProductGroup.
     */
    var subItemList: ArrayList<EffectDataTable> = ArrayList()
    // 메이크업 루틴

    private var productTemporalEditMode: EffectDataTable? = null
    var productTemporalEditModeList: List<EffectDataTable>? = null

    /**
     * Snapshots hold references to the applied objects, not copies, so later changes to those
     * objects also show in the snapshot. With a key, the first applied entry with that key is
     * kept, or null. With an empty key, all makeup entries are kept, but only while the list field
     * is null; later calls keep the first snapshot until something sets the field back to null.
     */
    fun keepCurrentProductTemporal(productKey : String) {
        if (productKey.isNotEmpty()) {
            productTemporalEditMode = appliedEffect.find {curItem ->
                curItem.effectKey == productKey
            }
        } else {
            if (productTemporalEditModeList == null) {
                val makeUpKeys = MakeUpKey.values().map { it.name }
                productTemporalEditModeList = appliedEffect.filter { filterItem ->
                    makeUpKeys.contains(filterItem.effectKey)
                }
            }
        }
    }

    fun restoreTemporalProductFilter(productKey: String) {
        if (productKey.isNotEmpty()) {
            // With a key and a snapshot, every applied entry with the snapshot's key is replaced
            // by the snapshot, enabled. With a key and no snapshot, the first entry with that key
            // is switched off.
            productTemporalEditMode?.let { tempEff ->
                appliedEffect.forEachIndexed { idx, item ->
                    if (item.effectKey == tempEff.effectKey) {
                        tempEff.renderFlag = 0
                        appliedEffect[idx] = tempEff
                    }
                }
            } ?: run {
                appliedEffect.find {
                    it.effectKey == productKey
                }?.renderFlag = -1
            }
        } else {
            // With no key, all makeup entries are hidden first. Each snapshotted effect then
            // re-enables the applied entry with the same key and id, or is appended if none exists.
            val makeUpKeys = MakeUpKey.values().map { it.name }
            appliedEffect.filter { filterItem ->
                makeUpKeys.contains(filterItem.effectKey)
            }.forEach {
                it.renderFlag = -1
            }
            productTemporalEditModeList?.forEach {
                val duplicate = appliedEffect.find { curItem ->
                    curItem.effectKey == it.effectKey && curItem.id == it.id
                }
                if (duplicate != null) {
                    duplicate.renderFlag = 0
                } else {
                    it.renderFlag = 0
                    appliedEffect.add(it)
                }
            }
        }
    }


    // 스타일 루틴
    val eventStyleLoad = MutableLiveData<Event<Boolean>>()
    fun loadStyleList() {
        // Runs on apiCallScope; StyleListCollector receives this ViewModel and handles the flow's
        // results.
        apiCallScope.launch {
            beautyCameraManager.loadStyleResource().collect(StyleListCollector(this@CameraOptionViewModel))
        }
    }

    fun checkExistResDownload(context: Context, code: String): Boolean {
        // True only when an entry in dataFileDir has exactly this name. A null listing gives
        // false, and so does any exception.
        return kotlin.runCatching {
            File(context.dataFileDir()).list().let { l ->
                l?.contains(code) ?: false
            }
        }.getOrElse {
            false
        }
    }

    val styleCategoryList: ArrayList<String> = ArrayList()
    val styleEffectPackage: ArrayList<EffectDataTable> = ArrayList()
    // 필터 루틴
    val eventFilterLoad = MutableLiveData<Event<Boolean>>()
    val filterCategoryList: ArrayList<String> = ArrayList()
    val filterEffectPackage: ArrayList<EffectDataTable> = ArrayList()


    private var styleTempEditMode: EffectDataTable? = null

    /**
     * Keeps a reference to the first applied STYLE entry, or null, for restoreTemporalStyle.
     */
    fun keepCurrentStyleTemporal() {
        styleTempEditMode = appliedEffect.find {
            it.effectKey == EffectKey.STYLE.key
        }
    }

    fun restoreTemporalStyle() {
        // Switches off the first STYLE entry and appends the kept one, enabled; with nothing kept,
        // the style is only switched off.
        appliedEffect.find {
            it.effectKey == EffectKey.STYLE.key
        }?.renderFlag = -1
        styleTempEditMode?.let {
            it.renderFlag = 0
            appliedEffect.add(it)
        }
    }

    fun loadFilterList() {
        apiCallScope.launch {
            // Both lists are cleared on the IO thread and seeded with a placeholder first entry at
            // visibleOrder 0, whose image is a drawable given through a resource: prefixed id.
            // FilterListCollector receives visibleOrder by value, so it starts from 0.
            filterCategoryList.clear()
            filterEffectPackage.clear()
            var visibleOrder = 0
            filterEffectPackage.add(
                EffectDataTable(
                    "FILTER",
                    visibleOrder,
                    "",
                    "Favorite",
                    "", null, null,
                    "", "original", "", 0, null, "resource:${R.drawable.ico_filter_none}", "")
            )
            beautyCameraManager.loadFilterResource()
                .collect(FilterListCollector(this@CameraOptionViewModel, visibleOrder))
        }

    }

    private var filterTemporalEditMode: EffectDataTable? = null

    /**
     * Keeps a reference to the first applied FILTER entry, or null, for restoreTemporalFilter.
     */
    fun keepCurrentFilterTemporal() {
        filterTemporalEditMode = appliedEffect.find {
            it.effectKey == EffectKey.FILTER.key
        }
    }

    fun restoreTemporalFilter() {
        // Switches off the first FILTER entry and appends the kept one, enabled; with nothing
        // kept, the filter is only switched off.
        appliedEffect.find {
            it.effectKey == EffectKey.FILTER.key
        }?.renderFlag = -1
        filterTemporalEditMode?.let {
            it.renderFlag = 0
            appliedEffect.add(it)
        }
    }

    private fun allResetBeautyFilter() {
        // 기본값으로
        beautyFilterItem = beautyFilterItem.map {
            it.alpha = it.alphaConst
            it.selected = if (it.center) it.alphaConst != 0.5f else it.alphaConst > 0f
            it
        }
    }

    fun setBeautyValue0() {
        // 값 0
        beautyFilterItem.forEach {
            it.selected = false
            it.alpha = if (it.center) 0.5f else 0f
        }
    }

    /**
     * Default beauty sliders. Codes in the 100s use EffectKey.BEAUTY.key and codes in the 200s use
     * EffectKey.FACELIFT.key. The list is serialized with each saved user style, and
     * applySavedStyleWithIndex may replace it as a whole, so code should not keep an old reference
     * to it.
     */
    var beautyFilterItem: List<BeautyCategoryItem> = listOf(
        BeautyCategoryItem(
            R.drawable.ico_beauty_skinsmooth,
            R.string.namecode_102,
            102,
            EffectKey.BEAUTY.key,
            1.0f,
            1.0f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_skinbright,
            R.string.namecode_101,
            101,
            EffectKey.BEAUTY.key,
            0.2f,
            0.2f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_toothbright,
            R.string.namecode_104,
            104,
            EffectKey.BEAUTY.key,
            0.3f,
            0.3f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_eyeclear,
            R.string.namecode_105,
            105,
            EffectKey.BEAUTY.key,
            0.5f,
            0.5f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_eyedark,
            R.string.namecode_106,
            106,
            EffectKey.BEAUTY.key,
            1f,
            1f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_mouthwrinkle,
            R.string.namecode_108,
            108,
            EffectKey.BEAUTY.key,
            0f,
            0f,
            false,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_skinpore,
            R.string.namecode_109,
            109,
            EffectKey.BEAUTY.key,
            0.25f,
            0.25f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_eyesize,
            R.string.namecode_201,
            201,
            EffectKey.FACELIFT.key,
            0.25f,
            0.25f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_eyeposition,
            R.string.namecode_202,
            202,
            EffectKey.FACELIFT.key,
            0.4f,
            0.4f,
            true, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_eyeangle,
            R.string.namecode_203,
            203,
            EffectKey.FACELIFT.key,
            0.5f,
            0.5f,
            true,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_cheekvolume,
            R.string.namecode_204,
            204,
            EffectKey.FACELIFT.key,
            0f,
            0f,
            false,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_vline,
            R.string.namecode_206,
            206,
            EffectKey.FACELIFT.key,
            0f,
            0f,
            false,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_chinlength,
            R.string.namecode_207,
            207,
            EffectKey.FACELIFT.key,
            0f,
            0f,
            false,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_cheekbonelength,
            R.string.namecode_208,
            208,
            EffectKey.FACELIFT.key,
            0f,
            0f,
            false,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_lowchinlength,
            R.string.namecode_210,
            210,
            EffectKey.FACELIFT.key,
            0.5f,
            0.5f,
            true,false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_lipshape,
            R.string.namecode_211,
            211,
            EffectKey.FACELIFT.key,
            0.15f,
            0.15f,
            true, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_nosealawidth,
            R.string.namecode_216,
            216,
            EffectKey.FACELIFT.key,
            0.3f,
            0.3f,
            false, true
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_nosealalength,
            R.string.namecode_219,
            219,
            EffectKey.FACELIFT.key,
            0f,
            0f,
            false, false
        ),
        BeautyCategoryItem(
            R.drawable.ico_beauty_facesize,
            R.string.namecode_220,
            220,
            EffectKey.FACELIFT.key,
            0f,
            0f,
            false, false
        )
    )

    // 소분류 디자인 병합용
    val shapeImageResource = hashMapOf(
        Pair(MakeUpKey.BLS.name + "00", intArrayOf(R.drawable.ico_blush_shape_00, R.drawable.ico_blush_shape_00_on)),
        Pair(MakeUpKey.BLS.name + "01", intArrayOf(R.drawable.ico_blush_shape_01, R.drawable.ico_blush_shape_01_on)),
        Pair(MakeUpKey.BLS.name + "02", intArrayOf(R.drawable.ico_blush_shape_02, R.drawable.ico_blush_shape_02_on)),
        Pair(MakeUpKey.BLS.name + "03", intArrayOf(R.drawable.ico_blush_shape_03, R.drawable.ico_blush_shape_03_on)),
        Pair(MakeUpKey.BLS.name + "04", intArrayOf(R.drawable.ico_blush_shape_04, R.drawable.ico_blush_shape_04_on)),
        Pair(MakeUpKey.CONT.name + "00", intArrayOf(R.drawable.ico_contour_shape_00, R.drawable.ico_contour_shape_00_on)),
        Pair(MakeUpKey.CONT.name + "01", intArrayOf(R.drawable.ico_contour_shape_01, R.drawable.ico_contour_shape_01_on)),
        Pair(MakeUpKey.CONT.name + "02", intArrayOf(R.drawable.ico_contour_shape_02, R.drawable.ico_contour_shape_02_on)),
        Pair(MakeUpKey.CONT.name + "03", intArrayOf(R.drawable.ico_contour_shape_03, R.drawable.ico_contour_shape_03_on)),
        Pair(MakeUpKey.CONT.name + "04", intArrayOf(R.drawable.ico_contour_shape_04, R.drawable.ico_contour_shape_04_on)),
        Pair(MakeUpKey.EL.name + "00", intArrayOf(R.drawable.ico_eyeliner_shape_00, R.drawable.ico_eyeliner_shape_00_on)),
        Pair(MakeUpKey.EL.name + "01", intArrayOf(R.drawable.ico_eyeliner_shape_01, R.drawable.ico_eyeliner_shape_01_on)),
        Pair(MakeUpKey.EL.name + "02", intArrayOf(R.drawable.ico_eyeliner_shape_02, R.drawable.ico_eyeliner_shape_02_on)),
        Pair(MakeUpKey.EL.name + "03", intArrayOf(R.drawable.ico_eyeliner_shape_03, R.drawable.ico_eyeliner_shape_03_on)),
        Pair(MakeUpKey.EL.name + "04", intArrayOf(R.drawable.ico_eyeliner_shape_04, R.drawable.ico_eyeliner_shape_04_on)),
        Pair(MakeUpKey.EL.name + "05", intArrayOf(R.drawable.ico_eyeliner_shape_05, R.drawable.ico_eyeliner_shape_05_on)),
        Pair(MakeUpKey.EB.name + "00", intArrayOf(R.drawable.ico_eyebrow_shape_00, R.drawable.ico_eyebrow_shape_00_on)),
        Pair(MakeUpKey.EB.name + "01", intArrayOf(R.drawable.ico_eyebrow_shape_01, R.drawable.ico_eyebrow_shape_01_on)),
        Pair(MakeUpKey.EB.name + "02", intArrayOf(R.drawable.ico_eyebrow_shape_02, R.drawable.ico_eyebrow_shape_02_on)),
        Pair(MakeUpKey.EB.name + "03", intArrayOf(R.drawable.ico_eyebrow_shape_03, R.drawable.ico_eyebrow_shape_03_on)),
        Pair(MakeUpKey.EB.name + "04", intArrayOf(R.drawable.ico_eyebrow_shape_04, R.drawable.ico_eyebrow_shape_04_on)),
        Pair(MakeUpKey.EB.name + "05", intArrayOf(R.drawable.ico_eyebrow_shape_05, R.drawable.ico_eyebrow_shape_05_on)),
    )

    /**
     * Nine makeup categories in menu order. Each has a name, a pair of menu icons, the category
     * code, a list of shape icons (present for CONT, BLS, EB and EL, null for the rest) and a 0.4f
     * value.
     */
    var makeupProductCategoryItem: List<MakeUpCategoryItem> = listOf(
        MakeUpCategoryItem(R.string.beauty_makeup_foundation, listOf(R.drawable.ico_makeupmenu_01,R.drawable.ico_makeupmenu_01_wh), "FD", null, 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_contour, listOf(R.drawable.ico_makeupmenu_02, R.drawable.ico_makeupmenu_02_wh), "CONT", listOf(
            R.drawable.ico_contour_shape_00,
            R.drawable.ico_contour_shape_01,
            R.drawable.ico_contour_shape_02,
            R.drawable.ico_contour_shape_03,R.drawable.ico_contour_shape_04,R.drawable.ico_contour_shape_05), 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_blusher, listOf(R.drawable.ico_makeupmenu_03, R.drawable.ico_makeupmenu_03_wh), "BLS", listOf(
            R.drawable.ico_blush_shape_00,
            R.drawable.ico_blush_shape_01,
            R.drawable.ico_blush_shape_02,
            R.drawable.ico_blush_shape_03,
            R.drawable.ico_blush_shape_04), 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_lipstick, listOf(R.drawable.ico_makeupmenu_04, R.drawable.ico_makeupmenu_04_wh), "LIP", null, 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_eyebrow, listOf(R.drawable.ico_makeupmenu_05, R.drawable.ico_makeupmenu_05_wh), "EB", listOf(
            R.drawable.ico_eyebrow_shape_00,
            R.drawable.ico_eyebrow_shape_01,
            R.drawable.ico_eyebrow_shape_02,
            R.drawable.ico_eyebrow_shape_03,
            R.drawable.ico_eyebrow_shape_04), 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_eye_shadow, listOf(R.drawable.ico_makeupmenu_06, R.drawable.ico_makeupmenu_06_wh), "ES", null, 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_eyeliner, listOf(R.drawable.ico_makeupmenu_07, R.drawable.ico_makeupmenu_07_wh), "EL", listOf(
            R.drawable.ico_eyeliner_shape_00,
            R.drawable.ico_eyeliner_shape_01,
            R.drawable.ico_eyeliner_shape_02,
            R.drawable.ico_eyeliner_shape_03,
            R.drawable.ico_eyeliner_shape_04,
            R.drawable.ico_eyeliner_shape_05), 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_eyelash, listOf(R.drawable.ico_makeupmenu_08, R.drawable.ico_makeupmenu_08_wh), "MC", null, 0.4f),
        MakeUpCategoryItem(R.string.beauty_makeup_color_lens, listOf(R.drawable.ico_makeupmenu_09, R.drawable.ico_makeupmenu_09_wh), "LENS", null, 0.4f),
    )

    /**
     * Request posted on appliedStyleKey. type and resourceKey name the resource, and option
     * carries a level, such as the 0.7 default in tryStyleLoad. A request with both strings empty
     * is what redrawFilter, clearAllFilter and applySavedStyleWithIndex post after changing
     * appliedEffect.
     */
    data class ApplyResourceRequest(
        val type: String,
        val resourceKey: String,
        var option : Float = 0f,
        var enable : Boolean = true
    )

    val appliedStyleKey = MutableLiveData<ApplyResourceRequest>()

    fun redrawFilter() {
        // postValue delivers only the latest value when several arrive before the main thread
        // runs, so a burst of redraw requests reaches observers once.
        fileDownloadMScope.launch {
            appliedStyleKey.postValue(ApplyResourceRequest("", ""))
        }
    }

    val needToUpdateBeautyList = MutableLiveData<Event<Boolean>>()


    // User Store Style
    val userStoreStyleListItem1 = MutableLiveData<List<EffectDataTable>>()
    val userStoreStyleListItem2 = MutableLiveData<List<EffectDataTable>>()
    val userStoreStyleListItem3 = MutableLiveData<List<EffectDataTable>>()

    /**
     * Names of the three user slots in order, rebuilt by loadUserStoreStyleList.
     */
    val userStoreStyleNameList = ArrayList<String>()

    fun saveUserStyleWithIndex(position: Int, name: String) {
        // Positions 0 and 1 map to slots 1 and 2; every other position, including negatives and
        // values above 2, writes slot 3.
        val saveKey = when (position) {
            0 -> Pair(Tachyon.PreferenceKey.KEY_USER_STORE_STYLE_1, Tachyon.PreferenceKey.KEY_USER_STORE_TITLE_1_NAME)
            1 -> Pair(Tachyon.PreferenceKey.KEY_USER_STORE_STYLE_2, Tachyon.PreferenceKey.KEY_USER_STORE_TITLE_2_NAME)
            else -> Pair(Tachyon.PreferenceKey.KEY_USER_STORE_STYLE_3, Tachyon.PreferenceKey.KEY_USER_STORE_TITLE_3_NAME)
        }

        val styleElement = JSONArray("[]")
        // Every applied entry is saved, including those switched off with renderFlag -1. Each is
        // converted by Gson and wrapped in a JSONObject.
        appliedEffect.forEach {
            val jsonObj = JSONObject(Gson().toJson(it))
            styleElement.put(jsonObj)
        }

        preferenceManager.setStringData(saveKey.first, styleElement.toString())
        preferenceManager.setStringData(saveKey.second, name)

        // Beauty values are saved only for positions 0 to 2, so an out-of-range position writes
        // its effects to slot 3 but leaves slot 3's beauty values untouched.
        val beautyKey = when (position) {
            0 -> Tachyon.PreferenceKey.KEY_USER_STORE_BEAUTY_1
            1 -> Tachyon.PreferenceKey.KEY_USER_STORE_BEAUTY_2
            2 -> Tachyon.PreferenceKey.KEY_USER_STORE_BEAUTY_3
            else -> null
        }
        beautyKey?.let {
            preferenceManager.setStringData(it, Gson().toJson(beautyFilterItem))
        }

        // Reloads so the slot LiveData and names show what was just written. The reload uses
        // setValue, so this method must run on the main thread.
        loadUserStoreStyleList()
    }

    fun loadUserStoreStyleList() {
        // An unsaved slot reads as an empty string, which Gson turns into null, so each LiveData
        // holds either the saved list or null.
        userStoreStyleListItem1.value = Gson().fromJson<List<EffectDataTable>>(
            preferenceManager.getStringData(
                Tachyon.PreferenceKey.KEY_USER_STORE_STYLE_1, ""
            )
        )
        userStoreStyleListItem2.value = Gson().fromJson<List<EffectDataTable>>(
            preferenceManager.getStringData(
                Tachyon.PreferenceKey.KEY_USER_STORE_STYLE_2, ""
            )
        )
        userStoreStyleListItem3.value = Gson().fromJson<List<EffectDataTable>>(
            preferenceManager.getStringData(
                Tachyon.PreferenceKey.KEY_USER_STORE_STYLE_3, ""
            )
        )


        // The name list always ends up with three entries, with empty strings for unnamed slots.
        userStoreStyleNameList.clear()
        userStoreStyleNameList.add(
            preferenceManager.getStringData(
                Tachyon.PreferenceKey.KEY_USER_STORE_TITLE_1_NAME, ""
            )
        )
        userStoreStyleNameList.add(
            preferenceManager.getStringData(
                Tachyon.PreferenceKey.KEY_USER_STORE_TITLE_2_NAME, ""
            )
        )
        userStoreStyleNameList.add(
            preferenceManager.getStringData(
                Tachyon.PreferenceKey.KEY_USER_STORE_TITLE_3_NAME, ""
            )
        )

    }

    /**
     * reified keeps T at runtime, so the anonymous TypeToken records the full generic type, such
     * as List<EffectDataTable>, which a plain class token cannot express.
     */
    private inline fun <reified T> Gson.fromJson(json: String): T {
        return fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Splits the name on colons only when a style list exists, e.g. "a:b" gives [a, b]; a null
     * list gives an empty list whatever the name.
     */
    fun storeStyleName(effect: List<EffectDataTable>?, name: String): List<String> {
        var list : List<String> = listOf()
        effect?.let {
            list =  name.split(":")
        }
        return list
    }

    fun applySavedStyleWithIndex(position: Int) {
        // Every applied entry is switched off first, so a position outside 0 to 2 just turns all
        // effects off before the redraw request.
        appliedEffect.forEach {
            it.renderFlag = -1
        }
        val recoveryEffect = when (position) {
            0 -> Pair(
                userStoreStyleListItem1.value,
                Tachyon.PreferenceKey.KEY_USER_STORE_BEAUTY_1
            )
            1 -> Pair(
                userStoreStyleListItem2.value,
                Tachyon.PreferenceKey.KEY_USER_STORE_BEAUTY_2
            )
            2 -> Pair(
                userStoreStyleListItem3.value,
                Tachyon.PreferenceKey.KEY_USER_STORE_BEAUTY_3
            )
            else -> null
        }

        recoveryEffect?.let { effectItem ->
            val beautyValue = Gson().fromJson<List<BeautyCategoryItem>>(preferenceManager.getStringData(effectItem.second, ""), object : TypeToken<List<BeautyCategoryItem>>() {}.type)
            // When the slot has no saved beauty values, the current sliders stay as they are.
            beautyFilterItem = if (beautyValue.isNullOrEmpty()) beautyFilterItem else beautyValue
            // Saved effects are appended enabled. They are the objects held by the slot LiveData,
            // so applying the same slot again appends the same objects.
            effectItem.first?.forEach {
                it?.let {
                    it.renderFlag = 0
                    appliedEffect.add(it)
                }
            }
        }
        appliedStyleKey.postValue(ApplyResourceRequest("", ""))
    }

    fun callResetDialog(activity: FragmentActivity, mode: String, callback: (() -> Unit)? = null) {
        // Each branch opens a confirm dialog, and only its confirm callback changes state. STYLE
        // and FILTER switch off the first entry with key packet or filter, MAKEUP switches off the
        // first entry for every makeup key, and BEAUTY restores the default beauty values. Each
        // then calls redrawFilter and the caller's callback. Any other mode does nothing.
        when (mode) {
            "STYLE" -> {
                CommonTwoButtonDialog(
                    activity, "기본 스타일 효과로 재설정 할까요?", "확인", "취소",
                    callback = {
                        removeEffect("packet")
                        redrawFilter()
                        callback?.invoke()
                    }
                ).popup()
            }
            "FILTER" -> {
                CommonTwoButtonDialog(
                    activity, "기본 필터 효과로 재설정 할까요?", "확인", "취소",
                    callback = {
                        removeEffect("filter")
                        redrawFilter()
                        callback?.invoke()
                    }
                ).popup()
            }
            "MAKEUP" -> {
                CommonTwoButtonDialog(
                    activity, "기본 메이크업으로 재설정 할까요?", "확인", "취소",
                    callback = {
                        val makeUpKeys = MakeUpKey.values().map { it.name }
                        removeEffect(makeUpKeys)
                        redrawFilter()
                        callback?.invoke()
                    }
                ).popup()
            }
            "BEAUTY" -> {
                CommonTwoButtonDialog(
                    activity, "기본 뷰티 효과로 재설정 할까요?", "확인", "취소",
                    callback = {
                        allResetBeautyFilter()
                        redrawFilter()
                        callback?.invoke()
                    }
                ).popup()
            }
            else -> {}
        }
    }
    /**
     * Panel modes held by controlMode. isTopPanelOn hides the top panel only for RECORD_VIDEO, and
     * clearAllFilter refreshes the beauty list only in BEAUTY.
     */
    enum class Mode {
        NORMAL,
        STYLE,
        BEAUTY,
        PRODUCT,
        FILTER,
        RECORD_VIDEO
    }

    fun textMarginTop(ratio: CameraRatio): Int {
        return when (ratio) {
            // Full screen adds the notch height to 56dp, e.g. 168px + 80px = 248px at 3px per dp;
            // every other ratio uses 20dp.
            CameraRatio.RatioFull -> dpToPx(56f) + notchTopSize
            else -> dpToPx(20f)
        }
    }

    fun forceRecordStop() {
        // Does nothing while renderHelper is null.
        renderHelper?.forceStop()
    }

    fun getTimerImage(timerSecond: Long) : Int {
        // Matches the 0, 3, 5, 7 cycle of nextTimer; any other value shows the off icon.
        return when(timerSecond) {
            3L -> R.drawable.icon_camoption_timer_3
            5L -> R.drawable.icon_camoption_timer_5
            7L -> R.drawable.icon_camoption_timer_7
            else -> R.drawable.icon_camoption_timer_off
        }
    }

    /**
     * 스타일 자동 다운로드 로드
     */
    fun tryStyleLoad(context: Context, type: String, resourcePath: String, requestLevel: Float = 0.7f) {
        // runCatching only covers the code that runs before the launches; exceptions thrown inside
        // the launched coroutines do not reach the failure handler below.
        kotlin.runCatching {
            // The resource is stored under the last path segment, e.g. styles/pack/abc gives abc,
            // with license.key inside that entry.
            val fileItem = resourcePath.split("/").last()
            val downloadTarget = File(context.dataFileDir() + fileItem)
            val licenseFile = File(context.dataFileDir() + fileItem + "/license.key")
            // Both the resource and its license file must exist to count as downloaded; if only
            // one is present, the download path is taken.
            if(downloadTarget.exists() && licenseFile.exists()) {
                // 이미 다운로드 완료되어 있는 경우
                mainScope.launch {
                    appliedStyleKey.postValue(ApplyResourceRequest(type, fileItem, requestLevel))
                }
            } else {
                fileDownloadMScope.launch {
                    // Nothing is requested unless the manager reports the download as ready. The
                    // callback releases the download key either way; a finished download is applied
                    // only if it succeeded and the license file is present.
                    if(beautyCameraManager.readyDownload(fileItem)) {
                        beautyCameraManager.requestSource(resourcePath, fileItem) { success ->
                            TryStyleLoadCallback(this@CameraOptionViewModel, fileItem, licenseFile, type, requestLevel)
                                .invoke(success && licenseFile.exists())
                        }
                    }
                }
            }
        }.onFailure {
            // Shown through mainScope so the toast is made on the main thread, whatever thread
            // called tryStyleLoad.
            mainScope.launch {
                Toast.makeText(context, "Failed to load style.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun checkFileDownProgressing(key: String): Boolean {
        // Delegates to the manager's download bookkeeping for this key.
        return beautyCameraManager.checkDownloadItem(key)
    }
}
