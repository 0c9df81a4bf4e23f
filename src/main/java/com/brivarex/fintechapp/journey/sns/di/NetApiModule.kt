/*
 * Dagger module that provides the PinnedApiClient and a qualified Gson whose adapters turn plaza
 * responses into mixed lists of VoteBean, PKInfoBean and UnknownBean entries. Both response
 * adapters delegate to one helper and differ only in which member holds the array: "list" for the
 * general plaza and "pkInfoList" for the PK plaza. ServiceModule consumes the client, and it
 * consumes the SnsCustomGson instance for VoteApi.
 */
package com.brivarex.fintechapp.journey.sns.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInteractivePlazaResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryPKInteractivePlazaResp
import com.brivarex.fintechapp.journey.sns.module.plaza.UnknownBean
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Singleton
import app.network2.PinnedApiClient

@Module
class NetApiModule {

    /**
     * Singleton caches, for the component, whatever getInstance returns, and every service in
     * ServiceModule is built from it.
     */
    @Singleton
    @Provides
    fun provideRetrofitClient(): PinnedApiClient {
        return PinnedApiClient.getInstance()
    }

    /**
     * The instance is bound under SnsCustomGson, so it does not take the place of any unqualified
     * Gson binding.
     */
    @Singleton
    @Provides
    @SnsCustomGson
    fun provideGson(
    ): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                QueryInteractivePlazaResp::class.java,
                object : JsonDeserializer<QueryInteractivePlazaResp> {
                    override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): QueryInteractivePlazaResp {
                        // When the object has no "list" array, the helper returns null and that
                        // null is passed straight into the response.
                        val list = deserializeInteractivePlaza(json, typeOfT, context)
                        return QueryInteractivePlazaResp(list)
                    }
                })
            .registerTypeAdapter(
                QueryPKInteractivePlazaResp::class.java,
                object : JsonDeserializer<QueryPKInteractivePlazaResp> {
                    override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): QueryPKInteractivePlazaResp {
                        // Example: {"pkInfoList":[{"type":"pk","pk":{...}},{"type":"x"}]} yields a
                        // PKInfoBean followed by an UnknownBean with type "x".
                        val list = deserializeInteractivePlaza(json, typeOfT, context, "pkInfoList")
                        return QueryPKInteractivePlazaResp(list)
                    }
                })
            .create()
    }

    /**
     * Uses the same routing as IdeaApiManager's adapter but has no "answers" case, so such
     * elements become UnknownBean here. It returns null when the named member is absent or is not
     * an array.
     */
    private fun deserializeInteractivePlaza(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
        listMemberName: String = "list"
    ): List<Any>? {
        return if (json.isJsonObject) {
            if (json.asJsonObject.has(listMemberName)
                && json.asJsonObject[listMemberName].isJsonArray
            ) {
                json.asJsonObject[listMemberName].asJsonArray.map { jsonElement ->
                    var type = ""
                    // A missing or malformed "type" leaves the name empty and yields an unknown bean
                    try {
                        type = jsonElement.asJsonObject.get("type").asString
                    } catch (e: Exception) {
                    }
                    try {
                        // Each payload may be nested under its type key or sit flat on the
                        // element. A missing or JSON null key makes the whole element be parsed.
                        var item: Any? = when (type) {
                            "votes" -> {
                                val ideaJE = jsonElement.asJsonObject["votes"]
                                if (ideaJE == null || ideaJE.isJsonNull) {
                                    context.deserialize<VoteBean>(
                                        jsonElement,
                                        VoteBean::class.java
                                    )
                                } else {
                                    context.deserialize<VoteBean>(
                                        ideaJE,
                                        VoteBean::class.java
                                    )
                                }
                            }
                            "pk" -> {
                                val pkJE = jsonElement.asJsonObject["pk"]
                                if (pkJE == null || pkJE.isJsonNull) {
                                    context.deserialize<PKInfoBean>(
                                        jsonElement,
                                        PKInfoBean::class.java
                                    )
                                } else {
                                    context.deserialize<PKInfoBean>(
                                        pkJE,
                                        PKInfoBean::class.java
                                    )
                                }
                            }
                            else -> {
                                // Unrecognised types, including the empty name left by a failed
                                // lookup, are logged and kept as placeholders.
                                Logger2.logMessage(msg = "UnKnownBean jsonElement : $jsonElement")
                                UnknownBean(type = type)
                            }
                        }
                        // Null results are replaced, so the returned list never contains null.
                        if (item == null) {
                            Logger2.logMessage(msg = "UnKnownBean jsonElement : $jsonElement")
                            item = UnknownBean(type = type)
                        }
                        item
                    } catch (e: Exception) {
                        // Any exception is confined to its element, which becomes a logged
                        // UnknownBean.
                        Logger2.logException(e)
                        Logger2.logMessage(msg = "UnKnownBean jsonElement : $jsonElement")
                        UnknownBean(type = type)
                    }
                }
            } else {
                null
            }
        } else {
            // Non-object input goes to a plain Gson with the requested type, bypassing these
            // adapters.
            Gson().fromJson(json, typeOfT)
        }
    }
}
