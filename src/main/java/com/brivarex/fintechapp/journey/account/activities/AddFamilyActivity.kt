/*
 * Runs the screen for adding or editing a family member or pet. The launching extras pick the mode
 * through type, and pick which of seven relation tabs opens through ispet, relation and gender;
 * that tab's form is then pre-filled. Each tab swaps a fresh form fragment into the flAddFamily
 * container. One shared date picker sends its chosen date to the fragment named by the companion's
 * sharedFlag. On submit, the fragment now in the container is checked and turned into an add or
 * update request for MineViewModel, whose results show a toast, post a refresh on LiveDataBus and
 * close the page.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateMemberReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdatePetReq
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddDadFragment
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddDauFragment
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddMamFragment
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddMateFragment
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddOtherFragment
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddPetFragment
import com.brivarex.fintechapp.journey.account.fragments.addmember.AddSonFragment
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView
import com.brivarex.fintechapp.journey.databinding.ActivityAddFamilyBinding
import com.brivarex.fintechapp.journey.databinding.ToastScoreExchangeBinding
import com.brivarex.fintechapp.journey.databinding.ToastSucceedCommonBinding
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq
import com.brivarex.fintechapp.journey.find.beans.request.FamilyMemberInfo
import com.brivarex.fintechapp.journey.find.beans.request.FamilyPetInfo
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import statusbar.StatusBarHelper
import java.util.Calendar
import java.util.Date

/**
 * Add Family page
 */
class AddFamilyActivity : BaseActivity<MineViewModel, ActivityAddFamilyBinding>() {

    /**
     * Set in initView. Every tab switch starts its transaction from it, and submitFamilyInfo finds
     * the visible form through it.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Holds the newest transaction. Each select*Tab method overwrites it with a new one and
     * commits it at once, so replacements never pile up in one transaction.
     */
    private var pendingTransaction: FragmentTransaction? = null

    /**
     * Companion members belong to the class, not to an instance, so their values outlive this
     * activity and every instance shares them.
     */
    companion object {
        /**
         * The picker callback reads this to choose who gets the picked date: 0 mate, 1 daughter, 2
         * son, 3 dad, 4 mam, 5 pet, 6 other. Any other value updates no form. It starts at 0, so
         * unless it is assigned, dates go to the mate form.
         */
        var sharedFlag = 0
        /**
         * Overwritten from the policyFlag extra on every initData call; it falls back to 0 when
         * the extra is absent.
         */
        var policyFlag = 0
    }

    /**
     * Each form field points at the newest instance made by its select*Tab method. It stays null
     * until that tab is first selected, so calls on it use ?. and do nothing before then.
     */
    private var mateFragment: AddMateFragment? = null
    private var dauFragment: AddDauFragment? = null
    private var sonFragment: AddSonFragment? = null
    private var dadFragment: AddDadFragment? = null
    private var mamFragment: AddMamFragment? = null
    private var petFragment: AddPetFragment? = null
    private var otherFragment: AddOtherFragment? = null
    /**
     * Passed to the son or daughter form when an existing child is loaded.
     */
    private var studyAbroadPlanFlag: Int = 0

    /**
     * Raw birthday from the extras. Only a positive value changes the picker's starting date.
     */
    private var dateOfBirth: Long = 0

    /**
     * Relation code from the extras. initData reads 1 as other, 11 as a redirect, 91 as child, 101
     * as mate and 111 as parent.
     */
    private var relation = 0
    /**
     * When an existing member is loaded, 1 picks son or dad and any other value picks daughter or
     * mam. The value is also passed unchanged into every UpdateMemberReq.
     */
    private var gender = 0

    /**
     * While true, the mate tab is drawn dimmed and clicks on it are ignored.
     */
    private var hasMate = false

    /**
     * The isPet value that marks the loaded record as a pet.
     */
    private val marker = 1
    private var nickName: String = ""
    private var phone: String = ""
    /**
     * "update_family" puts the screen into edit mode. submitFamilyInfo sends add requests only for
     * "add_family" and sends update requests for any other value.
     */
    private var type: String = ""

    /**
     * Sent as the custom relation in update requests by every person form except other, which
     * sends its own typed relation instead.
     */
    private var customRelation: String = ""
    /**
     * Built from a Long extra, so a missing id becomes "0", not an empty string.
     */
    private var memberId: String = ""

    //add pet
    private var isPet: Int = 0
    private var age: Int = 0
    /**
     * Together with otherPet, pre-fills the pet form when a pet record is loaded.
     */
    private var petType: Int = 0
    private var otherPet: String = ""

    /**
     * Built by initDatePicker. showDatePicker uses !! on it, so initView must have run first.
     */
    private var pickerView: TimePickerView? = null
    /**
     * Starting position of the picker wheels. It defaults to the moment the activity is created
     * and is replaced by each picked date.
     */
    private var birthDate: Date = Date(System.currentTimeMillis())

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Selects the son tab first so the container always holds a form, then builds the picker from
     * the current birthDate. initData may switch to another tab afterwards.
     */
    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        mViewBinding.top.rootLayout.setBackgroundColor(getColor(R.color.white))
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.top.ivBack,
            middleTv = mViewBinding.top.tvTitle,
            topCl = mViewBinding.top.rootLayout,
            activity = this
        )
        fragmentManager = supportFragmentManager
        pendingTransaction = fragmentManager?.beginTransaction()
        selectSonTab()
        initDatePicker()
    }

    override fun initData() {
        val bundle = intent.extras
        nickName = bundle?.getString("nickName").toString()
        policyFlag = bundle?.getInt("policyFlag") ?: 0
        // The bundle is dereferenced with !!, so the activity must be launched with extras, and
        // the later reads can use bundle directly. When dateOfBirth is 0, as for a missing extra,
        // birthDate stays at now.
        dateOfBirth = bundle!!.getLong("dateOfBirth")
        if (dateOfBirth > 0) {
            birthDate = Date(DateUtils.toMillis(dateOfBirth))
        }
        relation = bundle.getInt("relation")
        gender = bundle.getInt("gender")
        phone = bundle.getString("phone").toString()
        type = bundle.getString("type").toString()
        hasMate = bundle.getBoolean("isHasMate")
        customRelation = bundle.getString("customRelation").toString()

        memberId = bundle.getLong("memberId").toString()

        isPet = bundle.getInt("ispet")
        age = bundle.getInt("age")
        petType = bundle.getInt("petType")
        otherPet = bundle.getString("otherPet").toString()

        studyAbroadPlanFlag = bundle.getInt("studyAbroadPlanFlag")

        // Calling toString on a missing string extra gives the text "null". Both that text and an
        // empty phone become "", which then goes to the pre-fill and the update requests.
        if (phone.isEmpty() || phone == "null") {
            phone = ""
        }

        // Dims the mate tab before any tab is selected; resetTabStyles repeats this on every
        // switch.
        if (hasMate) {
            mViewBinding.tvMate.setTextColor(getColor(R.color.color_CCCCCC))
        }

        // Pet records skip the relation switch entirely: isPet equal to 1 opens the pet tab and
        // fills it, including pet type and the other-type text.
        if (isPet == marker) {
            //pet
            selectPetTab()
            petFragment?.fillForm(nickName, dateOfBirth, gender, petType, otherPet)
        } else {   //non pet
            // A relation other than 1, 11, 91, 101 or 111 leaves the son tab from initView open
            // with nothing loaded.
            when (relation) {
                //other
                1 -> {
                    selectOtherTab()
                    otherFragment?.fillData(nickName, dateOfBirth, phone, relation, customRelation)
                }
                // Relation 11 is not edited on this page. The user is sent to
                // MinePerfectInfoActivity and this page finishes. Position 2 is added unless
                // realPersonFlag is exactly 0, so a null flag also gets position 2.
                11 -> {
                    val intent = Intent(this, MinePerfectInfoActivity::class.java)
                    val realPersonFlag: Int? = UserManager.loadUserResp(this).realPersonFlag
                    if (realPersonFlag != null && realPersonFlag == 0) {
                        startActivity(intent)
                    } else {
                        intent.putExtra("position", 2)
                        startActivity(intent)
                    }
                    finish()
                }
                //son, dau
                91 -> {
                    // Only gender 1 opens the son form; 0, 2 or any other value opens the daughter
                    // form.
                    if (gender == 1) {
                        selectSonTab()
                        sonFragment?.fillForm(nickName, dateOfBirth, phone, studyAbroadPlanFlag)
                    } else {
                        selectDauTab()
                        dauFragment?.fillData(nickName, dateOfBirth, phone, studyAbroadPlanFlag)
                    }
                }
                //mate
                101 -> {
                    selectMateTab()
                    mateFragment?.fillData(nickName, dateOfBirth, phone)
                }
                //dad, mum
                111 -> {
                    // Same gender rule: 1 opens dad, anything else opens mam.
                    if (gender == 1) {
                        selectDadTab()
                        dadFragment?.fillData(nickName, dateOfBirth, phone)
                    } else {
                        selectMamTab()
                        mamFragment?.fillData(nickName, dateOfBirth, phone)
                    }
                }
            }
        }

        mViewBinding.apply {
            setClickWithTrigger(top.ivBack) {
                finish()
            }
            // In edit mode only the titles and button text change and no tab click listeners are
            // registered, so the relation shown at load cannot be switched.
            if (type == "update_family") {
                mViewBinding.top.tvTitle.text =
                    resources.getString(R.string.modifyFamilyMem)
                btnAddFamily.text = getString(R.string.modifyFamily)
                tv.text = getString(R.string.modifyWho)
            } else {
                mViewBinding.top.tvTitle.text = resources.getString(R.string.addFamilyMem)

                btnAddFamily.text = getString(R.string.addFamilyMes)

                // Each tab click first closes an open date picker, then swaps the form.
                setClickWithTrigger(tvDad, 500) {
                    dismissPicker()
                    selectDadTab()
                }
                setClickWithTrigger(tvDau, 500) {
                    dismissPicker()
                    selectDauTab()
                }
                setClickWithTrigger(tvSon, 500) {
                    dismissPicker()
                    selectSonTab()
                }
                // When a mate already exists, the click is ignored entirely: the picker stays open
                // and the tab does not change.
                setClickWithTrigger(tvMate, 500) {
                    if (!hasMate) {
                        dismissPicker()
                        selectMateTab()
                    }
                }
                setClickWithTrigger(tvMam, 500) {
                    dismissPicker()
                    selectMamTab()
                }
                setClickWithTrigger(tvPet, 500) {
                    dismissPicker()
                    selectPetTab()
                }
                setClickWithTrigger(tvOther, 500) {
                    dismissPicker()
                    selectOtherTab()
                }
            }
            // Registered in both modes; submitFamilyInfo chooses between add and update from type.
            setClickWithTrigger(btnAddFamily, 500) {
                submitFamilyInfo()
            }
        }
    }

    override fun initClick() {
    }


    /**
     * Every select*Tab method follows the same steps: create a new form, grey out all tabs, give
     * its own tab the highlighted background and dark text, and commit a replace into flAddFamily.
     * Because the form is new, anything typed in it earlier is lost.
     */
    fun selectSonTab() {
        sonFragment = AddSonFragment()
        resetTabStyles()
        // resetTabStyles must run before this highlight, or the grey reset would overwrite it.
        mViewBinding.tvSon.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvSon.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, sonFragment!!)
        pendingTransaction?.commit()
        // The disclaimer is shown only on the son and daughter tabs; every other tab hides it.
        mViewBinding.sonDisclaimer.visible()

    }

    /**
     * Same steps for the daughter form, and it also shows the disclaimer.
     */
    fun selectDauTab() {
        dauFragment = AddDauFragment()
        resetTabStyles()
        mViewBinding.tvDau.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvDau.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, dauFragment!!)
        pendingTransaction?.commit()
        mViewBinding.sonDisclaimer.visible()
    }

    /**
     * Same steps for the mate form. The highlight here replaces the dimmed mate text set by
     * resetTabStyles.
     */
    fun selectMateTab() {
        mateFragment = AddMateFragment()
        resetTabStyles()
        mViewBinding.tvMate.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvMate.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, mateFragment!!)
        pendingTransaction?.commit()
        mViewBinding.sonDisclaimer.gone()
    }

    /**
     * Same steps for the dad form, with the disclaimer hidden.
     */
    fun selectDadTab() {
        dadFragment = AddDadFragment()
        resetTabStyles()
        mViewBinding.tvDad.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvDad.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, dadFragment!!)
        pendingTransaction?.commit()
        mViewBinding.sonDisclaimer.gone()
    }

    /**
     * Same steps for the mam form, with the disclaimer hidden.
     */
    fun selectMamTab() {
        mamFragment = AddMamFragment()
        resetTabStyles()
        mViewBinding.tvMam.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvMam.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, mamFragment!!)
        pendingTransaction?.commit()
        mViewBinding.sonDisclaimer.gone()
    }

    /**
     * Same steps for the pet form, with the disclaimer hidden.
     */
    fun selectPetTab() {
        petFragment = AddPetFragment()
        resetTabStyles()
        mViewBinding.tvPet.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvPet.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, petFragment!!)
        pendingTransaction?.commit()
        mViewBinding.sonDisclaimer.gone()
    }

    /**
     * Same steps for the other-relation form, with the disclaimer hidden.
     */
    fun selectOtherTab() {
        otherFragment = AddOtherFragment()
        resetTabStyles()
        mViewBinding.tvOther.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
        mViewBinding.tvOther.setTextColor(resources.getColor(R.color.color_111111))
        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.flAddFamily, otherFragment!!)
        pendingTransaction?.commit()
        mViewBinding.sonDisclaimer.gone()
    }

    /**
     * Puts all seven tabs back to the grey background and grey text. The mate text uses a lighter
     * grey while a mate exists.
     */
    private fun resetTabStyles() {
        val binding = mViewBinding
        binding.tvDad.setBackgroundResource(R.drawable.shape_tv_grey)
        binding.tvDau.setBackgroundResource(R.drawable.shape_tv_grey)
        binding.tvSon.setBackgroundResource(R.drawable.shape_tv_grey)
        binding.tvMate.setBackgroundResource(R.drawable.shape_tv_grey)
        binding.tvMam.setBackgroundResource(R.drawable.shape_tv_grey)
        binding.tvPet.setBackgroundResource(R.drawable.shape_tv_grey)
        binding.tvOther.setBackgroundResource(R.drawable.shape_tv_grey)
        val greyText = resources.getColor(R.color.color_777777)
        binding.tvDad.setTextColor(greyText)
        binding.tvDau.setTextColor(greyText)
        binding.tvSon.setTextColor(greyText)
        // the mate tab stays dimmed while a mate already exists
        if (hasMate) {
            binding.tvMate.setTextColor(getColor(R.color.color_CCCCCC))
        } else {
            binding.tvMate.setTextColor(greyText)
        }
        binding.tvMam.setTextColor(greyText)
        binding.tvPet.setTextColor(greyText)
        binding.tvOther.setTextColor(greyText)
    }

    /**
     * Resets the picker's starting date to now. This takes effect the next time showDatePicker
     * rebuilds the picker.
     */
    fun resetBirthDate() {
        this.birthDate = Date(System.currentTimeMillis())
    }

    /**
     * Hides the soft keyboard and shows the picker over the flAddFamily container. If the picker
     * is not already showing, it is rebuilt so it opens on the latest birthDate. pickerView must
     * already exist, or !! throws.
     */
    fun showDatePicker() {
        ActivityHelper.hideKeyboard(this)
        if (!pickerView!!.isShowing) {
            initDatePicker()
        }
        pickerView?.show(mViewBinding.flAddFamily, false)
    }


    /**
     * Does nothing when the picker was never built or is not showing.
     */
    private fun dismissPicker() {
        if (pickerView != null) {
            if (pickerView!!.isShowing) {
                pickerView!!.dismiss()
            }
        }
    }

    /**
     * Shows a message, such as the incomplete-form prompt, as a centred custom toast. Its text is
     * 60% of the screen wide, for example 648 px on a 1080 px screen.
     */
    private fun showScoreToast(message: String) {
        val toastBinding = ToastScoreExchangeBinding.inflate(
            LayoutInflater.from(this), null, false
        )
        toastBinding.toastText.text = message
        // The cast requires toastText to sit inside a LinearLayout in that toast layout.
        val layoutParams = toastBinding.toastText.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = (getScreenWidth() * 0.6).toInt()
        toastBinding.toastText.layoutParams = layoutParams
        ToastUtils.showCenterToast(this, toastBinding.root)

    }

    /**
     * Builds a new picker each time it is called, replacing any earlier one in pickerView.
     */
    private fun initDatePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin indexed assignment calls Calendar.set(year, month, day), and month 0 is January,
        // so the earliest selectable day is 1 January 1920.
        startDate[1920, 0] = 1
        // The latest selectable day is today. Calendar months are zero-based, and one is
        // subtracted from DateUtils.getCurrentMonth before it is used as the month index.
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()
        // The starting selection comes from birthDate, so a rebuild after a pick or after
        // resetBirthDate moves the wheels there.
        selectedDate[DateUtils.getYearOf(birthDate), DateUtils.getMonthIndex(birthDate)] =
            DateUtils.getDayOfMonth(birthDate)
        // Taps outside do not cancel, the wheels wrap around, three rows are visible, and only the
        // first three of the six column flags are on.
        pickerView = DatePickerBuilder(mContext, object : OnTimeSelectListener {
            // Stores the picked date and formats it as yyyy-MM-dd, so 5 March 2010 becomes
            // "2010-03-05". It then sends the text to the form named by sharedFlag; son and pet
            // use setBirthdayText, the others setBirthday.
            override fun onTimeSelect(date: Date, v: View) {
                birthDate = date
                val finalBirthday: String =
                    DateUtils.formatDate(birthDate, "yyyy-MM-dd")
                when (sharedFlag) {
                    0 -> mateFragment?.setBirthday(finalBirthday)
                    1 -> dauFragment?.setBirthday(finalBirthday)
                    2 -> sonFragment?.setBirthdayText(finalBirthday)
                    3 -> dadFragment?.setBirthday(finalBirthday)
                    4 -> mamFragment?.setBirthday(finalBirthday)
                    5 -> petFragment?.setBirthdayText(finalBirthday)
                    6 -> otherFragment?.setBirthday(finalBirthday)
                }

                // Confirm and cancel both set the submit button visible.
                mViewBinding.btnAddFamily.visibility = View.VISIBLE

            }

        }).setDate(selectedDate)
            .setRangeDate(startDate, endDate).setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            ).setOutSideCancelable(false).setCyclic(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_F1F1F1)).setItemsVisibleCount(3)
            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6)).setContentTextSize(16).setTitleSize(20)
            .setDividerType(WheelView.DividerType.SOLID_LINE)
            .setTitleColor(ContextCompat.getColor(mContext, R.color.white))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_DB0011))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setOnCancelClickListener { view ->
                mViewBinding.btnAddFamily.visibility = View.VISIBLE
            }
            .setTitleText(getString(R.string.birthday)).build()
        // Stretches the picker's dialog window to full width, makes it transparent and pins it to
        // the bottom. If the picker has no dialog, this step is skipped.
        val dialog = pickerView?.dialog
        dialog?.let {
            it.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * All three observers react the same way: a success toast, true posted under the
     * "refensh_family" bus key, and the page finished 2100 ms later. The observed value itself is
     * never read.
     */
    override fun initVM() {
        mViewModel.addFamilyMem.observe(this) {
            val string = resources.getString(R.string.addSuc)
            showSuccessToast(string)
            // Only observers of this exact key string, spelled as here, receive the refresh.
            val dataBus = LiveDataBus.getInstance().getOrCreateLiveData("refensh_family", Boolean::class.java)
            dataBus.postValue(true)
            mViewBinding.root.postDelayed(Runnable {
                finish()
            },2100)

        }
        // Results of editing a person show the modify message rather than the add message.
        mViewModel.updateFamilyMem.observe(this) {
            val string = resources.getString(R.string.modifySuc)
            showSuccessToast(string)
            val dataBus = LiveDataBus.getInstance().getOrCreateLiveData("refensh_family", Boolean::class.java)
            dataBus.postValue(true)
            mViewBinding.root.postDelayed(Runnable {
                finish()
            },2100)
        }
        //pet
        mViewModel.updatePet.observe(this) {
            // Results of editing a pet also show the modify message.
            val string = resources.getString(R.string.modifySuc)
            showSuccessToast(string)
            val dataBus = LiveDataBus.getInstance().getOrCreateLiveData("refensh_family", Boolean::class.java)
            dataBus.postValue(true)
            mViewBinding.root.postDelayed(Runnable {
                finish()
            },2100)
        }
    }

    /**
     * Looks up whichever fragment is now in flAddFamily. The first when handles the six person
     * forms and the second handles the pet form. A null or unmatched fragment sends nothing.
     */
    private fun submitFamilyInfo() {
        val currentFragment =
            fragmentManager?.findFragmentById(R.id.flAddFamily)

        var addChildReq: FamilyMemberInfo? = null
        var updateMemberReq: UpdateMemberReq? = null
        // For every person form, an empty birthday or nickname shows the complete-info toast and
        // returns before any request is sent; the other form also requires getOtherType.
        when (currentFragment) {
            is AddMamFragment -> {
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    )
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                // The add request gets milliseconds cut down to whole seconds, and the update
                // request gets seconds as text. For example, 1262649600123 becomes 1262649600000
                // and "1262649600".
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                // Both requests are built on every submit, and type decides below which one is
                // sent. Mam uses relation 111 with second argument 2, while dad uses 111 with 1.
                addChildReq = FamilyMemberInfo(
                    currentFragment.getNickName(), 2,
                    finalBirthday / 1000 * 1000, 111, currentFragment.getPhone()
                )
                updateMemberReq = UpdateMemberReq(
                    currentFragment.getNickName(), customRelation,
                    memberId, gender, 111, (finalBirthday / 1000).toString(),
                    currentFragment.getPhone(), null, null, null, null
                )
            }
            is AddMateFragment -> {
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    )
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                // Mate uses relation 101 with second argument 2.
                addChildReq = FamilyMemberInfo(
                    currentFragment.getNickName(), 2,
                    finalBirthday / 1000 * 1000, 101, currentFragment.getPhone()
                )
                updateMemberReq = UpdateMemberReq(
                    currentFragment.getNickName(), customRelation,
                    memberId, gender, 101, (finalBirthday / 1000).toString(),
                    currentFragment.getPhone(), null, null, null, null
                )
            }
            is AddDadFragment -> {
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    )
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                addChildReq = FamilyMemberInfo(
                    currentFragment.getNickName(), 1,
                    finalBirthday / 1000 * 1000, 111, currentFragment.getPhone()
                )
                updateMemberReq = UpdateMemberReq(
                    currentFragment.getNickName(), customRelation,
                    memberId, gender, 111, (finalBirthday / 1000).toString(),
                    currentFragment.getPhone(), null, null, null, null
                )
            }
            is AddSonFragment -> {
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    )
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                // Child requests use relation 91. The add request sends an empty phone, the update
                // sends the loaded phone, and both pass the form's own gender last. The second
                // argument is 1 for son and 2 for daughter.
                addChildReq = FamilyMemberInfo(
                    currentFragment.getNickName(), 1,
                    finalBirthday / 1000 * 1000, 91, "", "", null,
                    currentFragment.getGender()
                )

                updateMemberReq = UpdateMemberReq(
                    currentFragment.getNickName(), customRelation,
                    memberId, gender, 91, (finalBirthday / 1000).toString(), phone, null, null, null,
                    currentFragment.getGender()
                )
            }
            is AddDauFragment -> {
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    )
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                addChildReq = FamilyMemberInfo(
                    currentFragment.getNickName(), 2,
                    finalBirthday / 1000 * 1000, 91, "", "", null,
                    currentFragment.getGender()
                )
                updateMemberReq = UpdateMemberReq(
                    currentFragment.getNickName(), customRelation,
                    memberId, gender, 91, (finalBirthday / 1000).toString(), phone, null, null, null,
                    currentFragment.getGender()
                )
            }
            is AddOtherFragment -> {
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    ) || TextUtils.isEmpty(currentFragment.getOtherType())
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                // Other uses relation 1, and its typed relation takes the place of customRelation
                // in the update request.
                addChildReq = FamilyMemberInfo(
                    currentFragment.getNickName(), 2,
                    finalBirthday / 1000 * 1000, 1, "", currentFragment.getOtherType()
                )

                updateMemberReq = UpdateMemberReq(
                    currentFragment.getNickName(), currentFragment.getOtherType(), memberId,
                    gender, 1, (finalBirthday / 1000).toString(), phone, null, null, null, null
                )
            }
        }
        // Only "add_family" adds. Every other type updates, which requires updateMemberReq, and
        // every person form builds one.
        if (addChildReq != null) {
            if (type == "add_family") {
                mViewModel.addFamilyMem(
                    AddChildReq(arrayListOf(addChildReq)),
                    resources.getString(R.string.loading)
                )
            } else if (updateMemberReq != null) {
                mViewModel.updateFamilyMem(
                    updateMemberReq,
                    resources.getString(R.string.loading)
                )

            }
        }
        // Runs after the first block. Person forms match nothing here, so at most one of the two
        // blocks sends a request.
        when (currentFragment) {
            is AddPetFragment -> {
                var addPetReq: FamilyPetInfo? = null
                // The pet birthday goes to both requests in full milliseconds, without the cut to
                // whole seconds used for people.
                val finalBirthday: Long =
                    DateUtils.parseToMillis(currentFragment.getBirthday(), "yyyy-MM-dd")
                // Both pet requests are built from the form's current values before anything is
                // checked.
                addPetReq = FamilyPetInfo(
                    currentFragment.getNickName(), currentFragment.getGender(),
                    finalBirthday, currentFragment.getPetType(),
                    currentFragment.getSelectedIndex(), currentFragment.getOtherType()
                )

                val updatePetReq = UpdatePetReq(
                    currentFragment.getNickName(), currentFragment.getGender(),
                    currentFragment.getPetType(),
                    memberId, currentFragment.getOtherType(), 0, null, finalBirthday
                )

                // The form counts as incomplete when the birthday or nickname is empty, when
                // gender is 0, or when petType is 0 with no other type typed. Each case shows the
                // same toast and sends nothing.
                if (TextUtils.isEmpty(currentFragment.getBirthday()) || TextUtils.isEmpty(
                        currentFragment.getNickName()
                    )
                ) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }
                if (currentFragment.getGender() == 0) {
                    showScoreToast(getString(R.string.completeInfo))
                    return
                }

                if (currentFragment.getPetType() == 0) {
                    if (TextUtils.isEmpty(currentFragment.getOtherType())) {
                        showScoreToast(getString(R.string.completeInfo))
                        return
                    }
                }
                // Adds wrap the pet in familyPetInfoList. Any type other than "add_family" goes to
                // updatePet.
                if (type == "add_family") {
                   mViewModel.addFamilyMem(
                        AddChildReq(familyPetInfoList = arrayListOf(addPetReq)),
                        resources.getString(R.string.loading)
                    )
                }else {
                    mViewModel.updatePet(
                        updatePetReq,
                        resources.getString(R.string.loading)
                    )
                }
            }

        }
    }

    /**
     * Success toast used by all three result observers. Unlike showScoreToast, it keeps the
     * layout's own width.
     */
    private fun showSuccessToast(message: String) {
        val toastBinding = ToastSucceedCommonBinding.inflate(
            LayoutInflater.from(this), null, false
        )
        toastBinding.toastText.text = message
        ToastUtils.showCenterToast(this, toastBinding.root)
    }

}
