package listener

import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo

/**
 * Actions on a row of a bank asset's flow list: delete, edit, and the row that was swiped open.
 */
interface BankAssetFlowListener {
    fun onDeleteClick(info: AccountAssetFlowInfo)
    fun onEditClick(info: AccountAssetFlowInfo)
    fun onItemScrolled(view: CustomHorizontalScrollView?)
}
