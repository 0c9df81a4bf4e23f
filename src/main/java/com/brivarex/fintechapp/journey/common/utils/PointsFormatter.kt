/*
 * Inserts a comma every three characters counted from the right of a digit string, returning --
 * for null or empty input.
 */
package com.brivarex.fintechapp.journey.common.utils

object PointsFormatter {

    /**
     * 格式化积分
     * 超过三位则每三位一级添加一个逗号
     */
    fun formatThousands(points:String?): String {
        if(points.isNullOrEmpty()){
            return  "--"
        }
        // Length 7 gives 1, so the first group is "1" and the rest follow as ",234,567"; a length
        // divisible by three starts with a full group of three.
        val commaGap = points.length.rem(3)  //提前算出来第一个逗号的位置
        return StringBuilder().run stringBuilder@{
            var currentLength = 0 //当前拼接完成的字串长度
            if (commaGap>0){
                val subString = points.subSequence(0,commaGap)
                append(subString)
                currentLength+=commaGap
            }else{
                val subString = points.subSequence(0,3)
                currentLength+=3
                append(subString)
            }
            while (currentLength<points.length){
                val windowSize = points.length - currentLength
                val gapCount = windowSize.coerceAtMost(3)
                append(",")
                // After the first group the remaining length is always a multiple of three, so
                // this slice never runs past the end.
                val subString = points.subSequence(currentLength,currentLength+3)
                append(subString)
                currentLength+=gapCount
            }
            this@stringBuilder.toString()
        }
    }

}
