package listener

import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo

/**
 * Actions on a row of an asset's flow list: delete, edit, and the row that was swiped open (so the
 * screen can close it again).
 */
interface AssetFlowListener {
    fun onDelete(item: AccountAssetFlowInfo)
    fun onEdit(item: AccountAssetFlowInfo)
    fun onScrollOpened(chs: CustomHorizontalScrollView?)
}
