/*
 * Declares the Retrofit endpoints for the protection-ledger tips feature, the carbon emission
 * info, the ledger page copy, and the accident-insurance family list and status. Each one is a
 * suspend POST that returns a BaseResult with a nullable payload. Most calls send no body. The add
 * and update tip calls send an InsuranceTipsResp, which is the same type the tips query returns.
 */
package insurance.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.insurance.beans.CarbonEmissionResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceChannelFamilyResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceDSResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation, so every function here must be called from a coroutine.
 * Two calls, queryGuaranteeCopyInformation and queryAccidentInsuranceStatus, share the
 * InsuranceDSResp response type.
 */
interface InsuranceTipsService {
    /**
     * 获取绿喵信息
     */
    @POST("sapp/biz/mio/queryuserlvmiaoinfo")
    suspend fun queryCarbonEmissionInfo(): BaseResult<CarbonEmissionResp?>

    /**
     * 新增保障小贴士提醒-用户新增保险保障信息（包括家庭/商险）
     */
    @POST("sapp/wealth/insurance/protection/addguaranteetipsinfo")
    suspend fun addGuaranteeTipsInfo(@Body req: InsuranceTipsResp?): BaseResult<Any?>

    /**
     * 查询保障小账页面文案展示入口
     */
    @POST("sapp/wealth/insurance/protection/queryguaranteecopyinformation")
    suspend fun queryGuaranteeCopyInformation(): BaseResult<InsuranceDSResp?>

    /**
     * 新增保障小贴士提醒-用户查看小贴士提醒信息列表
     */
    @POST("sapp/wealth/insurance/protection/queryguaranteetipsinfo")
    suspend fun queryGuaranteeTipsInfo(): BaseResult<InsuranceTipsResp?>

    /**
     * 修改保障小贴士提醒-用户修改小贴士提醒信息
     */
    @POST("sapp/wealth/insurance/protection/updateguaranteetipsinfo")
    suspend fun updateGuaranteeTipsInfo(@Body req:InsuranceTipsResp?):BaseResult<Any?>

    /**
     * 查询保障小账-意外-家庭列表
     */
    @POST("sapp/wealth/insurance/protection/queryfamilyinsuranceinfo")
    suspend fun queryFamilyInsuranceInfo():BaseResult<InsuranceChannelFamilyResp?>

    /**
     * 查询保障小账-意外-状态
     */
    @POST("sapp/wealth/insurance/protection/queryaccidentinsurancestatus")
    suspend fun queryAccidentInsuranceStatus():BaseResult<InsuranceDSResp?>
}
