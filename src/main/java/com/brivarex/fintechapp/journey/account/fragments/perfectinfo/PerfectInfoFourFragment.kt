/*
 * Lets the user choose one or more of six fixed goals for their profile, starting from the hobby
 * string saved with the user. initData builds the options, marks the saved ones, and shows them in
 * a three-column grid. The host activity's submit button is enabled only if a saved choice already
 * exists. buildUpdateRequest later turns the adapter's selections into a comma-joined id string,
 * saves it locally and wraps it in an UpdateInfoReq.
 */
package com.brivarex.fintechapp.journey.account.fragments.perfectinfo

import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.adapters.PerfectAdapter
import com.brivarex.fintechapp.journey.account.beans.PerfectBean
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.FragmentPerfectInfoFourBinding

class PerfectInfoFourFragment :
    BaseFragment<BaseViewModel, FragmentPerfectInfoFourBinding>() {

    /**
     * Both lateinit fields are set only in initData; calling getSelected or buildUpdateRequest
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mList: ArrayList<PerfectBean>
    lateinit var adapter: PerfectAdapter

    override fun initVM() {
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
    }

    override fun initData() {
        mList = ArrayList()
        loadHobbies()

        val gridLayoutManager = GridLayoutManager(mContext,3)
        adapter = PerfectAdapter(mContext,mList)

        // Any option already selected from the saved hobbies enables submit; with no saved hobby
        // the button starts disabled.
        var isPerfect = false
        for(bean in mList){
            if(bean.isSelect) isPerfect = true
        }
        // Only a MinePerfectInfoActivity host is told; other hosts are left alone.
        if(context is MinePerfectInfoActivity){
            (context as MinePerfectInfoActivity).setSubmitEnabled(isPerfect)
        }

        mViewBinding.perfectList.layoutManager = gridLayoutManager
        mViewBinding.perfectList.adapter = adapter
    }

    override fun initClick() {
    }

    /**
     * Returns every bean the adapter holds, each with its isSelect flag, not only the selected
     * ones.
     */
    fun getSelected(): ArrayList<PerfectBean> { return adapter.beanArrayList }

    private fun loadHobbies(){
        val userResp = UserManager.loadUserResp(mContext)
        val perfectBean1 = PerfectBean()
        perfectBean1.name= resources.getString(R.string.familyProtection)
        perfectBean1.id="1"
        perfectBean1.isSelect=false
        val perfectBean2 = PerfectBean()
        perfectBean2.name=resources.getString(R.string.childrenEducation)
        perfectBean2.id="2"
        perfectBean2.isSelect=false
        val perfectBean3 = PerfectBean()
        perfectBean3.name=resources.getString(R.string.pensionBudget_f)
        perfectBean3.id="3"
        perfectBean3.isSelect=false
        val perfectBean4 = PerfectBean()
        perfectBean4.name=resources.getString(R.string.healthyLife)
        perfectBean4.id="4"
        perfectBean4.isSelect=false
        val perfectBean5 = PerfectBean()
        perfectBean5.name=resources.getString(R.string.wealthInheritance)
        perfectBean5.id="5"
        perfectBean5.isSelect=false
        val perfectBean6 = PerfectBean()
        perfectBean6.name=resources.getString(R.string.exploreTheWorld)
        perfectBean6.id="6"
        perfectBean6.isSelect=false

        // A saved value "2,5" marks options 2 and 5; a null hobby marks none, and tokens outside
        // "1" to "6", such as " 3" with a space, are ignored.
        val hobbies = userResp.hobby?.split(",")
        hobbies?.forEach { it ->
            when(it){
                "1" -> {perfectBean1.isSelect =true}
                "2" -> {perfectBean2.isSelect =true}
                "3" -> {perfectBean3.isSelect =true}
                "4" -> {perfectBean4.isSelect =true}
                "5" -> {perfectBean5.isSelect =true}
                "6" -> {perfectBean6.isSelect =true}
            }
        }
        // Adds the options in id order 1 to 6, which sets their grid order.
        mList.add(perfectBean1)
        mList.add(perfectBean2)
        mList.add(perfectBean3)
        mList.add(perfectBean4)
        mList.add(perfectBean5)
        mList.add(perfectBean6)
    }

    fun buildUpdateRequest():UpdateInfoReq?{
        val beanArrayList = adapter.beanArrayList

        var hobbies =""
        if (beanArrayList.size > 0) {
            // Each selected id is put in front, so selecting 1 and 3 builds "3,1," and the order
            // comes out reversed.
            for (perfectBean in beanArrayList) {
                if (perfectBean.isSelect == true) {
                    hobbies = perfectBean.id + "," + hobbies
                }
            }
            // With at least one option present but none selected, a toast asks for a choice and
            // null tells the caller not to submit.
            if (hobbies.isEmpty()) {
                ToastUtils.showRepeatableToast(
                    context,
                    resources.getString(R.string.inputHobby)
                )
                return null
            } else {
                // Drops the trailing comma, turning "3,1," into "3,1".
                hobbies = hobbies.substring(0, hobbies.length - 1)
            }
        }
        // An empty adapter list skips the checks above, so an empty hobby string is saved and
        // sent.
        val userResp = UserManager.loadUserResp(mContext)
        userResp.hobby=hobbies
        UserManager.saveUserResp(mContext,userResp)
        return UpdateInfoReq(hobby = hobbies)
    }
}
