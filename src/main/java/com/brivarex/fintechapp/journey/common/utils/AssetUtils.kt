/*
 * Stateless helpers for the wealth and asset screens. They format dates, amounts and names,
 * measure and check characters, build chart axis ticks, test asset responses for confirmed flows,
 * map duration labels to codes through string resources, and style tab rows and title bars. Most
 * functions read only their arguments and Android resources. clearStoredValues writes the shared
 * ChannelConfig singleton, and the styling functions change the views passed in. Each tick builder
 * falls back to a fixed axis for degenerate input: 0 to 100, or 0 to 10.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.ChannelConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

object AssetUtils {

    /**
     * 是否为中文字符
     */

    private fun isChineseChar(c: Char) : Boolean{
        // Only the basic CJK Unified Ideographs block U+4E00 to U+9FA5 counts, so full-width
        // punctuation and extension-block characters are treated as width 1.
        return c.code in '\u4E00'.code .. '\u9FA5'.code
    }

    /**
     * 字符占位宽度，中文字符为2，其他字符为1
     * @param c Char
     * @return Int
     */

    private fun charWidth(c: Char): Int {
        return if (isChineseChar(c)) {
            2
        } else {
            1
        }
    }
    /**
     * 判断字符是否为合法字符
     * @param codePoint Char
     * @return Boolean
     */

    private fun isValidChar(codePoint: Char): Boolean {
        // The check runs on single UTF-16 units. Surrogate halves (U+D800 to U+DFFF), U+FFFE,
        // U+FFFF, and control characters other than NUL, tab, newline and carriage return all fall
        // outside the accepted ranges.
        return (codePoint == '\u0000'
                || codePoint == '\t'
                || codePoint == '\n'
                || codePoint == '\r'
                || codePoint in '\u0020'..'\uD7FF' || codePoint in '\uE000'..'\uFFFD'
                || codePoint.code in 65536..1114111)
    }
    /**
     * 格式化日期成字符串，返回文本格式日期
     * @param time Long?
     * @return String
     */

    fun formatDate(time :Long?) : String{
        // A null time formats the current moment. The pattern is applied in the device's default
        // locale and time zone.
        return SimpleDateFormat("yyyy-MM-dd").format(Date(time ?: Date().time)).toString()
    }
    /**
     * 格式化星期成字符串
     * @param time Long?
     * @return String
     */

    fun formatWeekday(time :Long?) : String{
        // "E" yields the short weekday name in the default locale, so the output language follows
        // the device setting.
        return SimpleDateFormat("E").format(Date(time ?: Date().time))
    }
    /**
     * 格式化金额，精确到小数点后两位小数
     * @param amount Double
     * @return String
     */

    fun formatAmount(amount:Double) : String{
        // The pattern asks for thousands grouping and exactly two fraction digits.
        return amount.formatDouble("#,##0.00")
    }
    /**
     * 计算文本占位宽度，中文字符计2，其他字符计1
     * @param charSequence CharSequence?
     * @return Int
     */

    fun textWidth(charSequence: CharSequence?):Int{
        // Null and empty input both give 0 instead of reaching the loop.
        if (charSequence.isNullOrEmpty()){
            return 0
        }

        var textWidth = 0

        // Sums the width of each UTF-16 unit, for example "ab中文" gives 1 + 1 + 2 + 2 = 6.
        for (i in charSequence.indices){
            val c = charSequence[i]
            textWidth += charWidth(c)
        }
        return textWidth
    }

    /**
     * 清空渠道编码和渠道名称
     */
    fun clearStoredValues(){
        // Blanks both fields on the process-wide ChannelConfig instance, so every later reader
        // sees empty values until they are set again.
        ChannelConfig.instance.apply {
            channelCode = ""
            channelName = ""
        }
    }

    /**
     * Returns true on the first unit that isValidChar rejects. An empty string gives false.
     */
    fun hasInvalidChar(source:String) : Boolean{
        for (element in source){
            if (!isValidChar(element)){
                return true
            }
        }
        return false
    }

    fun countChar(s: String, c: Char): Int {
        var num = 0
        for(i in s.indices){
            if (s[i] == c){
                num++
            }
        }
        return num
    }

    /**
     * 按最大值的首位数字和位数生成 section + 1 个刻度，最大值小于1时按百分比计算
     */
    fun buildAxisTicks(lMax: Double,zero: Boolean = false, section: Int = 5): ArrayList<Float> {
        // A zero or negative maximum falls back to a fixed 0–100 axis.
        if (lMax <= 0.0) {
            // Six evenly spaced ticks from 0 to 100 are returned for a maximum of zero or below.
            return arrayListOf(0f, 20f, 40f, 60f, 80f, 100f)
        }
        if (lMax < 1) {
            // Values below 1 are scaled by 100 and rebuilt with zero set, so the final ticks are
            // divided by 100. For example, 0.45 becomes 45, which gives 0, 12, 24, 36, 48, 60, and
            // then 0, 0.12, …, 0.6. The recursion uses the default section of 5, not the caller's.
            return buildAxisTicks(lMax * 100, true)
        }
        val item: ArrayList<Float> = arrayListOf()
        val originalValue = BigDecimal(lMax).toPlainString()
        // For lMax ≥ 1 the plain string starts with the leading digit. Only the digits before the
        // decimal point set the magnitude.
        val firstCharacter = originalValue.substring(0, 1).toInt()
        val floatMax = originalValue.split(".")[0]
        val digits = floatMax.length
        // The leading digit is raised to the next even number and split into section steps. For
        // 37.5: 3 is odd, so (3 + 1) / 5 = 0.8. There are 2 integer digits, so each step is 0.8 ×
        // 10, giving 0, 8, 16, 24, 32, 40.
        val step = (firstCharacter + (if (firstCharacter % 2 == 0) 2 else 1)).toFloat() / section
        for (i in 0..section) {
            item.add(
                BigDecimal(i).multiply(
                    BigDecimal(step.toDouble()).multiply(
                        BigDecimal(10).pow(
                            BigDecimal(digits-1).toInt()
                        )
                    )
                ).divide(
                    if (zero) BigDecimal(100) else BigDecimal(1),
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toFloat()
            )
        }
        return item
    }

    /**
     * 以 max 的五分之一为间隔生成刻度，按最大值递归放大或缩小 max
     */
    fun buildStepTicks(lMax: Float, max: Int = 1): ArrayList<Float> {
        // Any maximum below 10 uses the fixed 0 to 10 axis.
        if (lMax < 10) {
            return arrayListOf(0f, 2f, 4f, 6f, 8f, 10f)
        }
        val item: ArrayList<Float> = arrayListOf()
        // max grows tenfold until it exceeds lMax, then shrinks to the middle tick while lMax is
        // still below it. For 37: max goes 1, 10, 100. 100 gives 0, 20, …, 100, and 37 < 60, so it
        // retries with 60. 60 gives 0, 12, 24, 36, 48, 60, and 37 ≥ 36, so that list is returned.
        return if (lMax < max) {
            // Integer division. Because max > lMax ≥ 10 here, the step is at least 2.
            val groupStep = max / 5
            for (i in 0..max step groupStep) {
                item.add(i.toFloat())
            }
            if (lMax < item[item.size/2]) {
                buildStepTicks(lMax, item[item.size/2].toInt())
            } else {
                item
            }
        } else {
            buildStepTicks(lMax, max * 10)
        }
    }


    /**
     * 在最小值和最大值各放大1.2倍后的区间内均分出6个刻度
     */
    fun buildLinearTicks(lMini: Double, lMax: Double): ArrayList<Float> {
        // The fixed 0 to 100 axis is used only when both bounds are exactly zero.
        if (lMax == 0.0 && lMini == 0.0) {
            return arrayListOf(0f, 20f, 40f, 60f, 80f, 100f)
        }
        val labelCount = 5f
        val itemListMin = (lMini * 1.2)
        val itemListMax = (lMax * 1.2)
        // Both bounds are widened by 1.2 and split into five gaps. For −10 and 40 this gives −12
        // and 48 with a gap of 12, so the ticks are −12, 0, 12, 24, 36, 48.
        val itemListGap = (itemListMax - itemListMin) / labelCount
        val item: ArrayList<Float> = arrayListOf()
        for (i in 0 .. 5) {
            item.add((i * itemListGap + itemListMin).toFloat())
        }
        return item
    }

    fun getBuildEnv() : String{
        return "prod"
    }

    /**
     * 根据投资期限文本返回期限编码，未匹配时返回10
     */
    fun getDurationCode(key: String?,context: Context): Int {
        // 10 is the result for a null key or a key that matches none of the labels.
        var durationCode = 10
        // Labels are compared in order against localized strings, and the first match wins. Two
        // labels map to 1 and two map to 5, so those codes do not lead back to a single label.
        when(key) {
            context.resources.getString(R.string.access_at_any_time) -> { durationCode = 1 }
            context.resources.getString(R.string.during_the_past_year) -> {  durationCode = 5 }
            context.resources.getString(R.string.one_three_year) -> { durationCode = 1 }
            context.resources.getString(R.string.three_year_up) -> {  durationCode = 6 }
            context.resources.getString(R.string.temporarily_not_sure) -> { durationCode = 5 }
            context.resources.getString(R.string.long_time) -> {  durationCode = 2 }
            context.resources.getString(R.string.on_tap) -> {  durationCode = 3 }
            context.resources.getString(R.string.not_sure) -> {  durationCode = 4 }
        }
        return durationCode
    }


    /**
     * The horizon text of [code]: the create_target_time entry that [getDurationCode] turns into
     * it (its inverse); "" for a null or unknown code.
     */
    fun horizonToText(code: Int?, context: Context): String =
        context.resources.getStringArray(R.array.create_target_time)
            .firstOrNull { getDurationCode(it, context) == code } ?: ""

    /** The same text as [horizonToText], under the name the target rows use. */
    fun formatInvestmentHorizon(code: Int?, context: Context): String = horizonToText(code, context)

    fun truncateName( name:String?) : String {
        // A null name becomes "" and returns early.
        var newName: String = name ?: ""
        if(newName.isNullOrEmpty()){
            return ""
        }
        // The length test uses the trimmed name, but the cut keeps the first 10 characters of the
        // untrimmed name. "abcdefghijklm" becomes "abcdefghij...".
        if(newName.trim().length>10){
            newName = newName.substring(0,10) + "..."
        }
        return newName

    }

    /**
     * return whether current environment is sit or dev
     */
    fun isSitOrDevProd() : Boolean{
        // This is true only when the SIT or DEV flavor value string equals "prod".
        return Flavor.SIT.value=="prod"||
                Flavor.DEV.value=="prod"
    }

    /**
     * Check if at least one of the given EditText fields contains a value of 0.
     * If so, return true.
     */
    fun hasZeroAmount(vararg views: EditText): Boolean {
        for (field in views) {
            // Empty or non-numeric text is skipped, while text such as "0" or "0.00" parses to
            // zero and returns true.
            if (field.text.isNotEmpty() && field.text.toString().toDoubleOrNull() == 0.0) {
                return true
            }
        }
        return false
    }

    /**
     * 获取当前网络是否可用
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context != null) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                // activeNetworkInfo being null falls through to false. Otherwise the return inside
                // run exits the whole function with isAvailable.
                activeNetworkInfo?.run {
                    return isAvailable
                }
            }
        }
        return false
    }

    fun hasConfirmedAssetFlow(mAssetFlowResp: QueryAssetFlowResp?): Boolean {
        // A null response or a null group list gives false. A group whose flow list is null is
        // treated as empty.
        val assetFlowGroupByDateList = mAssetFlowResp?.assetFlowGroupByDateList?:return false
        for (item in assetFlowGroupByDateList) {
            for (flowItem in item.assetFlowInfoList?:listOf()) {
                // Returns on the first flow item whose confirmFlag equals 2.
                if (flowItem.confirmFlag == 2) {
                    return true
                }
            }
        }
        return false
    }

    fun hasConfirmedDetailFlow(assetDetailResp: AssetDetailResp?): Boolean {
        // A null response or list is replaced by an empty list, giving false.
        val assetFlowGroupByDateList = assetDetailResp?.accountAssetFlowInfoList?: arrayListOf()
        for (flowItem in assetFlowGroupByDateList) {
            if (flowItem.confirmFlag == 2) {
                return true
            }
        }
        return false
    }

    /**
     * return whether current environment is uat or sit or dev
     */
    fun isUatSitOrDevProd() : Boolean{
        return Flavor.UAT.value=="prod"||
                Flavor.SIT.value=="prod" ||
                Flavor.DEV.value=="prod"
    }

    /**
     * Marks [selected], the [side] ("left" or "right") half of a two-tab row, as chosen and clears
     * the other tabs ([other], and [middle] when there is one).
     */
    fun applySelection(selected: View, other: TextView?, middle: TextView?, side: String, mContext: Context) {
        // Null tabs are dropped, so a row without a middle tab works. Each remaining tab loses its
        // background and turns black.
        listOfNotNull(other, middle).forEach {
            it.background = null
            it.setTextColor(mContext.resources.getColor(R.color.tv_black))
        }
        // "left" picks the left-rounded shape, and any other side picks the right-rounded one.
        selected.background = mContext.resources.getDrawable(
            if (side == "left") R.drawable.shape_414056_left_note_corner else R.drawable.shape_414056_right_note_corner
        )
        (selected as? TextView)?.setTextColor(mContext.resources.getColor(R.color.white))
    }

    //红色
    fun highlightRedSelection(tvOneSelect: TextView?, tvs: Array<out TextView?>,mContext:Context) {
        // tvOneSelect and every entry of tvs must be non-null, or the !! throws a
        // NullPointerException.
        tvOneSelect!!.background = mContext.resources.getDrawable(R.drawable.shape_note_press)
        tvOneSelect.setTextColor(mContext.resources.getColor(R.color.tv_red))

        tvs.forEach {
            it!!.background = mContext.resources.getDrawable(R.drawable.shape_note_default)
            it.setTextColor(mContext.resources.getColor(R.color.tv_grey))
        }

    }

    //黑色
    fun highlightBlackSelection(tvOneSelect: TextView?, tvs: Array<out TextView?>,mContext:Context) {
        // Same precondition as the red variant: all views must be non-null. This version differs
        // only in the black text of the chosen view.
        tvOneSelect!!.background = mContext.resources.getDrawable(R.drawable.shape_note_press)
        tvOneSelect.setTextColor(mContext.resources.getColor(R.color.tv_black))

        tvs.forEach {
            it!!.background = mContext.resources.getDrawable(R.drawable.shape_note_default)
            it.setTextColor(mContext.resources.getColor(R.color.tv_grey))
        }

    }

    /**
     * Title 标准配置
     *
     */

    fun setupTitleBar(
        context: Context,
        leftIv: ImageView? = null,
        leftIvIcon: Int? = 0,
        middleTv: TextView? = null,
        rightIv: ImageView? = null,
        rightTv: TextView? = null,
        middleText : String ="",
        rightText : String ="",
        backColor:Int? =null,
        topCl:ConstraintLayout? =null,
        middleTextColor:Int? =0,
        rightTextColor:Int? =0,
        activity:Context? =null
    ){
        leftIv?.run {
            // The default icon value 0 selects the back icon with a "back" description. Any other
            // value is used as a drawable id with a "close" description, and an explicit null
            // throws at the !!.
            if (leftIvIcon==0){
                setImageResource(R.drawable.icon_back)
                contentDescription = context.resources.getString(R.string.back)
            }else{
                setImageResource(leftIvIcon!!)
                contentDescription = context.resources.getString(R.string.close)
            }
        }
        middleTv?.run {
            visibility =View.VISIBLE
            text =middleText
            // A colour of 0, the default, leaves the text colour unchanged.
            if (middleTextColor==0){
            }else{
                setTextColor(middleTextColor!!)
            }
        }
        rightIv?.run {
            visibility = View.VISIBLE
        }
        rightTv?.run {
            visibility =View.VISIBLE
            text = rightText
        }

        // When backColor is given, topCl must be non-null or the !! throws.
        backColor?.run {
            topCl!!.setBackgroundColor(backColor)
        }
        // A non-zero rightTextColor needs rightTv to be non-null, because this step runs outside
        // the rightTv null check.
        if (rightTextColor==0){
        }else{
            rightTv!!.setTextColor(rightTextColor!!)
        }
    }

}
