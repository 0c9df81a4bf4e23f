/*
 * Describes one emoji by id, tag, local file name and remote image URL, each empty by default.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.data

import com.google.gson.annotations.SerializedName

class EmojiModel {
    var id = ""
    var tag = ""
    @SerializedName("local_file_name")
    var localFileName = ""
    var remoteImgUrl = ""
}
