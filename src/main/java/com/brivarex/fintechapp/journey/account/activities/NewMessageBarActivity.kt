/*
 * Shows a feedback questionnaire built from server templates and sends the answers back. initData
 * asks the view model to load the templates, and each emission of messageBarData calls loadView.
 * loadView registers every question with the view model and builds or fills the matching views,
 * each of which writes user changes back through the view model's answer setters. Photos from the
 * album picker or the camera are added to photoAdapter first and then uploaded by the view model,
 * which is given the adapter. A valid submit leads to a success toast, a broadcast event and a
 * delayed finish, while touch and keyboard handling keep the opinion box usable inside the
 * scrolling page.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MessageBoardPhotoAdapter
import com.brivarex.fintechapp.journey.account.beans.UploadFile
import com.brivarex.fintechapp.journey.account.beans.response.NewMessageBarBean
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireOptionsResponse
import com.brivarex.fintechapp.journey.account.dialog.MessageBoardPhotoSheet
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.viewmodels.NewMessageBarViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isTouchInside
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx as runDelayed
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.adapters.ext.addGridDivider
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardHeightMonitor
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.common.widget.MyCheckBox
import com.brivarex.fintechapp.journey.common.widget.MyRadioButton
import com.brivarex.fintechapp.journey.databinding.ActivityMessageBoardBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewMessageBarMultiSelectBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewMessageBarRadioBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.picker.bean.PickerResultBean
import com.brivarex.fintechapp.journey.picker.main.Picker
import com.brivarex.fintechapp.journey.common.utils.ViewHelper as KeyboardUtils
import kotlin.math.abs
import picker.PickerCallback

class NewMessageBarActivity : BaseActivity<NewMessageBarViewModel, ActivityMessageBoardBinding>() {
  /**
   * 输入框内手指的滑动方向："DOWN" 或 "UP"
   */
  private var scrollDirection = ""

  // 按下时手指的 Y 坐标
  private var touchStartY = 0f

  /**
   * Last vertical scroll position of scrollView, stored by its scroll listener and read by the
   * keyboard listener to tell how much content lies below the visible area.
   */
  private var scrollOffset = 0

  /**
   * Decides on each move whether the opinion box keeps the gesture (true) or hands it to the
   * parent (false). Example: content height 500 and visible height 300 give scrollTop 200. At
   * scrollY 100 it returns true. At scrollY 0 it returns true only for "DOWN", and at scrollY 200
   * only for "UP".
   */
  private fun shouldDisallowIntercept(): Boolean {
    val scrollY = mViewBinding.etByAppOpinion.scrollY// 获取内容的偏移量
    val totalHeight = mViewBinding.etByAppOpinion.layout.height// 获取内容高度
    val visibleHeight = mViewBinding.etByAppOpinion.height - mViewBinding.etByAppOpinion.compoundPaddingTop - mViewBinding.etByAppOpinion.compoundPaddingBottom // 获取可见高度
    // This is the largest scrollY the text can reach. Zero or less means all the text fits and the
    // parent should always scroll.
    val scrollTop = totalHeight - visibleHeight
    if (scrollTop <= 0) return false// 内容无需滑动
    return if (scrollY > 0 && scrollY != scrollTop) true // 如果不在最顶部和底部
    else (scrollY == 0 && scrollDirection == "DOWN") // 如果在最上方，并且向下滑动
        || (scrollY == scrollTop && scrollDirection == "UP") // 如果在最下方，并且向上滑动
  }

  /**
   * 拍照弹窗
   */
  private val photoSheet: MessageBoardPhotoSheet by lazy {
    // Built on first use. Either choice goes through a permission request before the album or
    // camera opens.
    MessageBoardPhotoSheet(this).apply {
      setListener(object : MessageBoardPhotoSheet.Listener {
        override fun onCameraSelected() {
          requestCameraPermission()
        }

        override fun onAlbumSelected() {
          requestAlbumPermission()
        }
      })
    }
  }
  private val photoAdapter: MessageBoardPhotoAdapter by lazy { MessageBoardPhotoAdapter() }
  /**
   * These three are field initializers, so they attach to the activity while it is being
   * constructed, before onCreate runs.
   */
  private val albumPermission = PermissionRequester().apply { attachActivity(this@NewMessageBarActivity) }
  private val cameraPermission = TakePhotoHelper().apply { registerForActivity(this@NewMessageBarActivity) }
  private val picker = Picker.create().apply {
    registerWithActivity(this@NewMessageBarActivity)
    setListener(object : PickerCallback.PickerCallbackAdapter() {
      // Each selected media becomes an UploadFile by local path. A null localMedias yields an
      // empty list. Files are added to the adapter before uploading so they appear at once, and
      // the view model receives the adapter along with them.
      override fun onSuccess(result: PickerResultBean.Success) {
        val files = arrayListOf<UploadFile>().apply {
          result.localMedias?.forEach { media ->
            add(UploadFile(media.localFilePath))
          }
        }
        photoAdapter.addFiles(files)
        mViewModel.uploadFiles(files, photoAdapter)
      }
    })
  }
  private val photoViewer: HomeImageViewerPresenter by lazy { HomeImageViewerPresenter(this) }

  /**
   * Each box reports its own toggle with the question and option ids as strings. A multi-select
   * answer is therefore changed one option at a time rather than replaced as a whole.
   */
  private fun createCheckBox(questionId: Int, data: QuestionnaireOptionsResponse): MyCheckBox {
    return MyCheckBox(mContext).apply {
      text = data.content
      activityTextColor = R.color.color_111111
      unActivityTextColor = R.color.color_777777
      iconWidth = 20.dpToPxInt()
      iconHeight = 20.dpToPxInt()
      activityIcon = R.drawable.icon_radio_checked_red
      unActivityIcon = R.drawable.icon_radio_unchecked
      // An UNDEFINED index with weight 1 on both axes lets GridLayout place children in the order
      // they are added and share spare space evenly between them.
      setLayoutParams(GridLayout.LayoutParams().apply {
        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        topMargin = (10.dpToPxInt())
      })
      setOnCheckedChangeListener { _, isChecked ->
        mViewModel.updateOption(questionId.toString(), data.optionId.toString(), isChecked)
      }
    }
  }

  /**
   * Unlike check boxes, radio buttons have no listener of their own. The group listener reads the
   * optionId stored in key to learn which option was chosen.
   */
  private fun createRadioButton(data: QuestionnaireOptionsResponse): MyRadioButton {
    return MyRadioButton(mContext).apply {
      text = data.content
      activityTextColor = R.color.color_111111
      unActivityTextColor = R.color.color_777777
      activityBJ = R.color.transparent
      unActivityBJ = R.color.transparent
      iconWidth = 20.dpToPxInt()
      iconHeight = 20.dpToPxInt()
      activityIcon = R.drawable.icon_checkbox_checked_red
      unActivityIcon = R.drawable.icon_checkbox_unchecked
      key = data.optionId
      setLayoutParams(GridLayout.LayoutParams().apply {
        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        topMargin = (10.dpToPxInt())
      })
    }
  }

  /**
   * Handles answer modes 1, 2, 3, 4 and 11 and skips any other mode. Modes 1 and 2 append a new
   * block to llOptions in template order. Modes 3, 4 and 11 fill views that already exist in the
   * layout.
   */
  private fun loadView(bean: NewMessageBarBean) {
    bean.templates.forEach { data ->
      when (data.answerMode) {
        1 -> {//单选
          mViewModel.addChoiceQuestion(data)
          val headerViewBinding =
              ItemNewMessageBarRadioBinding.inflate(LayoutInflater.from(mContext), mViewBinding.llOptions, false)
          headerViewBinding.tvTitle.text = data.title
          data.options!!.forEach { option ->
            headerViewBinding.radioGroup.addView(createRadioButton(option))
          }
          // checkedId -1 means the group has no selection, so the stored answer is cleared.
          // Otherwise the checked button is looked up by view id, and its key becomes the answer.
          headerViewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
              val button = findViewById<MyRadioButton>(checkedId)
              mViewModel.setSingleAnswer(data.questionId.toString(), button?.key.toString())
            } else {
              mViewModel.clearAnswer(data.questionId.toString())
            }
          }
          mViewBinding.llOptions.addView(headerViewBinding.root)
        }

        2 -> {//多选
          mViewModel.addChoiceQuestion(data)
          val headerViewBinding =
              ItemNewMessageBarMultiSelectBinding.inflate(LayoutInflater.from(mContext), mViewBinding.llOptions, false)
          headerViewBinding.title.text = data.title
          data.options!!.forEach { option ->
            headerViewBinding.checkBoxGrid.addView(createCheckBox(data.questionId, option))
          }
          mViewBinding.llOptions.addView(headerViewBinding.root)
        }

        3 -> {//编辑文本框
          mViewModel.addTextQuestion(data)
          mViewBinding.tvByAppOpinionTitle.text = data.title
          mViewBinding.etByAppOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit overwrites the answer with the whole current text, not just the change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              mViewModel.setSingleAnswer(data.questionId.toString(), s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

          })
        }

        4 -> {//图片上传组件
          // The view model receives the adapter's file list and the opinion box together with the
          // template.
          mViewModel.addPhotoQuestion(data, photoAdapter.files, mViewBinding.etByAppOpinion)
          mViewBinding.rvPhotos.visible()
          // The limit may be null when the template has no attributes.
          photoAdapter.setLimit(data.attributes?.limit)
          // The tip only appears when warnText is non-empty. Otherwise tvPhotoTips keeps its
          // layout visibility.
          if (!data.attributes?.warnText.isNullOrEmpty()) {
            mViewBinding.tvPhotoTips.visible()
            mViewBinding.tvPhotoTips.text = data.attributes?.warnText
          }
        }

        11 -> {//滑动条评分
          mViewModel.addChoiceQuestion(data)
          mViewBinding.tvScoreBarTitle.text = data.title
          // Seeds an answer from the bar's current value, so an untouched bar still has one. Both
          // here and in the listener the value is shifted by one: a live value of 4 is stored as
          // "5".
          mViewModel.setSingleAnswer(data.questionId.toString(), (mViewBinding.scoreBar.live + 1).toString())
          mViewBinding.scoreBar.setLiveChangeListener2 { value ->
            mViewModel.setSingleAnswer(data.questionId.toString(), (value + 1).toString())
          }
        }
      }
    }
  }

  private fun requestAlbumPermission() {
    val permission = PermissionUtils.storagePermissions
    // Each request replaces the callback on the shared requester, so only the latest request's
    // onPass or onDenied runs.
    albumPermission.setCallback(object : PermissionRationaleDialog() {
      override fun onPass() {// 权限已授予
        super.onPass()
        // Both count arguments get the adapter's remaining room capped at 5. For example, 3 free
        // slots gives 3 and 8 free slots gives 5.
        picker.launch(
            photoAdapter.getRemainingCount().coerceAtMost(5),
            photoAdapter.getRemainingCount().coerceAtMost(5),
            "media_image"
        )
      }

      // Denial does not retry. It only offers a route to the system settings page.
      override fun onDenied() { // 引导用户去系统设置开启权限
        val title = getString(R.string.permission_album_title)
        val tip = getString(R.string.permission_album_content)
        showOpenSystemPermissionDialog(title, tip)
      }
    })
    albumPermission.requestPermissions(permission)
  }


  private fun requestCameraPermission() {
    val permission = PermissionUtils.cameraPermissions
    albumPermission.setCallback(object : PermissionRationaleDialog() {
      override fun onPass() {// 权限已授予
        super.onPass()
        // The result callback is set again before each launch. A null or missing file, such as
        // after a cancelled capture, adds nothing. One captured file is added and then uploaded
        // with uploadFile instead of uploadFiles.
        cameraPermission.setResultCallback { _, file ->
          if (file == null || !file.exists()) return@setResultCallback
          val files = arrayListOf(UploadFile(file.absolutePath))
          photoAdapter.addFiles(files)
          mViewModel.uploadFile(files[0], photoAdapter)
        }
        cameraPermission.launchCamera()
      }

      override fun onDenied() { // 引导用户去系统设置开启权限
        val title = getString(R.string.permission_camera_title)
        val tip = getString(R.string.permission_camera_content)
        showOpenSystemPermissionDialog(title, tip)
      }
    })
    albumPermission.requestPermissions(permission)
  }


  private fun openAppSettings() {
    // Opens this app's details page in system settings, identified by a "package" URI built from
    // packageName.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
  }

  private fun showOpenSystemPermissionDialog(title: String, tip: String) {
    // Confirming opens app settings. The cancel button and its colors come from the string and
    // color resources passed here.
    SelectDialog(this,
        title = title, content = tip,
        right = getString(R.string.to_setting), left = getString(R.string.to_setting_cancel),
        rightColor = getColor(R.color.color_111111), leftColor = getColor(R.color.color_777777),
        contentColor = getColor(R.color.color_666666),
        confirmBlock = {
          openAppSettings()
          true
        }
    ).show()
  }

  @SuppressLint("ClickableViewAccessibility", "RestrictedApi", "ObjectAnimatorBinding")
  override fun initView() {
    // Toolbar and title start fully transparent, and the scroll listener below fades them in.
    // mutate() keeps the alpha change from affecting other users of the same drawable.
    mToolbar?.background?.mutate()?.alpha = 0
    tvTitle?.alpha = 0f

    // Every event first stops the parent from intercepting, so the press reaches the box. A move
    // re-decides through shouldDisallowIntercept, and up or cancel returns control to the parent.
    mViewBinding.etByAppOpinion.setOnTouchListener { v, event ->
      v.parent.requestDisallowInterceptTouchEvent(true)
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          touchStartY = event.y
        }
        MotionEvent.ACTION_MOVE -> {// 根据滑动方向决定父布局是否拦截滑动事件
          // A finger moving upward on screen, with y falling below touchStartY, is labelled
          // "DOWN". Any other move, including no movement, is labelled "UP".
          scrollDirection = if (touchStartY - event.y > 0f) "DOWN" else "UP"
          v.parent.requestDisallowInterceptTouchEvent(shouldDisallowIntercept())
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {// 恢复父布局的拦截行为
          v.parent.requestDisallowInterceptTouchEvent(false)
        }
      }
      // Returning false lets the EditText's own touch handling, such as cursor placement and text
      // scrolling, still run.
      false // 继续处理触摸事件
    }

    // 根据滚动距离渐变标题栏的透明度
    mViewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
      scrollOffset = scrollY
      // Fades over one third of the scrollable excess, using integer division. Example: range 3000
      // and screen 1800 give a divisor of 400. scrollY 200 gives fraction 0.5 and background alpha
      // 127, and from 400 onward both stay at full.
      var fraction = abs(scrollY).toFloat() /
          abs((mViewBinding.scrollView.computeVerticalScrollRange() - getScreenHeight()) / 3)
      if (fraction >= 1f) {
        fraction = 1f
      }
      val alpha = 255 * fraction
      tvTitle?.alpha = fraction
      mToolbar?.background?.mutate()?.alpha = alpha.toInt()
    })
    KeyboardHeightMonitor.install(this@NewMessageBarActivity, object : KeyboardHeightMonitor.KeyboardChangeListener {
      // One animator is reused for both directions. Its end value is rewritten each time the
      // keyboard shows, and reverse() returns the page to translation 0.
      private val clickAni = ObjectAnimator.ofFloat(mViewBinding.scrollView, View.TRANSLATION_Y, 0f, (-100).dpToPxInt().toFloat())
      override fun onKeyboardHidden(height: Int) {
        //关闭键盘
        clickAni.reverse()
        mViewBinding.stepped.gone()
      }

      override fun onKeyboardShown(height: Int) {
        //计算ScrollView距离底部的实际高度
        if (scrollOffset + mViewBinding.scrollView.height >= mViewBinding.scrollView.computeVerticalScrollRange()) {
          mViewBinding.stepped.visible()
        } else {
          // offset is the content still hidden below the viewport. The page rises by the keyboard
          // height minus offset, but never downward: height 800 with offset 300 moves it up 500.
          val offset = mViewBinding.scrollView.computeVerticalScrollRange() - (scrollOffset + mViewBinding.scrollView.height)
          clickAni.setFloatValues(0f, -(height - offset).coerceAtLeast(0).toFloat())
          clickAni.duration = 50
          clickAni.start()
        }
        // Runs after the 50 ms translation and brings the bottom of the content into view.
        this@NewMessageBarActivity.runDelayed(50L) {//打开键盘50ms后
          mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.scrollView.computeVerticalScrollRange())
        }
      }
    })

    mViewBinding.rvPhotos.setGridLayoutManager(1, RecyclerView.HORIZONTAL).addGridDivider(10f)
    // The single-row horizontal strip is one third of the screen width minus 94dp tall.
    mViewBinding.rvPhotos.layoutParams.height = (DisplayUtils.getScreenWidth() - (94.dpToPxInt())) / 3
    mViewBinding.rvPhotos.requestLayout()
    mViewBinding.rvPhotos.adapter = photoAdapter
    photoAdapter.setOnItemClickListener(object : MessageBoardPhotoAdapter.OnItemClickListener {
      override fun onAddPhotoClick() {
        photoSheet.show()
      }

      override fun onPhotoClick(position: Int, paths: List<String>, it: View) {
        photoViewer.showImageViewer(position, paths, it)
      }

      // A failed item is sent through the same single-file upload used by the camera path.
      override fun onRetryUpload(file: UploadFile) {
        mViewModel.uploadFile(file, photoAdapter)
      }
    })
    photoAdapter.notifyDataSetChanged()
  }

  override fun initData() {
    mViewModel.loadMessageBarData(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The check runs after super.onCreate, so the base setup has already happened when a
    // logged-out user is sent away.
    if (!LoginGuard.isLoggedIn()) {
      finish()
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Only a new press counts. A press outside the opinion box clears its focus and hides the
    // keyboard, and the event is still dispatched normally afterwards.
    if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {// 点击输入框以外的区域时收起键盘
      if (!mViewBinding.etByAppOpinion.isTouchInside(ev)) {
        mViewBinding.etByAppOpinion.clearFocus()
        KeyboardUtils.hideSoftInput(mContext, mViewBinding.etByAppOpinion)
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  @SuppressLint("WrongConstant")
  override fun initClick() {
    mViewBinding.submitBtn.setClickWithTrigger {
      // Nothing is sent unless validateAll passes. The anonymity check box state is placed into
      // the request.
      if (mViewModel.validateAll()) {
        mViewModel.submitMessageBar(true, mViewModel.buildSubmitRequest(mViewBinding.cbAnonymity.isChecked()))
      }
    }
    // Underlines the full back button text, from index 0 to its length.
    SpannableString(mViewBinding.backBtn.text).apply {
      setSpan(
          UnderlineSpan(), 0, mViewBinding.backBtn.text.length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      mViewBinding.backBtn.text = this
    }
    mViewBinding.backBtn.setClickWithTrigger { finish() }
  }

  override fun initVM() {
    // error is a string resource id, and null or 0 means there is nothing to show.
    mViewModel.errorMessage.observe(this) { error ->
      if (error != null && error != 0) {
        ToastUtils.showNewMessageBarToast(
            this,
            mViewBinding.root,
            R.drawable.shape_toast_bg,
            null,
            "",
            getString(error!!)
        )
      }
    }
    // Views are built on every emission of the loaded data.
    mViewModel.messageBarData.observe(this) { data -> loadView(data!!) }
    mViewModel.submitResult.observe(this) {
      ToastUtils.showNewMessageBarToast(
          mContext,
          mViewBinding.root,
          R.drawable.shape_rect_white08_rc8,
          R.drawable.icon_success,
          mContext.getString(R.string.feedback_submit_success),
          mContext.getString(R.string.thank_you_advice)
      )
      // Announces the submission under a fixed key for other observers. The activity then finishes
      // 2000 ms later, so the toast stays on screen until then.
      LiveEventBus.getInstance().getLiveData("KEY_USER_FEEDBACK_SUBMITTED").postValue(true)
      runDelayed(2000L) { finish() }
    }
  }
}
