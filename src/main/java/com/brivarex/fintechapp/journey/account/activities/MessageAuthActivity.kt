/*
 * Shows an information-authorization page whose content depends on the activeId passed in the
 * intent. initData starts two view-model requests, a status check and an agreement fetch, and
 * their results arrive through the observers set up in initVM. Depending on the status, the page
 * opens a web page, jumps to the success screen, or reveals the product layout. Each agreement
 * entry is split at "url=" into a label and a link, then rendered with a clickable span. Either
 * agree button sends the same authorization request, and its result opens the success screen and
 * closes this one.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.AuthViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityMessageAuthBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.audio.UrlConfig

/**
 * 信息授权
 */
class MessageAuthActivity : BaseActivity<AuthViewModel, ActivityMessageAuthBinding>() {
    /**
     * Read lazily on first use, after the intent is available; a missing extra becomes an empty
     * string, which matches none of the product branches below.
     */
    private val activeId: String by lazy {  intent.getStringExtra("key_active_id").orEmpty()}
    /**
     * Passed unchanged with the authorization request; it is empty when the intent lacks it.
     */
    private val channelCode: String by lazy {  intent.getStringExtra("key_channel_code").orEmpty()}
    companion object

    /**
     * 动态设置服务协议点击事件
     * @param text 协议的文案
     * @param link    设置点击跳转H5的地址
     */
    private fun setAgreementText(text: String, link: String) {
        // Texts under 9 characters are shown plain, because otherwise the span offsets below would
        // fall before index 0.
        if (text.length < 9) {
            mViewBinding.economicServiceText.text = text
        } else {
            val ss = SpannableStringBuilder(text)
            val clickableSpan = object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    Internals.startActivity(this@MessageAuthActivity, CommonWebViewActivity::class.java, arrayOf("key_web_url" to link), true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@MessageAuthActivity, R.color.color_333333) //设置文字颜色
                    ds.isUnderlineText = true //设置下划线
                    ds.isFakeBoldText = true //设置粗体
                }
            }
            // Styles the 8 characters that end just before the last one: for a 20-character text
            // the span covers indices 11 to 18, and the final character stays plain.
            ss.setSpan(clickableSpan, text.length - 9, text.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            mViewBinding.economicServiceText.text = ss
            // The transparent highlight hides the press background, and LinkMovementMethod is what
            // lets the TextView deliver taps to the span.
            mViewBinding.economicServiceText.highlightColor = ContextCompat.getColor(this, R.color.transparent)
            mViewBinding.economicServiceText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     *  截取第一个“url=”之前的协议文案
     */
    private fun getAgreementText(s: String): String {
        // Returns an empty string when "url=" is absent; for "abc url=xyz" it returns "abc " and
        // keeps the trailing space.
        return s.substringBefore("url=", "")
    }

    /**
     * 截取第一个“url=”之后的链接地址
     */
    private fun getAgreementUrl(s: String): String {
        // For "abc url=xyz" this returns "xyz"; without "url=" it returns an empty string.
        return s.substringAfter("url=", "")
    }

    /**
     * 获取产品类型
     */
    private fun getProductType(): String {
        // Maps the three known ids to the product code sent with requests; any other id gives "0",
        // so the toInt call in initData always parses.
        return when (activeId) {
            "14681274" -> "23"
            "14681275" -> "24"
            "14684106" -> "43"
            else -> "0"
        }
    }

    /**
     * 监听滚动
     */
    private fun setScrollListener(){
        // The threshold is agreement top minus viewport height plus agreement height: with 1500,
        // 800 and 200 it is 900, so from scrollY 901 the inline block is shown and the bottom bar
        // removed, while below that the bottom bar shows and the inline block is hidden.
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                _, _, scrollY, _, _ ->
            if (scrollY >
                mViewBinding.agreementLayout.top
                - mViewBinding.scrollView.height
                + mViewBinding.agreementLayout.height
            ) {
                setGone(mViewBinding.bottomAgreementLayout)
                setVisible(mViewBinding.agreementLayout)
            }else{
                setVisible(mViewBinding.bottomAgreementLayout)
                setInvisible(mViewBinding.agreementLayout)
            }
        })
    }

    /**
     *根据不同产品显示不同页面
     */
    private fun bindProductView(){
        // Both containers are revealed for every id; an id outside the three branches keeps the
        // layout's default title, image and description.
        setVisible(mViewBinding.scrollView)
        setVisible(mViewBinding.bottomAgreementLayout)
        when (activeId) {
            "14681274" ->{
                mViewBinding.secondLevelTitleText.text = resources.getString(R.string.message_auth_a_thousand_title)
                mViewBinding.imageView.setImageResource(R.drawable.img_message_auth_a_thousand)
                mViewBinding.serviceDescriptionText.text = resources.getString(R.string.message_auth_a_thousand_service_description)
            }
            "14681275" ->{
                mViewBinding.secondLevelTitleText.text = resources.getString(R.string.message_auth_five_thousand_title)
                mViewBinding.imageView.setImageResource(R.drawable.img_message_auth_five_thousand)
                mViewBinding.serviceDescriptionText.text = resources.getString(R.string.message_auth_five_thousand_service_description)
            }
            "14684106" ->{
                mViewBinding.secondLevelTitleText.text = resources.getString(R.string.message_auth_Two_o_two_three_five_thousand_title)
                mViewBinding.imageView.setImageResource(R.drawable.img_message_auth_2023_five_thousand)
                mViewBinding.serviceDescriptionText.text = resources.getString(R.string.message_auth_2023_five_thousand_service_description)
            }
        }
    }

    override fun initView() {
        setToolBarTitle(R.string.hsbc)
        setScrollListener()
    }

    override fun initVM() {
        mViewModel.checkMessageAuthResult.observe(this){
            // newLeadsFlag is checked before brokerUserFlag, so a result with both set to 1 goes
            // to the web page. If newLeadsFlag is 1 and the id is not one of those listed, nothing
            // happens and the product view is never bound.
            if (it.newLeadsFlag == 1) {
                //按产品跳转对应的H5页面
                when (activeId) {
                    "14681274", "14681275" -> {
                        Internals.startActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.messageAuthUrl()), true)
                        finish()
                    }

                    "14684106" ->{
                        Internals.startActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.messageAuth2023Url()), true)
                        finish()
                    }
                }
            } else if (it.brokerUserFlag == 1) {
                MessageAuthSuccessActivity.start(this, activeId)
                finish()
            } else {
                bindProductView()
            }
        }
        mViewModel.messageAuthResult.observe(this){
            // Any value emitted here is treated as success, and its payload is not inspected.
            MessageAuthSuccessActivity.start(this, activeId)
            finish()

        }

        mViewModel.agreementResult.observe(this){ messageAuthAgreementReq ->
            messageAuthAgreementReq.agreementDetailList?.forEach {
                it.agreementContent?.let { agreementContent ->
                    setAgreementText(getAgreementText(agreementContent), getAgreementUrl(agreementContent))
                }
            }
        }
    }

    override fun initData() {
        // Errors are shown as a toast unless the code is 401; a null message shows nothing.
        mViewModel.checkMessageAuth(resources.getString(R.string.loading)){ msg, code ->
            if (code != 401){
                msg?.showToast()
            }
        }
        // Requested alongside the status check rather than after its result arrives.
        mViewModel.messageAuthAgreement(getProductType().toInt())
    }

    override fun initClick() {
        // The inline and bottom buttons send the identical request, so whichever block is visible
        // behaves the same.
        mViewBinding.agreementButton.clickWithTrigger {
            mViewModel.messageAuth(getProductType(), channelCode,  resources.getString(R.string.loading))
        }
        mViewBinding.bottomAgreementButton.clickWithTrigger {
            mViewModel.messageAuth(getProductType() , channelCode ,  resources.getString(R.string.loading))
        }
    }
}
