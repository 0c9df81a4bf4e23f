package com.brivarex.fintechapp.journey.account.beans.response

/**
 * The signed-in user's profile as the single-user endpoint returns it; UserSession keeps an
 * encrypted copy. Every field is optional, so a partial record (phone and userId saved at login)
 * is valid. Flags are 0 = no, 1 = yes unless noted.
 */
data class SingleUserResp(
    val userId: Long? = null,
    val phone: String? = null,
    var token: String? = null,
    var nickName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    var fullName: String? = null,
    var headImgUrl: String? = null,
    // 2 = the avatar is the generated one, whose URL is lastZaizaiHeadImg
    val headImgType: Int? = null,
    val lastZaizaiHeadImg: String? = null,
    val avatarBox: String? = null,
    // 0 = not told, 1 = male, 2 = female
    var gender: Int? = null,
    // birth date in epoch milliseconds
    var dateOfBirth: Long? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var hobby: String? = null,
    var realPersonFlag: Int? = null,
    var setUpPasswdFlag: Int? = null,
    val wechatOpenId: String? = null,
    val wechatUnionId: String? = null,
    // 2 = must pass real-name verification first
    val riskLevel: Int? = null,
    val riskTolerance: Int? = null,
    var isQuestionnaire: Int? = null,
    val memberCount: Int? = null,
    // registration time in epoch seconds
    val createTime: String? = null,
    val employeeValidate: Boolean? = null,
    // 0 = the profile (name, birthday, city...) is not complete yet
    val isCompleteInformation: Int? = null,
    // the verified ID number (shown masked once real-name verification passed)
    val idNumber: String? = null,
    // the user is a PWP (private wealth) client; null when the server did not say
    val isPwp: Boolean? = null
) {
    /**
     * Whether the user passed the staff verification; unknown counts as not verified.
     */
    fun isEmployeeValidate(): Boolean = employeeValidate == true
}
