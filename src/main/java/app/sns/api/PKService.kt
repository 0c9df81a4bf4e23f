package app.sns.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.data.remote.response.PKDetailResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.PKVoteResponseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for PKs (two-sided votes). Both calls take a JSON body built by the caller:
 * {"pkId":..,"optionId":..} to vote, {"pkId":..} for the detail.
 */
interface PKService {

    /** PK 投票 */
    @POST("sapp/biz/sns/pk/vote")
    suspend fun vote(@Body body: RequestBody): BaseResult<PKVoteResponseBean>

    /** PK 详情 */
    @POST("sapp/biz/sns/open/pk/detail")
    suspend fun getPkDetail(@Body body: RequestBody): BaseResult<PKDetailResponseBean>
}
