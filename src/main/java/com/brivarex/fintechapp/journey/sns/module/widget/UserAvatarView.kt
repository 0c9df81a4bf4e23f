/*
 * Composite avatar widget that stacks a shaped avatar image, a larger frame image and a small
 * identity icon, all sized from one avatar size in pixels. The size, frame factor, icon ratio and
 * shape come from XML attributes in init. They can later change through setAvatarSize,
 * setBorderDiffValue or an exact width in onMeasure, and each of these paths ends in updateSize or
 * updateBorderSize, which rewrite the children's layout params. Load calls keep the last URL in
 * view tags so repeated binds of the same image can be skipped. Clipping is turned off so the
 * frame can overhang the avatar.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import app.util.resolveUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ViewUserAvatarBinding
import com.brivarex.fintechapp.journey.sns.data.bean.TsUserInfoBean
import kotlin.math.roundToInt

/**
 * 用户头像View
 * shape 裁剪形状属性配置
 */
class UserAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * View Binding
     */
    val binding: ViewUserAvatarBinding =
        ViewUserAvatarBinding.inflate(LayoutInflater.from(context), this)

    //头像大小
    private var avatarSize: Int = dpToPxInt(40)

    //边框框系数
    private var borderDiff: Float = 1.17f

    //身份标识图标尺寸相对头像大小的比例（0~1）
    private var identifyIconRatio: Float = 0.3f

    /**
     * TAG_KEY
     */
    private val AVATAR_VIEW_BORDER_TAG_KEY = R.drawable.icon_leek_tag
    /**
     * Both drawable ids are used only as keys for View.setTag, which needs app resource ids; the
     * border key holds the last frame URL and the avatar key the last avatar URL.
     */
    private val AVATAR_VIEW_AVATAR_TAG_KEY = R.drawable.icon_images_tag

    val ivAvatar: ShapeableImageView
        get() = binding.avatarImage

    val ivAvatarBorder: ShapeableImageView
        get() = binding.avatarBorder

    val ivIdentifyIcon: ImageView
        get() = binding.ivUserIdentifyIcon

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.UserAvatarView,
            defStyleAttr,
            0
        )
        avatarSize = ta.getDimensionPixelSize(
            R.styleable.UserAvatarView_avatarSize, dpToPxInt(40)
        )
        borderDiff = ta.getFloat(
            R.styleable.UserAvatarView_avatarBorderDiffSize, 1.17f
        )
        val identifyIconRatioFromCfg = ta.getFloat(
            R.styleable.UserAvatarView_avatarIdentifyIconRatio, 0.3f
        )
        // Clamps the configured ratio into 0..1 so the icon is never larger than the avatar, e.g.
        // 1.5 becomes 1 and -0.2 becomes 0.
        identifyIconRatio = when {
            identifyIconRatioFromCfg < 0 -> {
                0f
            }

            identifyIconRatioFromCfg > 1 -> {
                1f
            }

            else -> {
                identifyIconRatioFromCfg
            }
        }
        val shapeAppearance = ta.getResourceId(
            R.styleable.UserAvatarView_avatarShapeAppearance, R.style.imageCircleStyle
        )
        // The shape defaults to the circle style and is applied only to the avatar image, not to
        // the frame.
        val builder = ShapeAppearanceModel.builder(context, shapeAppearance, 0)
        // A factor below 1 would make the frame smaller than the avatar and turn the negative
        // margins in updateBorderSize positive, so it is raised to 1.
        if (borderDiff < 1.0f) {
            borderDiff = 1.0f
        }
        binding.avatarImage.shapeAppearanceModel = builder.build()
        // Runs after all attributes are read, so the first sizing uses the XML values rather than
        // the field defaults.
        updateSize()
        ta.recycle()
        // The frame is placed with negative margins and reaches past this view's bounds, so
        // children must not be clipped.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * 两个地址均非空时，较长者以较短者结尾即视为同一图片
     */
    private fun checkDuplicateImage(field: String?, value: String?): Boolean {
        // Null or empty on either side counts as different, so the first load after an empty tag
        // always proceeds.
        if (field.isNullOrEmpty() || value.isNullOrEmpty()) {
            return false
        }
        return try {
            val longer = if (field.length > value.length) field else value
            val shorter = if (field.length > value.length) value else field
            longer.substring(startIndex = longer.length - shorter.length) == shorter
        } catch (e: Exception) {
            Logger2.logException(e)
            false
        }
    }

    /**
     * 更新边框大小与视图尺寸匹配
     */
    private fun updateBorderSize() {
        // Example: a 120 px avatar with factor 1.17 gives a 140 px frame (140.4 rounded) and a 10
        // px margin, applied as -10 on every side so the frame is centred on the avatar and
        // overhangs it by 10 px.
        val borderSize = (avatarSize * borderDiff).roundToInt()
        val marginSize = ((borderSize - avatarSize) / 2.0f).roundToInt()
        val viewAvatarBorder = binding.avatarBorder
        viewAvatarBorder.layoutParams.width = borderSize
        viewAvatarBorder.layoutParams.height = borderSize
        val avatarBorderParams = viewAvatarBorder.layoutParams as LayoutParams
        avatarBorderParams.setMargins(-marginSize, -marginSize, -marginSize, -marginSize)
    }

    /**
     * 更新身份标识图标的尺寸大小
     */
    private fun updateIdentifyIconSize() {
        // With the default ratio 0.3, a 120 px avatar gets a 36 px icon.
        val identifySize = (avatarSize * identifyIconRatio).roundToInt()
        binding.ivUserIdentifyIcon.run {
            layoutParams.width = identifySize
            layoutParams.height = identifySize
        }
    }

    /**
     * 根据尺寸更新边框
     */
    private fun updateSize() {
        // Rewrites only the children's layout params and requests no layout itself; the border and
        // icon are sized from the same avatarSize field.
        val avatarImageParams = binding.avatarImage.layoutParams as MarginLayoutParams
        avatarImageParams.width = avatarSize
        avatarImageParams.height = avatarSize
        updateBorderSize()
        updateIdentifyIconSize()
    }

    /**
     * 加载个人形象数据
     */
    fun loadAvatarBorder(borderUrl: String?) {
        // Visibility follows whether a URL is present, but a load is still requested with the
        // transparent default drawable even for a null or empty URL.
        setAvatarBorderVisible(!borderUrl.isNullOrEmpty())
        ivAvatarBorder.loadImagePlaceholder(
            borderUrl.resolveUrl(),
            R.drawable.shape_avatar_border_default_transparent_pic
        )
    }

    /**
     * 加载个人形象数据，并加校验
     */
    fun loadAvatarBorderTarget(borderUrl: String?) {
        // Unlike loadAvatarBorder, this skips the request when the stored tag and the new URL
        // match by suffix, and it loads at the image's original size.
        setAvatarBorderVisible(!borderUrl.isNullOrEmpty())
        if (checkDuplicateImage(
                ivAvatarBorder.getTag(AVATAR_VIEW_BORDER_TAG_KEY) as? String ?: "", borderUrl
            )
        ) {
            return
        }
        // The raw URL, not the resolved one, is stored, so later comparisons are made on
        // unresolved URLs.
        ivAvatarBorder.setTag(AVATAR_VIEW_BORDER_TAG_KEY, borderUrl)
        val imageUrl = borderUrl.resolveUrl()
        val options = RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        ivAvatarBorder.loadImageWithOptions(
            imageUrl, options, R.drawable.shape_avatar_border_default_transparent_pic
        )
    }

    /**
     * 加载身份识别ICON
     */
    fun loadIdentifyIcon(@DrawableRes identity: Int) {
        // A resource id of 0 means no identity; the icon is hidden and its previous image is left
        // in place.
        val visible = identity != 0
        ivIdentifyIcon.setVisibilityOfDefaults(visible)
        if (visible) {
            ivIdentifyIcon.apply {
                setImageResource(identity)
            }
        }
    }

    /**
     * 加载用户头像（仅加载头像和头像外框，身份标识由调用层处理）
     * @param size 设置加载尺寸，默认0即不指定尺寸。
     * @param bean 用户基本信息实体。
     * @param defaultRes 默认填充图
     */
    fun loadUserAvatar(
        size: Int = 0,
        bean: TsUserInfoBean?,
        @DrawableRes defaultRes: Int = R.drawable.icon_default_head,
    ) {
        // Passes tagCheck false, so binding from a bean always reloads the avatar even when the
        // URL is unchanged.
        loadUserAvatar(
            size,
            bean?.avatar,
            bean?.avatarBox,
            defaultRes,
            false
        )
    }

    /**
     * 加载用户头像（仅加载头像和头像外框，身份标识由调用层处理）
     */
    fun loadUserAvatar(
        size: Int = 0,
        avatarUrl: String?,
        avatarBoxUrl: String?,
        @DrawableRes defaultRes: Int = R.drawable.icon_default_head,
        tagCheck: Boolean = true,
    ) {
        // The frame is loaded before the tag check, so it refreshes even when the avatar load is
        // skipped.
        loadAvatarBorder(avatarBoxUrl)
        val options =
            if (size > 0) RequestOptions().override(size) else RequestOptions()
        // Exact match against the last stored URL; since an unset tag is null, a null avatarUrl on
        // a fresh view returns here without loading.
        if (tagCheck && ivAvatar.getTag(AVATAR_VIEW_AVATAR_TAG_KEY) == avatarUrl) return
        ivAvatar.setTag(AVATAR_VIEW_AVATAR_TAG_KEY, avatarUrl)
        // A null URL is passed as an empty string, and defaultRes serves as placeholder and error
        // image.
        ivAvatar.loadImageWithOptions(
            avatarUrl.orEmpty(),
            options.placeholder(defaultRes).error(defaultRes),
            defaultRes
        )
    }


    /**
     * An exact width becomes the avatar size and resizes the children; any other mode reports the
     * current avatarSize. The height spec is ignored and the result is always square, e.g. an
     * exact 200 px width yields a 200×200 view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mw = MeasureSpec.getMode(widthMeasureSpec)
        var dw = MeasureSpec.getSize(widthMeasureSpec)
        if (mw == MeasureSpec.EXACTLY) {
            //确切值
            setAvatarSize(dw)
        } else {
            //wrap_content
            dw = avatarSize
        }
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(dw, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(dw, MeasureSpec.EXACTLY)
        )
    }

    /**
     * 设置形象边框的可见性
     * @param visible 可见性
     */
    fun setAvatarBorderVisible(visible: Boolean) {
        val viewAvatarBorder = binding.avatarBorder
        viewAvatarBorder.setVisibilityOfDefaults(visible)
        // Clipping on this view is relaxed again when a visible frame is shown inside a parent, so
        // the frame's overhang stays drawn.
        if (visible && parent is ViewGroup) {
            clipChildren = false
            clipToPadding = false
        }

    }

    /**
     * 设置用户头像大小
     * @param avatarSize 头像大小
     */
    fun setAvatarSize(avatarSize: Int) {
        this.avatarSize = avatarSize
        updateSize()
    }

    /**
     * 设置头像与形象框的大小系数(>=1)
     * 默认为 1.17
     */
    fun setBorderDiffValue(borderDiff: Float) {
        // Same lower bound of 1 as in init; only the frame is resized because the avatar and icon
        // sizes do not depend on this factor.
        this.borderDiff = if (borderDiff < 1.0f) {
            1.0f
        } else {
            borderDiff
        }
        updateBorderSize()
    }


}
