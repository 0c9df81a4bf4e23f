/*
 * Holds a Gson-mapped person profile: name, sex and age as ints, a description, family and money
 * info strings, and a list of Listplan entries. Each field reads the JSON key named in its
 * annotation, including "farmilyinfo" as spelled. Every field is a var, and the Kotlin default for
 * listplan is an empty ArrayList.
 */
package com.brivarex.fintechapp.journey.planning.beans

import com.google.gson.annotations.SerializedName

data class Profile(@SerializedName("name")
                   var name: String,
                   @SerializedName("sex")
                   var sex: Int,
                   @SerializedName("age")
                   var age: Int,
                   @SerializedName("desc")
                   var desc: String,
                   @SerializedName("farmilyinfo")
                   var farmilyinfo: String,
                   @SerializedName("moneyinfo")
                   var moneyinfo: String,
                   @SerializedName("listplan")
                   var listplan: ArrayList<Listplan> = ArrayList())
