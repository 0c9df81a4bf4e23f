/*
 * Holds lazily built Retrofit service objects and a Gson that turns the idea home feed into a
 * mixed list of typed beans. The Gson is built when mineService is first created, because that
 * service is constructed with it; voteService is created without it. Inside the adapter, each
 * element of the response's "list" array is routed by its "type" string to IdeaBean, VoteBean or
 * PKInfoBean. Any element that cannot be classified or parsed becomes an UnknownBean carrying its
 * type, so one bad entry does not fail the whole feed.
 */
package com.brivarex.fintechapp.journey.sns.di

import app.sns.api.IdeaService
import app.sns.api.VoteApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaHomeResponseBean
import com.brivarex.fintechapp.journey.sns.module.plaza.UnknownBean
import java.lang.reflect.Type
import app.network2.PinnedApiClient

object IdeaApiManager {
    /**
     * Built on first use and then shared; it is internal, so code in the same module can parse
     * with the same adapter.
     */
    internal val gson: Gson by lazy {
        provideGson()
    }

    /**
     * Created with the custom gson, so responses typed QueryIdeaHomeResponseBean go through the
     * adapter below.
     */
    private val mService: IdeaService by lazy {
        PinnedApiClient.getInstance().createServiceWithGson(IdeaService::class.java, gson)
    }

    /**
     * Created with createService, which is not handed the custom gson, so the adapter below does
     * not apply to this service.
     */
    private val mVoteService: VoteApi by lazy {
        PinnedApiClient.getInstance().createService(VoteApi::class.java)
    }

    val mineService: IdeaService
        get() = mService
    val voteService: VoteApi
        get() = mVoteService

    /**
     * Builds a new Gson on every call with one registered adapter; only the lazy gson property
     * caches an instance.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(QueryIdeaHomeResponseBean::class.java,
                object : JsonDeserializer<QueryIdeaHomeResponseBean> {
                    override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): QueryIdeaHomeResponseBean {
                        // Only an object holding a "list" array takes the custom path; any other
                        // input falls through to the plain parse at the end.
                        if (json.isJsonObject) {
                            if (json.asJsonObject.has("list") && json.asJsonObject["list"].isJsonArray) {
                                val jsonArray = json.asJsonObject["list"].asJsonArray


                                // Each array element maps to exactly one output entry, so the
                                // result keeps the array's size and order.
                                val list: List<Any> = jsonArray.map { jsonElement ->
                                    var typeName = ""
                                    // A missing or malformed "type" leaves the name empty and yields an unknown bean
                                    try {
                                        typeName = jsonElement.asJsonObject.get("type").asString
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        // For each known type, the payload may sit nested under a
                                        // key equal to the type or flat on the element itself. A
                                        // missing or JSON null nested key parses the whole element
                                        // instead. Example: {"type":"pk","pk":{...}} parses the
                                        // inner object, while {"type":"pk"} with its fields beside
                                        // "type" parses the element.
                                        var item: Any? = when (typeName) {
                                            "answers" -> {
                                                val jsonElem =
                                                    jsonElement.asJsonObject["answers"]
                                                if (jsonElem == null || jsonElem.isJsonNull) {
                                                    context.deserialize<IdeaBean>(
                                                        jsonElement,
                                                        IdeaBean::class.java
                                                    )
                                                } else {
                                                    context.deserialize<IdeaBean>(
                                                        jsonElem,
                                                        IdeaBean::class.java
                                                    )
                                                }
                                            }
                                            "votes" -> {
                                                val jsonElem = jsonElement.asJsonObject["votes"]
                                                if (jsonElem == null || jsonElem.isJsonNull) {
                                                    context.deserialize<VoteBean>(
                                                        jsonElement,
                                                        VoteBean::class.java
                                                    )
                                                } else {
                                                    context.deserialize<VoteBean>(
                                                        jsonElem,
                                                        VoteBean::class.java
                                                    )
                                                }
                                            }
                                            "pk" -> {
                                                val jsonElem = jsonElement.asJsonObject["pk"]
                                                if (jsonElem == null || jsonElem.isJsonNull) {
                                                    context.deserialize<PKInfoBean>(
                                                        jsonElement,
                                                        PKInfoBean::class.java
                                                    )
                                                } else {
                                                    context.deserialize<PKInfoBean>(
                                                        jsonElem,
                                                        PKInfoBean::class.java
                                                    )
                                                }
                                            }
                                            else -> {
                                                // Unrecognised types, including the empty name left
                                                // by a failed lookup, are logged and kept as
                                                // placeholders rather than dropped.
                                                Logger2.logMessage(msg = "UnKnownBean jsonElement : $jsonElement")
                                                UnknownBean(type = typeName)
                                            }
                                        }

                                        // A null result from deserialize is also replaced, so the
                                        // list holds no null entries.
                                        if (item == null) {
                                            Logger2.logMessage(msg = "UnKnownBean jsonElement : $jsonElement")
                                            item = UnknownBean(type = typeName)
                                        }
                                        item
                                    } catch (e: Exception) {
                                        Logger2.logException(e)
                                        Logger2.logMessage(msg = "UnKnownBean jsonElement : $jsonElement")
                                        UnknownBean(type = typeName)
                                    }
                                }
                                return QueryIdeaHomeResponseBean(
                                    list
                                )
                            }
                        }
                        // A fresh Gson has no adapter for this type, so it parses by reflection.
                        // Passing through context with the same type would re-enter this adapter.
                        return Gson().fromJson(json, typeOfT)
                    }
                }).create()

    }
}
