package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryInformationsReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInformationResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for information (news and short-video) feeds, paged by pageIndex/pageSize.
 */
interface InformationService {

    /** 资讯/视频列表 */
    @POST("sapp/biz/sns/open/informations")
    suspend fun queryInformations(@Body req: QueryInformationsReq): BaseResult<QueryInformationResponseBean>
}
