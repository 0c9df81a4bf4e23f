/*
 * Collects a name, a gender and a birthday for a profile form and turns them into an update
 * request. initData fills the fields from the stored user session, while the avatar clicks,
 * NameTextWatcher and setBirthDate change the shared fields inputName, gender and birthDate. Each
 * of these paths then calls updateNextButton, which enables the host activity's submit once
 * gender, name and shown birthday are all present. saveInfo validates the input, then writes the
 * same values to preferences and the session before returning the request.
 */
package com.brivarex.fintechapp.journey.account.fragments.perfectinfo

import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.loadCircleImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.PreferenceHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.CircleBorderTransformation
import com.brivarex.fintechapp.journey.databinding.FragmentPerfectInfoOneBinding
import java.util.Date
import java.util.regex.Pattern

class PerfectInfoOneFragment :
    BaseFragment<BaseViewModel, FragmentPerfectInfoOneBinding>() {

    /**
     * Untrimmed text mirrored from the watcher; only updateNextButton reads it, while saveInfo
     * reads the input field directly.
     */
    private var inputName: String? = null
    /**
     * Full date, time included, from setBirthDate or the restored session; the clear listener sets
     * it back to null.
     */
    private var birthDate: Date? = null

    // 100 until a gender is picked; 1 = dad, 2 = mom
    private var gender: Int = 100
    private var trimmedName: String = ""

    /**
     * Matches runs of whitespace, the middle dot, hyphen, pipe and the CJK ideograph range. It
     * both filters typing and decides whether a stored name is restored, so a stored name with
     * Latin letters fails matches() and is not shown.
     */
    private val namePattern: Pattern =
        Pattern.compile("[\\s·\\-|一-\u9FA5]+")

    override fun initVM() {}

    override fun lazyLoadData() {}

    override fun initView() {
        with(mViewBinding) {
            nameInput.setChinesePattern(namePattern)
            // Both avatars start without a border, matching gender still at 100.
            resetAvatars()

            // Inside with, this is the binding, so the watcher toggles this fragment's own views.
            nameInput.addTextChangedListener(
                NameTextWatcher(
                    binding = this,
                    fragment = this@PerfectInfoOneFragment
                )
            )

            clearIcon.setClickWithTriggerDefaults {
                // Setting empty text fires the watcher, which hides the icon, stores the name and
                // re-checks the button.
                nameInput.setText("")
            }
        }
    }

    /**
     * Does nothing outside MinePerfectInfoActivity. Birthday presence is read from the shown text.
     */
    internal fun updateNextButton() {
        if (activity is MinePerfectInfoActivity) {
            val name = inputName
            val hasGender = gender != 100
            val hasName = !name.isNullOrBlank()
            // Example: gender 1, name of only spaces and a shown birthday gives false, because a
            // blank name fails the isNullOrBlank check.
            val hasBirthday =
                !mViewBinding.birthFamilyView.getCusTextView().text.isNullOrBlank()

            (activity as MinePerfectInfoActivity).setSubmitEnabled(
                hasGender && hasName && hasBirthday
            )
        }
    }


    /**
     * Reloads both default images without a border; callers then draw the bordered image over the
     * chosen avatar only.
     */
    private fun resetAvatars() {
        mViewBinding.momAvatar.loadCircleImage(R.drawable.icon_hostess)
        mViewBinding.dadAvatar.loadCircleImage(R.drawable.icon_dad)
    }

    /**
     * Checks the name first, then the gender, and returns null after a toast on the first failure.
     * Otherwise it returns the request and stores the same name, gender and date.
     */
    fun saveInfo(): UpdateInfoReq? {
        trimmedName = mViewBinding.nameInput.text.toString().trim()

        if (trimmedName.isEmpty()) {
            ToastUtils.showRepeatableToast(
                mContext,
                resources.getString(R.string.inputName)
            )
            return null
        }

        if (gender == 100) {
            ToastUtils.showRepeatableToast(
                mContext,
                resources.getString(R.string.inputGender)
            )
            return null
        }

        // Formatting to a day-only pattern and parsing back keeps only the year, month and day.
        // With no date set through setBirthDate or restored in initData, dateOfBirth is null in
        // both the request and the saved session.
        val birthMillis = birthDate?.let {
            (activity as? MinePerfectInfoActivity)?.dismissPicker()

            DateUtils.parseToMillis(
                DateUtils.formatDate(it, "yyyy年MM月dd日"),
                "yyyy年MM月dd日"
            )
        }

        // dateOfBirth is sent as the millis number in decimal text, or null when no date is held.
        val req = UpdateInfoReq(
            gender = gender,
            fullName = trimmedName,
            dateOfBirth = birthMillis?.toString()
        )

        // The trimmed name is stored under the nickName key as well as in the session object.
        PreferenceHelper.putValue(mContext, "nickName", trimmedName)

        // Loads the whole session object, changes three fields and saves it, so the other stored
        // fields are written back as loaded.
        val beans = UserSession.loadUserResp(mContext)
        beans.fullName = trimmedName
        beans.gender = gender
        beans.dateOfBirth = birthMillis
        UserSession.saveUserResp(mContext, beans)

        return req
    }

    override fun initData() {
        val beans = UserSession.loadUserResp(mContext)
        val fullName = beans.fullName
        // A stored name that fails namePattern leaves the field empty, so submit stays off until a
        // name is typed.
        if (fullName != null && namePattern.matcher(fullName).matches()) {
            mViewBinding.nameInput.setText(fullName)
        }

        beans.dateOfBirth?.let {
            val birthMillis = it.toLong()
            // A stored value of 0 counts as no birthday, leaving birthDate null and the shown text
            // untouched.
            if (birthMillis != 0L) {
                birthDate = Date(birthMillis)
                mViewBinding.birthFamilyView.setBirthday(
                    DateUtils.formatTime(birthMillis, "yyyy-MM-dd")
                )

                (activity as MinePerfectInfoActivity).updateBirthDate(beans.dateOfBirth)
            }
        }


        // Any stored gender other than 1 or 2 leaves gender at 100 and both avatars plain.
        // Restored choices use a different border colour from the one a click draws.
        when (beans.gender) {
            2 -> {
                resetAvatars()
                Glide.with(mContext)
                    .load(R.drawable.icon_hostess)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transform(
                        CircleBorderTransformation(
                            mContext, 2, Color.parseColor("#C6262B")
                        )
                    )
                    .into(mViewBinding.momAvatar)
                gender = 2
            }

            1 -> {
                resetAvatars()
                Glide.with(mContext)
                    .load(R.drawable.icon_dad)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transform(
                        CircleBorderTransformation(
                            mContext, 2, Color.parseColor("#C6262B")
                        )
                    )
                    .into(mViewBinding.dadAvatar)
                gender = 1
            }
        }

        // Runs after all three fields are restored, so the button state reflects the loaded
        // profile.
        updateNextButton()
    }

    override fun initClick() {
        with(mViewBinding) {
            // Each avatar click first clears both borders, then draws a 2-wide border on the
            // tapped one and records its gender.
            momAvatar.setClickWithTriggerDefaults {
                resetAvatars()
                Glide.with(mContext)
                    .load(R.drawable.icon_hostess)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transform(
                        CircleBorderTransformation(
                            mContext, 2, Color.parseColor("#FF0000")
                        )
                    )
                    .into(momAvatar)
                gender = 2
                updateNextButton()
            }

            dadAvatar.setClickWithTriggerDefaults {
                resetAvatars()
                Glide.with(mContext)
                    .load(R.drawable.icon_dad)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transform(
                        CircleBorderTransformation(
                            mContext, 2, Color.parseColor("#FF0000")
                        )
                    )
                    .into(dadAvatar)
                gender = 1
                updateNextButton()
            }

            birthFamilyView.setOnClickBirthDay {
                // Outside MinePerfectInfoActivity the tap does nothing.
                if (activity is MinePerfectInfoActivity) {
                    (activity as MinePerfectInfoActivity).showBirthdayPicker()
                }
            }

            birthFamilyView.setOnClearListener {
                // After a clear, saveInfo sends a null dateOfBirth and stores null in the session.
                birthDate = null
                (activity as MinePerfectInfoActivity).updateBirthDate()
                updateNextButton()
            }
        }
    }


    /**
     * Keeps the full date, but the view shows only yyyy-MM-dd, and saveInfo later drops the time
     * as well.
     */
    fun setBirthDate(date: Date) {
        this.birthDate = date
        mViewBinding.birthFamilyView.setBirthday(
            DateUtils.formatDate(date, "yyyy-MM-dd")
        )
        updateNextButton()
    }

    /**
     * Only records the name; the caller must run updateNextButton, as the watcher does right
     * after.
     */
    fun setInputName(name: String?) {
        inputName = name
    }

}
