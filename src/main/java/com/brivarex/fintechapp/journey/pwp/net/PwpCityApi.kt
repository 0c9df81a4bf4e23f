package com.brivarex.fintechapp.journey.pwp.net

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.EmpServiceCity
import com.brivarex.fintechapp.journey.pwp.beans.response.ServiceCity
import com.brivarex.fintechapp.journey.pwp.beans.response.UserLZEntity
import retrofit2.http.GET

/**
 * City endpoints of the wealth-planner (PWP) appointment pages. Paths follow the form of the
 * sibling endpoints (home.net.HomeApi sapp/userservice/city/..., app.network3.PwpApi sapp/userservice/prospect/...).
 * The open-city list itself is HomeApi.getHotCityList.
 */
interface PwpCityApi {

    //服务城市：the business groups' service cities and phone numbers of the user's city
    @GET("sapp/userservice/city/servicecity")
    suspend fun getServiceCity(): BaseResult<ServiceCity>

    //用户留资信息：the user's lead record (entity code, prospect id, phone)
    @GET("sapp/userservice/prospect/queryuserlz")
    suspend fun getUserLZ(): BaseResult<UserLZEntity>

    //活动服务城市：the cities served by each business group for an activity
    @GET("sapp/userservice/city/activityservicecityemp")
    suspend fun activityServiceCityEmp(): BaseResult<EmpServiceCity>
}
