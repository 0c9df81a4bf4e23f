/*
 * Finds the data binding class for each layout of this package and builds it from an inflated
 * view. getLayoutId turns a root tag such as "layout/item_city_0" into an R.layout id through
 * LayoutTagLookup. getDataBinder turns an R.layout id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, picks one of six createBindingGroup methods with (id - 1) / 50, and
 * that method checks the tag before calling the binding constructor. The lookup tables are filled
 * in static initialisers and only read afterwards. Each layout needs a constant, a put in both
 * tables and a case in the group its id falls into.
 */
package com.brivarex.fintechapp.journey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetDetailsItemBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAccountBoAssetShareBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAccountBoEditStrategyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAccountBoShareBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAccountSpecialDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAllQuestionBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAssetShareBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityBindWxPhoneBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityBoAssetBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityCenterPageBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityDataTempBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyPropertyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityFirstSyncInsuranceBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityHelpCenterBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityIPraiseBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendAddBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceChannelNewBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceChannelTipsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceManagerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceOcrBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityLoginBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityMiniCenterPageBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityPropertyTargetBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityRetirementNewsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivitySavePlanBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivitySavePlanDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityThirdAuthBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityUserInfoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityUserTopicBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityValidWarrantyListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityWarrantyDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityWarrantyListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityWealthAnalyzeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityWealthInsuranceBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityWealthProgressBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityWealthScoreBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityYearInsuranceCalendarBindingImpl;
import com.brivarex.fintechapp.journey.databinding.BottomSelectBindingImpl;
import com.brivarex.fintechapp.journey.databinding.DialogCraftBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountBoEditBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountBoV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongNewV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveStartBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialStartBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialTargetBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialTargetV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountStartBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAccountTargetV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentActivityListFilterBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentBenefitBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentBlankBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentCollectDingpanBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentCollectEssayBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentCollectMoningPagerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentCollectVideoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentCommentListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentDiscussAllListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentDiscussDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentFindColumnBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentFindTelegraphBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentGuideContainerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentGuideStartBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentIdeaDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentIdeaFocusBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentIdeaHomeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendAddBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentInsuranceListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentInteractivePlazaBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentLoginBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentLoginContainerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentLoginVerifyCodeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentMineAvatarBorderListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentMyFamilyInsuranceBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentNewWealthAccountBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentOneKeyLoginBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPhotoAlbumDetailsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPhotoAlbumListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPkDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPreloadBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyAnalyzeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyInsuranceBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyRateBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyTargetBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPublishIdeaBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentRetirementNewsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentSavePlanBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentSetPasswordBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentSnsEventDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentSystemPermissionBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentUserCenterBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentUserExtraContainerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentValidWarrantyListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentVideoListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentViewpagerContainerCommonBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentVoteAnswerDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentVoteDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentWaitDistributeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentWarrantyListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentWealthAnalyzeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentWealthManagerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentWealthmanagerEmptyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAccountBoShareTabBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialNewBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialNewV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialStartBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecitalBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAccountStrategyAddBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAllSearchRecommendBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemAssetFlowBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemBiaodiRootBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemBoIncomeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCityBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCityFooterBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCityHeadBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCollectDingpanBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCollectEssayBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCollectMoningPagerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCollectVideoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCommentBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCommentFooterBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFamilyPropertyAccountBookTypeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFindColumnBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFindColumnKingBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphDateBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphEmptyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphHeaderBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFundIndicatorBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFundStatusBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFundStatusEmptyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFundToolsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemFundWrapperColorBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchLikeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchLikeChildBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchLikeNullChildBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchRecommendBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchSecondBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchTelegraphLikeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchTelegraphOfflineBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIPraiseBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIPraiseVideoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIdeaDetailListPageLayoutBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIllnessProtectionBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendAccountBookBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendAddtypeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendPieColumnBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendRankingBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelFooterImageBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelNewsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelQbzBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelStationBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsFooterImageBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsImgBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsManyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsTextBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceFamilyPropertyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceFamilyTableBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceFooterImageBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceHeaderAddBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceHeaderBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceLayoutBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceLayoutEmptyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceRiskBannerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceRiskBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceRiskHeaderBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceSubRiskBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceValidBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInvestNoteDateBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemInvestNoteYearMonthBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemListEmptyBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemListEmptyTopBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemMineCommentBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyInsuranceBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyInsuranceBottomBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyInsuranceNoneBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyPieBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataFindBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPhotoPickerAlbumListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPlanNewDemandExploreReportBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemProperptyTagBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyAssetTypeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyAssociationBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyAssociationChildBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyCashBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyCashListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyEarningsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyEarningsFundBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyEarningsListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyHouseBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyHouseListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyPlatformBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyTestBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemPropertyWealthBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemRetirementNewsBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanAssociationBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanDetailBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanItemBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanSectionBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSearchAssetBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSheetListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSpecialChartBgBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemSpecialChartBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemUserTopicBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemVideoFlagBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemVideoListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountBoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountLongFundRiskAppetiteBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountSpecialDetailContainerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountSpecialDetailV2BindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewLiveBottomLinkBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewLongAccountBottomInfoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemviewLongAccountHoldingFundBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutBxqbzBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutEmojiContainerBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutHfBrandBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutIdeaDetailSimpleCommentBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutInsuranceHealthLifeBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutSimpleCommentListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.LayoutViewstubEvaluationBindingImpl;
import com.brivarex.fintechapp.journey.databinding.PopupAssociationBindingImpl;
import com.brivarex.fintechapp.journey.databinding.PopupNewHandBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ViewShareTabItemBorderBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ViewTabItemBorderBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ViewTabItemBorderBoBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityAssetFlowBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityOneKeyLoginBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityPropertySettingBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ActivityPropertyStatisticalBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentAssetFlowBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentCollectActBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentHomeNewBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyListBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyPlatformBindingImpl;
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyStatisticalBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ItemCollectEventBindingImpl;
import com.brivarex.fintechapp.journey.databinding.ViewPropertyInsuranceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout gets null from both getDataBinder overloads and 0 from getLayoutId; the class
 * never throws for it. It throws only when the layout is known but the view's tag is missing or
 * does not name that same layout. There are no instance fields, so every instance answers alike,
 * and calls only read static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 255 with no gaps: 1 to 243 in the sort order of the layout file
   * names, then the layouts added later. Zero stays unused because both lookups use 0 to mean
   * "not found". The id also picks the creation method through (id - 1) / 50. Inserting a name
   * in the middle shifts every later id by one, which can carry a layout across a group boundary;
   * its case must then move to the neighbouring createBindingGroup method.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTASSETDETAILSITEM = 1;

  /**
   * activity_account_bo_asset_share gets 2 and activity_account_bo_edit_strategy gets 3 because,
   * after the shared prefix activity_account_bo_, 'a' sorts before 'e'. Id 1 comes ahead of both
   * because "as" sorts before "bo".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBOASSETSHARE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTBOEDITSTRATEGY = 3;

  /**
   * activity_account_bo_share is 4 because 's' sorts after 'e'. activity_account_edit (5) follows
   * every activity_account_bo_ name because 'b' sorts before 'e'.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBOSHARE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTEDIT = 5;

  /**
   * activity_account_special_detail is 6 and activity_add_insuarnce is 7. "acc" sorts before "add"
   * because 'c' comes before 'd', so every activity_account_ layout comes first.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSPECIALDETAIL = 6;

  private static final int LAYOUT_ACTIVITYADDINSUARNCE = 7;

  private static final int LAYOUT_ACTIVITYALLQUESTION = 8;

  /**
   * Like every id from 1 to 50, 9 goes to createBindingGroup1, since (9 - 1) / 50 = 0.
   * activity_asset_flow sorts between 8 and 9 ("asset_f" before "asset_s") but holds 244. Giving
   * it 9 would raise every id from 9 to 243 by one and move the old id 50 into the second group.
   */
  private static final int LAYOUT_ACTIVITYASSETSHARE = 9;

  private static final int LAYOUT_ACTIVITYBINDWXPHONE = 10;

  /**
   * activity_bo_asset is 11 and activity_bind_wx_phone is 10 because "bi" sorts before "bo".
   */
  private static final int LAYOUT_ACTIVITYBOASSET = 11;

  private static final int LAYOUT_ACTIVITYCENTERPAGE = 12;

  private static final int LAYOUT_ACTIVITYDATATEMP = 13;

  /**
   * activity_family_property (14) comes before activity_first_sync_insurance (15) because "fa"
   * sorts before "fi".
   */
  private static final int LAYOUT_ACTIVITYFAMILYPROPERTY = 14;

  private static final int LAYOUT_ACTIVITYFIRSTSYNCINSURANCE = 15;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 16;

  /**
   * activity_i_praise is 17, ahead of activity_income_expend at 18, because '_' (code 95) sorts
   * before any lowercase letter, here 'n' (code 110).
   */
  private static final int LAYOUT_ACTIVITYIPRAISE = 17;

  /**
   * A name sorts before the longer names it is a prefix of. So activity_income_expend is 18, and
   * its _add and _detail variants take 19 and 20 in letter order.
   */
  private static final int LAYOUT_ACTIVITYINCOMEEXPEND = 18;

  private static final int LAYOUT_ACTIVITYINCOMEEXPENDADD = 19;

  private static final int LAYOUT_ACTIVITYINCOMEEXPENDDETAIL = 20;

  /**
   * activity_insurance_channel_new (21) follows the activity_income_expend names because "inc"
   * sorts before "ins". Within activity_insurance_, "channel" comes before "manager" (23), and
   * "manager" before "ocr" (24).
   */
  private static final int LAYOUT_ACTIVITYINSURANCECHANNELNEW = 21;

  private static final int LAYOUT_ACTIVITYINSURANCECHANNELTIPS = 22;

  private static final int LAYOUT_ACTIVITYINSURANCEMANAGER = 23;

  private static final int LAYOUT_ACTIVITYINSURANCEOCR = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  /**
   * activity_mini_center_page is 26. The later activity_one_key_login sorts between 26 and 27 ('m'
   * < 'o' < 'p') yet holds 245, outside the name order.
   */
  private static final int LAYOUT_ACTIVITYMINICENTERPAGE = 26;

  /**
   * activity_property_target is 27. activity_property_setting and activity_property_statistical
   * both sort just before it ("property_s" before "property_t") but hold 246 and 247.
   */
  private static final int LAYOUT_ACTIVITYPROPERTYTARGET = 27;

  /**
   * activity_real_name_authentication (28) comes before activity_retirement_news (29) because
   * "rea" sorts before "ret".
   */
  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 28;

  private static final int LAYOUT_ACTIVITYRETIREMENTNEWS = 29;

  private static final int LAYOUT_ACTIVITYSAVEPLAN = 30;

  private static final int LAYOUT_ACTIVITYSAVEPLANDETAIL = 31;

  private static final int LAYOUT_ACTIVITYTHIRDAUTH = 32;

  /**
   * activity_user_info (33) comes before activity_user_topic (34) because 'i' sorts before 't'.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 33;

  private static final int LAYOUT_ACTIVITYUSERTOPIC = 34;

  /**
   * activity_valid_warranty_list (35) comes before the activity_warranty_ names because 'v'
   * precedes 'w'. Those come before the activity_wealth_ names (38 to 41) because "wa" sorts
   * before "we".
   */
  private static final int LAYOUT_ACTIVITYVALIDWARRANTYLIST = 35;

  private static final int LAYOUT_ACTIVITYWARRANTYDETAIL = 36;

  private static final int LAYOUT_ACTIVITYWARRANTYLIST = 37;

  private static final int LAYOUT_ACTIVITYWEALTHANALYZE = 38;

  private static final int LAYOUT_ACTIVITYWEALTHINSURANCE = 39;

  private static final int LAYOUT_ACTIVITYWEALTHPROGRESS = 40;

  private static final int LAYOUT_ACTIVITYWEALTHSCORE = 41;

  /**
   * 42 is the last activity_ name in file-name order. The activity_ layouts numbered later take
   * 244 to 247.
   */
  private static final int LAYOUT_ACTIVITYYEARINSURANCECALENDAR = 42;

  /**
   * bottom_select is 43, after every activity_ name because 'a' precedes 'b'. It still falls in
   * the first group: (43 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BOTTOMSELECT = 43;

  /**
   * dialog_craft (44) sits between the 'b' and 'f' names. It is the last id before the fragment_
   * layouts begin at 45.
   */
  private static final int LAYOUT_DIALOGCRAFT = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTBOEDIT = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTBOV2 = 46;

  /**
   * fragment_account_long is 47. Its longer variants _asset, _fund and _fund_v2 follow at 48 to
   * 50, each shorter name ahead of the names it is a prefix of.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLONG = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTLONGASSET = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTLONGFUND = 49;

  /**
   * 50 is the last id handled by createBindingGroup1; fragment_account_long_new_v2 at 51 goes to
   * the second method. Any layout inserted by name at or before this point pushes this one to 51,
   * and its case must then move to createBindingGroup2.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLONGFUNDV2 = 50;

  /**
   * First id of createBindingGroup2: (51 - 1) / 50 = 1. "long_new" sorts after "long_fund_v2"
   * because 'n' follows 'f'.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLONGNEWV2 = 51;

  /**
   * fragment_account_reserve (52) comes first, then _start (53) and _v2 (54), because 's' precedes
   * 'v'.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTRESERVE = 52;

  private static final int LAYOUT_FRAGMENTACCOUNTRESERVESTART = 53;

  private static final int LAYOUT_FRAGMENTACCOUNTRESERVEV2 = 54;

  /**
   * The fragment_account_special names run from 55 to 59: the bare name, then _start, _target,
   * _target_v2 and _v2. They are ordered by the first character that differs after "special".
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSPECIAL = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTSPECIALSTART = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTSPECIALTARGET = 57;

  private static final int LAYOUT_FRAGMENTACCOUNTSPECIALTARGETV2 = 58;

  private static final int LAYOUT_FRAGMENTACCOUNTSPECIALV2 = 59;

  /**
   * fragment_account_start (60) comes after every fragment_account_special name because "sp" sorts
   * before "st".
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSTART = 60;

  private static final int LAYOUT_FRAGMENTACCOUNTTARGETV2 = 61;

  /**
   * fragment_activity_list_filter is 62; "acc" sorts before "act", so all fragment_account_ names
   * come first. The later fragment_asset_flow sorts between 62 and 63 ("ac" < "as" < "be") but
   * holds 248.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYLISTFILTER = 62;

  private static final int LAYOUT_FRAGMENTBENEFIT = 63;

  private static final int LAYOUT_FRAGMENTBLANK = 64;

  /**
   * fragment_collect_dingpan is 65. The later fragment_collect_act sorts just before it
   * ("collect_a" before "collect_d") but holds 249.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTDINGPAN = 65;

  private static final int LAYOUT_FRAGMENTCOLLECTESSAY = 66;

  private static final int LAYOUT_FRAGMENTCOLLECTMONINGPAGER = 67;

  private static final int LAYOUT_FRAGMENTCOLLECTVIDEO = 68;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 69;

  private static final int LAYOUT_FRAGMENTDISCUSSALLLIST = 70;

  private static final int LAYOUT_FRAGMENTDISCUSSDETAIL = 71;

  private static final int LAYOUT_FRAGMENTFINDCOLUMN = 72;

  private static final int LAYOUT_FRAGMENTFINDTELEGRAPH = 73;

  private static final int LAYOUT_FRAGMENTGUIDECONTAINER = 74;

  /**
   * fragment_guide_start is 75 and fragment_idea_detail is 76. The later fragment_home_new sorts
   * between them ('g' < 'h' < 'i') yet holds 250, the last id of createBindingGroup5.
   */
  private static final int LAYOUT_FRAGMENTGUIDESTART = 75;

  private static final int LAYOUT_FRAGMENTIDEADETAIL = 76;

  private static final int LAYOUT_FRAGMENTIDEAFOCUS = 77;

  private static final int LAYOUT_FRAGMENTIDEAHOME = 78;

  /**
   * fragment_income_expend (79) is handled by createBindingGroup2, since (79 - 1) / 50 = 1.
   * activity_income_expend (18) goes to createBindingGroup1; each has its own tag and binding
   * class.
   */
  private static final int LAYOUT_FRAGMENTINCOMEEXPEND = 79;

  private static final int LAYOUT_FRAGMENTINCOMEEXPENDADD = 80;

  private static final int LAYOUT_FRAGMENTINSURANCELIST = 81;

  private static final int LAYOUT_FRAGMENTINTERACTIVEPLAZA = 82;

  /**
   * fragment_login (83) and the two longer names login_container (84) and login_verify_code (85)
   * keep the shorter-first order. activity_login at 25 is a separate layout with its own tag.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 83;

  private static final int LAYOUT_FRAGMENTLOGINCONTAINER = 84;

  private static final int LAYOUT_FRAGMENTLOGINVERIFYCODE = 85;

  private static final int LAYOUT_FRAGMENTMINEAVATARBORDERLIST = 86;

  private static final int LAYOUT_FRAGMENTMINECOMMENTLIST = 87;

  private static final int LAYOUT_FRAGMENTMYFAMILYINSURANCE = 88;

  private static final int LAYOUT_FRAGMENTNEWWEALTHACCOUNT = 89;

  /**
   * fragment_one_key_login is 90 and activity_one_key_login is 245. The two share a base name but
   * land in different creation methods, createBindingGroup2 and createBindingGroup5.
   */
  private static final int LAYOUT_FRAGMENTONEKEYLOGIN = 90;

  private static final int LAYOUT_FRAGMENTPHOTOALBUMDETAILS = 91;

  private static final int LAYOUT_FRAGMENTPHOTOALBUMLIST = 92;

  private static final int LAYOUT_FRAGMENTPKDETAIL = 93;

  private static final int LAYOUT_FRAGMENTPRELOAD = 94;

  /**
   * fragment_property_analyze (95) follows fragment_preload (94) because "pre" sorts before "pro".
   * The later fragment_property_list and fragment_property_platform sort between 96 and 97, and
   * fragment_property_statistical sorts between 97 and 98, yet they hold 251 to 253.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYANALYZE = 95;

  private static final int LAYOUT_FRAGMENTPROPERTYINSURANCE = 96;

  private static final int LAYOUT_FRAGMENTPROPERTYRATE = 97;

  private static final int LAYOUT_FRAGMENTPROPERTYTARGET = 98;

  private static final int LAYOUT_FRAGMENTPUBLISHIDEA = 99;

  /**
   * 100 is the last id of createBindingGroup2: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTRETIREMENTNEWS = 100;

  /**
   * First id of createBindingGroup3: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSAVEPLAN = 101;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 102;

  private static final int LAYOUT_FRAGMENTSNSEVENTDETAIL = 103;

  private static final int LAYOUT_FRAGMENTSYSTEMPERMISSION = 104;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 105;

  private static final int LAYOUT_FRAGMENTUSEREXTRACONTAINER = 106;

  private static final int LAYOUT_FRAGMENTVALIDWARRANTYLIST = 107;

  /**
   * fragment_video_list (108) comes before fragment_viewpager_container_common (109) because "vid"
   * sorts before "vie".
   */
  private static final int LAYOUT_FRAGMENTVIDEOLIST = 108;

  private static final int LAYOUT_FRAGMENTVIEWPAGERCONTAINERCOMMON = 109;

  /**
   * fragment_vote_answer_detail (110) comes before fragment_vote_detail (111) because 'a' sorts
   * before 'd'.
   */
  private static final int LAYOUT_FRAGMENTVOTEANSWERDETAIL = 110;

  private static final int LAYOUT_FRAGMENTVOTEDETAIL = 111;

  private static final int LAYOUT_FRAGMENTWAITDISTRIBUTE = 112;

  private static final int LAYOUT_FRAGMENTWARRANTYLIST = 113;

  private static final int LAYOUT_FRAGMENTWEALTHANALYZE = 114;

  /**
   * fragment_wealth_manager is 115 and fragment_wealthmanager_empty is 116. After "wealth", '_'
   * (95) sorts before 'm' (109).
   */
  private static final int LAYOUT_FRAGMENTWEALTHMANAGER = 115;

  private static final int LAYOUT_FRAGMENTWEALTHMANAGEREMPTY = 116;

  /**
   * 117 starts the item_ names, which follow every fragment_ name because 'f' precedes 'i'.
   */
  private static final int LAYOUT_ITEMACCOUNTBOSHARETAB = 117;

  private static final int LAYOUT_ITEMACCOUNTSPECIALNEW = 118;

  private static final int LAYOUT_ITEMACCOUNTSPECIALNEWV2 = 119;

  private static final int LAYOUT_ITEMACCOUNTSPECIALSTART = 120;

  /**
   * item_account_specital is 121, after all item_account_special_ names. Comparing "speci" plus
   * 'a' with "speci" plus 't', 'a' sorts first.
   */
  private static final int LAYOUT_ITEMACCOUNTSPECITAL = 121;

  private static final int LAYOUT_ITEMACCOUNTSTRATEGYADD = 122;

  /**
   * item_all_search_recommend (123) follows the item_account_ names because "acc" sorts before
   * "all".
   */
  private static final int LAYOUT_ITEMALLSEARCHRECOMMEND = 123;

  /**
   * item_asset_flow is 124, in the third group since (124 - 1) / 50 = 2. activity_asset_flow (244)
   * and fragment_asset_flow (248) are separate layouts, handled in createBindingGroup5.
   */
  private static final int LAYOUT_ITEMASSETFLOW = 124;

  private static final int LAYOUT_ITEMBIAODIROOT = 125;

  private static final int LAYOUT_ITEMBOINCOME = 126;

  /**
   * item_city (127) comes before item_city_footer (128) and item_city_head (129). A tag lookup for
   * "layout/item_city_0" gives R.layout.item_city, which maps to 127 and then to
   * createBindingGroup3, since 126 / 50 = 2.
   */
  private static final int LAYOUT_ITEMCITY = 127;

  private static final int LAYOUT_ITEMCITYFOOTER = 128;

  private static final int LAYOUT_ITEMCITYHEAD = 129;

  /**
   * item_collect_dingpan is 130 and item_collect_essay is 131. The later item_collect_event sorts
   * between 131 and 132 ('s' < 'v', then "event" before "moning") but holds 254.
   */
  private static final int LAYOUT_ITEMCOLLECTDINGPAN = 130;

  private static final int LAYOUT_ITEMCOLLECTESSAY = 131;

  private static final int LAYOUT_ITEMCOLLECTMONINGPAGER = 132;

  private static final int LAYOUT_ITEMCOLLECTVIDEO = 133;

  /**
   * item_comment (134) comes before item_comment_footer (135), the shorter name first.
   */
  private static final int LAYOUT_ITEMCOMMENT = 134;

  private static final int LAYOUT_ITEMCOMMENTFOOTER = 135;

  private static final int LAYOUT_ITEMENTERASSETS = 136;

  private static final int LAYOUT_ITEMFAMILYPROPERTYACCOUNTBOOKTYPE = 137;

  /**
   * item_find_column (138) comes first, then item_find_column_king (139). The item_find_telegraph
   * names follow from 140 to 143, with the suffixes _date, _empty and _header in letter order.
   */
  private static final int LAYOUT_ITEMFINDCOLUMN = 138;

  private static final int LAYOUT_ITEMFINDCOLUMNKING = 139;

  private static final int LAYOUT_ITEMFINDTELEGRAPH = 140;

  private static final int LAYOUT_ITEMFINDTELEGRAPHDATE = 141;

  private static final int LAYOUT_ITEMFINDTELEGRAPHEMPTY = 142;

  private static final int LAYOUT_ITEMFINDTELEGRAPHHEADER = 143;

  /**
   * The item_fund_ names fill 144 to 148. item_fund_status (145) comes before
   * item_fund_status_empty (146), and "status" comes before "tools", which comes before "wrapper".
   */
  private static final int LAYOUT_ITEMFUNDINDICATOR = 144;

  private static final int LAYOUT_ITEMFUNDSTATUS = 145;

  private static final int LAYOUT_ITEMFUNDSTATUSEMPTY = 146;

  private static final int LAYOUT_ITEMFUNDTOOLS = 147;

  private static final int LAYOUT_ITEMFUNDWRAPPERCOLOR = 148;

  /**
   * item_home_search_like (149) starts a run of seven item_home_search_ names that crosses a group
   * boundary. 149 and 150 go to createBindingGroup3; 151 to 155 go to createBindingGroup4.
   */
  private static final int LAYOUT_ITEMHOMESEARCHLIKE = 149;

  /**
   * 150 is the last id of createBindingGroup3: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMHOMESEARCHLIKECHILD = 150;

  /**
   * First id of createBindingGroup4: (151 - 1) / 50 = 3. "like_child" sorts before
   * "like_null_child" because 'c' precedes 'n'.
   */
  private static final int LAYOUT_ITEMHOMESEARCHLIKENULLCHILD = 151;

  private static final int LAYOUT_ITEMHOMESEARCHRECOMMEND = 152;

  private static final int LAYOUT_ITEMHOMESEARCHSECOND = 153;

  private static final int LAYOUT_ITEMHOMESEARCHTELEGRAPHLIKE = 154;

  private static final int LAYOUT_ITEMHOMESEARCHTELEGRAPHOFFLINE = 155;

  /**
   * item_i_praise (156) and item_i_praise_video (157) come before
   * item_idea_detail_list_page_layout (158) because '_' sorts before 'd'.
   */
  private static final int LAYOUT_ITEMIPRAISE = 156;

  private static final int LAYOUT_ITEMIPRAISEVIDEO = 157;

  private static final int LAYOUT_ITEMIDEADETAILLISTPAGELAYOUT = 158;

  /**
   * (159 - 1) / 50 = 3, so the single-view path reaches this layout through createBindingGroup4.
   * It is also the only case in the View[] overload of getDataBinder, and its binding class is
   * built from a View array on both paths.
   */
  private static final int LAYOUT_ITEMILLNESSPROTECTION = 159;

  /**
   * item_income_expend_account_book (160) follows item_illness_protection because "ill" sorts
   * before "inc". Its _addtype sibling is 161 because "ac" precedes "ad".
   */
  private static final int LAYOUT_ITEMINCOMEEXPENDACCOUNTBOOK = 160;

  private static final int LAYOUT_ITEMINCOMEEXPENDADDTYPE = 161;

  private static final int LAYOUT_ITEMINCOMEEXPENDPIECOLUMN = 162;

  private static final int LAYOUT_ITEMINCOMEEXPENDRANKING = 163;

  /**
   * The item_insurance_channel_ names take 164 to 171. They are footer_image, news, qbz and
   * station, then four tips_ names whose suffixes footer_image, img, many and text are in letter
   * order.
   */
  private static final int LAYOUT_ITEMINSURANCECHANNELFOOTERIMAGE = 164;

  private static final int LAYOUT_ITEMINSURANCECHANNELNEWS = 165;

  private static final int LAYOUT_ITEMINSURANCECHANNELQBZ = 166;

  private static final int LAYOUT_ITEMINSURANCECHANNELSTATION = 167;

  private static final int LAYOUT_ITEMINSURANCECHANNELTIPSFOOTERIMAGE = 168;

  private static final int LAYOUT_ITEMINSURANCECHANNELTIPSIMG = 169;

  private static final int LAYOUT_ITEMINSURANCECHANNELTIPSMANY = 170;

  private static final int LAYOUT_ITEMINSURANCECHANNELTIPSTEXT = 171;

  /**
   * item_insurance_family_property (172) and family_table (173) come after all the channel names
   * because 'c' precedes 'f'. They come before item_insurance_footer_image (174) because "fa"
   * sorts before "fo".
   */
  private static final int LAYOUT_ITEMINSURANCEFAMILYPROPERTY = 172;

  private static final int LAYOUT_ITEMINSURANCEFAMILYTABLE = 173;

  private static final int LAYOUT_ITEMINSURANCEFOOTERIMAGE = 174;

  /**
   * item_insurance_header (175) is a prefix of item_insurance_header_add (176) and so sorts first.
   */
  private static final int LAYOUT_ITEMINSURANCEHEADER = 175;

  private static final int LAYOUT_ITEMINSURANCEHEADERADD = 176;

  private static final int LAYOUT_ITEMINSURANCELAYOUT = 177;

  private static final int LAYOUT_ITEMINSURANCELAYOUTEMPTY = 178;

  /**
   * item_insurance_risk (179) comes first, then _banner (180) and _header (181).
   * item_insurance_sub_risk (182) follows because 'r' precedes 's'.
   */
  private static final int LAYOUT_ITEMINSURANCERISK = 179;

  private static final int LAYOUT_ITEMINSURANCERISKBANNER = 180;

  private static final int LAYOUT_ITEMINSURANCERISKHEADER = 181;

  private static final int LAYOUT_ITEMINSURANCESUBRISK = 182;

  private static final int LAYOUT_ITEMINSURANCEVALID = 183;

  /**
   * item_invest_note_date (184) follows every item_insurance_ name because "ins" sorts before
   * "inv".
   */
  private static final int LAYOUT_ITEMINVESTNOTEDATE = 184;

  private static final int LAYOUT_ITEMINVESTNOTEYEARMONTH = 185;

  private static final int LAYOUT_ITEMLISTEMPTY = 186;

  private static final int LAYOUT_ITEMLISTEMPTYTOP = 187;

  private static final int LAYOUT_ITEMMINECOMMENT = 188;

  /**
   * item_monthly_insurance (189) comes after item_mine_comment (188) because "mi" sorts before
   * "mo". Its _bottom and _none variants follow at 190 and 191, then item_monthly_pie at 192.
   */
  private static final int LAYOUT_ITEMMONTHLYINSURANCE = 189;

  private static final int LAYOUT_ITEMMONTHLYINSURANCEBOTTOM = 190;

  private static final int LAYOUT_ITEMMONTHLYINSURANCENONE = 191;

  private static final int LAYOUT_ITEMMONTHLYPIE = 192;

  private static final int LAYOUT_ITEMNOMOREDATA = 193;

  private static final int LAYOUT_ITEMNOMOREDATAFIND = 194;

  private static final int LAYOUT_ITEMPHOTOPICKERALBUMLIST = 195;

  private static final int LAYOUT_ITEMPLANNEWDEMANDEXPLOREREPORT = 196;

  /**
   * item_properpty_tag is 197 and item_property_asset_type is 198. After "proper", 'p' (112) sorts
   * before 't' (116), so this name comes before every item_property_ name.
   */
  private static final int LAYOUT_ITEMPROPERPTYTAG = 197;

  private static final int LAYOUT_ITEMPROPERTYASSETTYPE = 198;

  private static final int LAYOUT_ITEMPROPERTYASSOCIATION = 199;

  /**
   * 200 is the last id of createBindingGroup4: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMPROPERTYASSOCIATIONCHILD = 200;

  /**
   * Id 201 opens the fifth group, since (201 - 1) / 50 = 4. That group runs to 250; ids 251 to
   * 255 form the sixth.
   */
  private static final int LAYOUT_ITEMPROPERTYCASH = 201;

  /**
   * item_property_cash_list (202) follows item_property_cash (201), the shorter name first. Both
   * are in createBindingGroup5.
   */
  private static final int LAYOUT_ITEMPROPERTYCASHLIST = 202;

  private static final int LAYOUT_ITEMPROPERTYEARNINGS = 203;

  private static final int LAYOUT_ITEMPROPERTYEARNINGSFUND = 204;

  private static final int LAYOUT_ITEMPROPERTYEARNINGSLIST = 205;

  private static final int LAYOUT_ITEMPROPERTYHOUSE = 206;

  private static final int LAYOUT_ITEMPROPERTYHOUSELIST = 207;

  /**
   * item_property_list (208) comes after the _house names because 'h' precedes 'l'. It comes
   * before item_property_platform (209) because 'l' precedes 'p'.
   */
  private static final int LAYOUT_ITEMPROPERTYLIST = 208;

  private static final int LAYOUT_ITEMPROPERTYPLATFORM = 209;

  private static final int LAYOUT_ITEMPROPERTYTEST = 210;

  private static final int LAYOUT_ITEMPROPERTYWEALTH = 211;

  /**
   * item_retirement_news (212) ends the item_property_ run because "pro" sorts before "ret".
   */
  private static final int LAYOUT_ITEMRETIREMENTNEWS = 212;

  private static final int LAYOUT_ITEMSAVEPLANASSOCIATION = 213;

  private static final int LAYOUT_ITEMSAVEPLANDETAIL = 214;

  private static final int LAYOUT_ITEMSAVEPLANITEM = 215;

  private static final int LAYOUT_ITEMSAVEPLANSECTION = 216;

  /**
   * item_search_asset (217) comes before item_sheet_list (218) because "se" sorts before "sh".
   */
  private static final int LAYOUT_ITEMSEARCHASSET = 217;

  private static final int LAYOUT_ITEMSHEETLIST = 218;

  /**
   * item_special_chart (219) is a prefix of item_special_chart_bg (220) and so sorts first.
   */
  private static final int LAYOUT_ITEMSPECIALCHART = 219;

  private static final int LAYOUT_ITEMSPECIALCHARTBG = 220;

  private static final int LAYOUT_ITEMTABRECYCLERVIEW = 221;

  private static final int LAYOUT_ITEMUSERTOPIC = 222;

  private static final int LAYOUT_ITEMVIDEOFLAG = 223;

  private static final int LAYOUT_ITEMVIDEOLIST = 224;

  /**
   * itemview_account_bo (225) follows every item_ name. Comparing "item_" with "itemv", '_' (95)
   * sorts before 'v' (118).
   */
  private static final int LAYOUT_ITEMVIEWACCOUNTBO = 225;

  private static final int LAYOUT_ITEMVIEWACCOUNTLONGFUNDRISKAPPETITE = 226;

  private static final int LAYOUT_ITEMVIEWACCOUNTSPECIALDETAILCONTAINER = 227;

  private static final int LAYOUT_ITEMVIEWACCOUNTSPECIALDETAILV2 = 228;

  /**
   * itemview_live_bottom_link (229) comes before the itemview_long_account_ names because "li"
   * sorts before "lo".
   */
  private static final int LAYOUT_ITEMVIEWLIVEBOTTOMLINK = 229;

  private static final int LAYOUT_ITEMVIEWLONGACCOUNTBOTTOMINFO = 230;

  private static final int LAYOUT_ITEMVIEWLONGACCOUNTHOLDINGFUND = 231;

  /**
   * layout_bxqbz (232) opens the layout_ names, which follow the itemview_ names because 'i'
   * precedes 'l'.
   */
  private static final int LAYOUT_LAYOUTBXQBZ = 232;

  private static final int LAYOUT_LAYOUTEMOJICONTAINER = 233;

  private static final int LAYOUT_LAYOUTHFBRAND = 234;

  private static final int LAYOUT_LAYOUTIDEADETAILSIMPLECOMMENT = 235;

  private static final int LAYOUT_LAYOUTINSURANCEHEALTHLIFE = 236;

  private static final int LAYOUT_LAYOUTSIMPLECOMMENTLIST = 237;

  private static final int LAYOUT_LAYOUTVIEWSTUBEVALUATION = 238;

  /**
   * popup_association (239) and popup_new_hand (240) sit between the layout_ and view_ names. The
   * later view_property_insurance sorts between 240 and 241 ("view_p" before "view_s") but holds
   * 255.
   */
  private static final int LAYOUT_POPUPASSOCIATION = 239;

  private static final int LAYOUT_POPUPNEWHAND = 240;

  /**
   * view_share_tab_item_border (241) comes before view_tab_item_border (242) because 's' sorts
   * before 't'.
   */
  private static final int LAYOUT_VIEWSHARETABITEMBORDER = 241;

  private static final int LAYOUT_VIEWTABITEMBORDER = 242;

  /**
   * 243 is the last id in file-name order; the ids after it are the layouts added later.
   */
  private static final int LAYOUT_VIEWTABITEMBORDERBO = 243;

  /**
   * First of the layouts numbered after the sorted run. The twelve ids from 244 to 255 run in name
   * order among themselves: the activity_ names, then fragment_, then item_, then view_. 244 still
   * goes to createBindingGroup5 because (244 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ACTIVITYASSETFLOW = 244;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 245;

  /**
   * activity_property_setting (246) comes before activity_property_statistical (247) because "se"
   * sorts before "st".
   */
  private static final int LAYOUT_ACTIVITYPROPERTYSETTING = 246;

  private static final int LAYOUT_ACTIVITYPROPERTYSTATISTICAL = 247;

  /**
   * fragment_asset_flow (248) shares its suffix with item_asset_flow (124) and activity_asset_flow
   * (244). All three are separate layouts with separate tags and constants.
   */
  private static final int LAYOUT_FRAGMENTASSETFLOW = 248;

  private static final int LAYOUT_FRAGMENTCOLLECTACT = 249;

  /**
   * 250 is the highest id createBindingGroup5 handles: (250 - 1) / 50 = 4. Its case sits in that
   * method with the 201 to 243 block, not with the later layouts from 251.
   */
  private static final int LAYOUT_FRAGMENTHOMENEW = 250;

  /**
   * First id of createBindingGroup6: (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYLIST = 251;

  private static final int LAYOUT_FRAGMENTPROPERTYPLATFORM = 252;

  private static final int LAYOUT_FRAGMENTPROPERTYSTATISTICAL = 253;

  /**
   * item_collect_event (254) is an item_ layout, but because it is numbered after the sorted run
   * it lands in createBindingGroup6, not near item_collect_essay at 131.
   */
  private static final int LAYOUT_ITEMCOLLECTEVENT = 254;

  /**
   * 255 is the highest local id. A new id 256 would still map to createBindingGroup6, since 255 /
   * 50 = 5. Id 301 would give 6, which no case in getDataBinder handles, so that layout would get
   * null.
   */
  private static final int LAYOUT_VIEWPROPERTYINSURANCE = 255;

  /**
   * Maps an R.layout id to the local id above. It is filled once by the static block below when
   * this class is initialised and is not written again in this class. The capacity of 255 matches
   * the number of puts; SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  static {
    // Each put pairs an R.layout value, whose number comes from the resource table rather than
    // this class, with a local id from the constants. Swapping the right-hand constants of two
    // puts would send each layout's view to the other's case, where the tag check throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_asset_details_item, LAYOUT_ACTIVITYACCOUNTASSETDETAILSITEM);
    // The puts run in the same order as the constants, so reading down this block gives local ids
    // 1, 2, 3 and so on. A gap or repeat here breaks the mapping for the layouts involved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bo_asset_share, LAYOUT_ACTIVITYACCOUNTBOASSETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bo_edit_strategy, LAYOUT_ACTIVITYACCOUNTBOEDITSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bo_share, LAYOUT_ACTIVITYACCOUNTBOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_edit, LAYOUT_ACTIVITYACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_special_detail, LAYOUT_ACTIVITYACCOUNTSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_insuarnce, LAYOUT_ACTIVITYADDINSUARNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_question, LAYOUT_ACTIVITYALLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_share, LAYOUT_ACTIVITYASSETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wx_phone, LAYOUT_ACTIVITYBINDWXPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_asset, LAYOUT_ACTIVITYBOASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center_page, LAYOUT_ACTIVITYCENTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_temp, LAYOUT_ACTIVITYDATATEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_property, LAYOUT_ACTIVITYFAMILYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_sync_insurance, LAYOUT_ACTIVITYFIRSTSYNCINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_praise, LAYOUT_ACTIVITYIPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_expend, LAYOUT_ACTIVITYINCOMEEXPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_expend_add, LAYOUT_ACTIVITYINCOMEEXPENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_expend_detail, LAYOUT_ACTIVITYINCOMEEXPENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_channel_new, LAYOUT_ACTIVITYINSURANCECHANNELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_channel_tips, LAYOUT_ACTIVITYINSURANCECHANNELTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_manager, LAYOUT_ACTIVITYINSURANCEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_ocr, LAYOUT_ACTIVITYINSURANCEOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_center_page, LAYOUT_ACTIVITYMINICENTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_target, LAYOUT_ACTIVITYPROPERTYTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retirement_news, LAYOUT_ACTIVITYRETIREMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_plan, LAYOUT_ACTIVITYSAVEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_plan_detail, LAYOUT_ACTIVITYSAVEPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_auth, LAYOUT_ACTIVITYTHIRDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_topic, LAYOUT_ACTIVITYUSERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valid_warranty_list, LAYOUT_ACTIVITYVALIDWARRANTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warranty_detail, LAYOUT_ACTIVITYWARRANTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warranty_list, LAYOUT_ACTIVITYWARRANTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_analyze, LAYOUT_ACTIVITYWEALTHANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_insurance, LAYOUT_ACTIVITYWEALTHINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_progress, LAYOUT_ACTIVITYWEALTHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_score, LAYOUT_ACTIVITYWEALTHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_year_insurance_calendar, LAYOUT_ACTIVITYYEARINSURANCECALENDAR);
    // bottom_select maps to 43. Like any local id from 1 to 50, it is dispatched to
    // createBindingGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select, LAYOUT_BOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_craft, LAYOUT_DIALOGCRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_bo_edit, LAYOUT_FRAGMENTACCOUNTBOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_bo_v2, LAYOUT_FRAGMENTACCOUNTBOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_long, LAYOUT_FRAGMENTACCOUNTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_long_asset, LAYOUT_FRAGMENTACCOUNTLONGASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_long_fund, LAYOUT_FRAGMENTACCOUNTLONGFUND);
    // Maps to 50, the last id of the first group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_long_fund_v2, LAYOUT_FRAGMENTACCOUNTLONGFUNDV2);
    // Maps to 51, the first id of the second group. This put and the one above mark the boundary
    // that (id - 1) / 50 draws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_long_new_v2, LAYOUT_FRAGMENTACCOUNTLONGNEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_reserve, LAYOUT_FRAGMENTACCOUNTRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_reserve_start, LAYOUT_FRAGMENTACCOUNTRESERVESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_reserve_v2, LAYOUT_FRAGMENTACCOUNTRESERVEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_special, LAYOUT_FRAGMENTACCOUNTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_special_start, LAYOUT_FRAGMENTACCOUNTSPECIALSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_special_target, LAYOUT_FRAGMENTACCOUNTSPECIALTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_special_target_v2, LAYOUT_FRAGMENTACCOUNTSPECIALTARGETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_special_v2, LAYOUT_FRAGMENTACCOUNTSPECIALV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_start, LAYOUT_FRAGMENTACCOUNTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_target_v2, LAYOUT_FRAGMENTACCOUNTTARGETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list_filter, LAYOUT_FRAGMENTACTIVITYLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_dingpan, LAYOUT_FRAGMENTCOLLECTDINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_essay, LAYOUT_FRAGMENTCOLLECTESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_moning_pager, LAYOUT_FRAGMENTCOLLECTMONINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_video, LAYOUT_FRAGMENTCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_all_list, LAYOUT_FRAGMENTDISCUSSALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_detail, LAYOUT_FRAGMENTDISCUSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_column, LAYOUT_FRAGMENTFINDCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_telegraph, LAYOUT_FRAGMENTFINDTELEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_container, LAYOUT_FRAGMENTGUIDECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_start, LAYOUT_FRAGMENTGUIDESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_detail, LAYOUT_FRAGMENTIDEADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_focus, LAYOUT_FRAGMENTIDEAFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_home, LAYOUT_FRAGMENTIDEAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_expend, LAYOUT_FRAGMENTINCOMEEXPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_expend_add, LAYOUT_FRAGMENTINCOMEEXPENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_list, LAYOUT_FRAGMENTINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive_plaza, LAYOUT_FRAGMENTINTERACTIVEPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_container, LAYOUT_FRAGMENTLOGINCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verify_code, LAYOUT_FRAGMENTLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_avatar_border_list, LAYOUT_FRAGMENTMINEAVATARBORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_comment_list, LAYOUT_FRAGMENTMINECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family_insurance, LAYOUT_FRAGMENTMYFAMILYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_wealth_account, LAYOUT_FRAGMENTNEWWEALTHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_key_login, LAYOUT_FRAGMENTONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_album_details, LAYOUT_FRAGMENTPHOTOALBUMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_album_list, LAYOUT_FRAGMENTPHOTOALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_detail, LAYOUT_FRAGMENTPKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preload, LAYOUT_FRAGMENTPRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_analyze, LAYOUT_FRAGMENTPROPERTYANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_insurance, LAYOUT_FRAGMENTPROPERTYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_rate, LAYOUT_FRAGMENTPROPERTYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_target, LAYOUT_FRAGMENTPROPERTYTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_idea, LAYOUT_FRAGMENTPUBLISHIDEA);
    // Maps to 100, the last id handled by createBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retirement_news, LAYOUT_FRAGMENTRETIREMENTNEWS);
    // Maps to 101, the first id handled by createBindingGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_plan, LAYOUT_FRAGMENTSAVEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sns_event_detail, LAYOUT_FRAGMENTSNSEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_permission, LAYOUT_FRAGMENTSYSTEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_extra_container, LAYOUT_FRAGMENTUSEREXTRACONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valid_warranty_list, LAYOUT_FRAGMENTVALIDWARRANTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager_container_common, LAYOUT_FRAGMENTVIEWPAGERCONTAINERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_answer_detail, LAYOUT_FRAGMENTVOTEANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_detail, LAYOUT_FRAGMENTVOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_distribute, LAYOUT_FRAGMENTWAITDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warranty_list, LAYOUT_FRAGMENTWARRANTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_analyze, LAYOUT_FRAGMENTWEALTHANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_manager, LAYOUT_FRAGMENTWEALTHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealthmanager_empty, LAYOUT_FRAGMENTWEALTHMANAGEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_bo_share_tab, LAYOUT_ITEMACCOUNTBOSHARETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_special_new, LAYOUT_ITEMACCOUNTSPECIALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_special_new_v2, LAYOUT_ITEMACCOUNTSPECIALNEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_special_start, LAYOUT_ITEMACCOUNTSPECIALSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_specital, LAYOUT_ITEMACCOUNTSPECITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_strategy_add, LAYOUT_ITEMACCOUNTSTRATEGYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_recommend, LAYOUT_ITEMALLSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_flow, LAYOUT_ITEMASSETFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biaodi_root, LAYOUT_ITEMBIAODIROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bo_income, LAYOUT_ITEMBOINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_footer, LAYOUT_ITEMCITYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_head, LAYOUT_ITEMCITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_dingpan, LAYOUT_ITEMCOLLECTDINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_essay, LAYOUT_ITEMCOLLECTESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_moning_pager, LAYOUT_ITEMCOLLECTMONINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_video, LAYOUT_ITEMCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_footer, LAYOUT_ITEMCOMMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enter_assets, LAYOUT_ITEMENTERASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_property_account_book_type, LAYOUT_ITEMFAMILYPROPERTYACCOUNTBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_column, LAYOUT_ITEMFINDCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_column_king, LAYOUT_ITEMFINDCOLUMNKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_telegraph, LAYOUT_ITEMFINDTELEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_telegraph_date, LAYOUT_ITEMFINDTELEGRAPHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_telegraph_empty, LAYOUT_ITEMFINDTELEGRAPHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_telegraph_header, LAYOUT_ITEMFINDTELEGRAPHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_indicator, LAYOUT_ITEMFUNDINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_status, LAYOUT_ITEMFUNDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_status_empty, LAYOUT_ITEMFUNDSTATUSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_tools, LAYOUT_ITEMFUNDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_wrapper_color, LAYOUT_ITEMFUNDWRAPPERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_like, LAYOUT_ITEMHOMESEARCHLIKE);
    // Maps to 150, the last id of createBindingGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_like_child, LAYOUT_ITEMHOMESEARCHLIKECHILD);
    // Maps to 151, the first id of createBindingGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_like_null_child, LAYOUT_ITEMHOMESEARCHLIKENULLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_recommend, LAYOUT_ITEMHOMESEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_second, LAYOUT_ITEMHOMESEARCHSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_telegraph_like, LAYOUT_ITEMHOMESEARCHTELEGRAPHLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_telegraph_offline, LAYOUT_ITEMHOMESEARCHTELEGRAPHOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_i_praise, LAYOUT_ITEMIPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_i_praise_video, LAYOUT_ITEMIPRAISEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_idea_detail_list_page_layout, LAYOUT_ITEMIDEADETAILLISTPAGELAYOUT);
    // Maps to 159. This is the only layout whose R.layout value also leads to a binding in the
    // View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_illness_protection, LAYOUT_ITEMILLNESSPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_expend_account_book, LAYOUT_ITEMINCOMEEXPENDACCOUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_expend_addtype, LAYOUT_ITEMINCOMEEXPENDADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_expend_pie_column, LAYOUT_ITEMINCOMEEXPENDPIECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_expend_ranking, LAYOUT_ITEMINCOMEEXPENDRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_footer_image, LAYOUT_ITEMINSURANCECHANNELFOOTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_news, LAYOUT_ITEMINSURANCECHANNELNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_qbz, LAYOUT_ITEMINSURANCECHANNELQBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_station, LAYOUT_ITEMINSURANCECHANNELSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_tips_footer_image, LAYOUT_ITEMINSURANCECHANNELTIPSFOOTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_tips_img, LAYOUT_ITEMINSURANCECHANNELTIPSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_tips_many, LAYOUT_ITEMINSURANCECHANNELTIPSMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_channel_tips_text, LAYOUT_ITEMINSURANCECHANNELTIPSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_family_property, LAYOUT_ITEMINSURANCEFAMILYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_family_table, LAYOUT_ITEMINSURANCEFAMILYTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_footer_image, LAYOUT_ITEMINSURANCEFOOTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_header, LAYOUT_ITEMINSURANCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_header_add, LAYOUT_ITEMINSURANCEHEADERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_layout, LAYOUT_ITEMINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_layout_empty, LAYOUT_ITEMINSURANCELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_risk, LAYOUT_ITEMINSURANCERISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_risk_banner, LAYOUT_ITEMINSURANCERISKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_risk_header, LAYOUT_ITEMINSURANCERISKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_sub_risk, LAYOUT_ITEMINSURANCESUBRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_valid, LAYOUT_ITEMINSURANCEVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invest_note_date, LAYOUT_ITEMINVESTNOTEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invest_note_year_month, LAYOUT_ITEMINVESTNOTEYEARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty, LAYOUT_ITEMLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty_top, LAYOUT_ITEMLISTEMPTYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_comment, LAYOUT_ITEMMINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_insurance, LAYOUT_ITEMMONTHLYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_insurance_bottom, LAYOUT_ITEMMONTHLYINSURANCEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_insurance_none, LAYOUT_ITEMMONTHLYINSURANCENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_pie, LAYOUT_ITEMMONTHLYPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data, LAYOUT_ITEMNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data_find, LAYOUT_ITEMNOMOREDATAFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_picker_album_list, LAYOUT_ITEMPHOTOPICKERALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_new_demand_explore_report, LAYOUT_ITEMPLANNEWDEMANDEXPLOREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_properpty_tag, LAYOUT_ITEMPROPERPTYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_asset_type, LAYOUT_ITEMPROPERTYASSETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_association, LAYOUT_ITEMPROPERTYASSOCIATION);
    // Maps to 200, the last id of createBindingGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_association_child, LAYOUT_ITEMPROPERTYASSOCIATIONCHILD);
    // Maps to 201, the first id of createBindingGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_cash, LAYOUT_ITEMPROPERTYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_cash_list, LAYOUT_ITEMPROPERTYCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_earnings, LAYOUT_ITEMPROPERTYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_earnings_fund, LAYOUT_ITEMPROPERTYEARNINGSFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_earnings_list, LAYOUT_ITEMPROPERTYEARNINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_house, LAYOUT_ITEMPROPERTYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_house_list, LAYOUT_ITEMPROPERTYHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_list, LAYOUT_ITEMPROPERTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_platform, LAYOUT_ITEMPROPERTYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_test, LAYOUT_ITEMPROPERTYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_wealth, LAYOUT_ITEMPROPERTYWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retirement_news, LAYOUT_ITEMRETIREMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_plan_association, LAYOUT_ITEMSAVEPLANASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_plan_detail, LAYOUT_ITEMSAVEPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_plan_item, LAYOUT_ITEMSAVEPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_plan_section, LAYOUT_ITEMSAVEPLANSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_asset, LAYOUT_ITEMSEARCHASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_list, LAYOUT_ITEMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_chart, LAYOUT_ITEMSPECIALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_chart_bg, LAYOUT_ITEMSPECIALCHARTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_recyclerview, LAYOUT_ITEMTABRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_topic, LAYOUT_ITEMUSERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_flag, LAYOUT_ITEMVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_account_bo, LAYOUT_ITEMVIEWACCOUNTBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_account_long_fund_risk_appetite, LAYOUT_ITEMVIEWACCOUNTLONGFUNDRISKAPPETITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_account_special_detail_container, LAYOUT_ITEMVIEWACCOUNTSPECIALDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_account_special_detail_v2, LAYOUT_ITEMVIEWACCOUNTSPECIALDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_live_bottom_link, LAYOUT_ITEMVIEWLIVEBOTTOMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_long_account_bottom_info, LAYOUT_ITEMVIEWLONGACCOUNTBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_long_account_holding_fund, LAYOUT_ITEMVIEWLONGACCOUNTHOLDINGFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bxqbz, LAYOUT_LAYOUTBXQBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_container, LAYOUT_LAYOUTEMOJICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hf_brand, LAYOUT_LAYOUTHFBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idea_detail_simple_comment, LAYOUT_LAYOUTIDEADETAILSIMPLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insurance_health_life, LAYOUT_LAYOUTINSURANCEHEALTHLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_comment_list, LAYOUT_LAYOUTSIMPLECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewstub_evaluation, LAYOUT_LAYOUTVIEWSTUBEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_association, LAYOUT_POPUPASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_new_hand, LAYOUT_POPUPNEWHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_tab_item_border, LAYOUT_VIEWSHARETABITEMBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_item_border, LAYOUT_VIEWTABITEMBORDER);
    // Local id 243, the last in file-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_item_border_bo, LAYOUT_VIEWTABITEMBORDERBO);
    // Layouts added after the first 243, numbered on from there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_flow, LAYOUT_ACTIVITYASSETFLOW);
    // activity_one_key_login maps to 245 and fragment_one_key_login, above, maps to 90. The two
    // R.layout keys are distinct, so neither put replaces the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_setting, LAYOUT_ACTIVITYPROPERTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_statistical, LAYOUT_ACTIVITYPROPERTYSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_flow, LAYOUT_FRAGMENTASSETFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_act, LAYOUT_FRAGMENTCOLLECTACT);
    // Maps to 250, the last id for createBindingGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    // Maps to 251, the first id for createBindingGroup6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_list, LAYOUT_FRAGMENTPROPERTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_platform, LAYOUT_FRAGMENTPROPERTYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_statistical, LAYOUT_FRAGMENTPROPERTYSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_event, LAYOUT_ITEMCOLLECTEVENT);
    // The last put. The 243 sorted entries plus these twelve make 255, the capacity given to the
    // array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_insurance, LAYOUT_VIEWPROPERTYINSURANCE);
  }

  /**
   * The tag map lives in a nested class, so its static block runs when layoutTags is first read,
   * which here happens on the first getLayoutId call. INTERNAL_LAYOUT_ID_LOOKUP, by contrast, is
   * filled when the outer class is initialised.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are the exact root tag strings that the creation methods compare against, and values
     * are R.layout ids. The initial capacity of 255 matches the entry count but only sizes the
     * map; it does not limit it.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(255);

    static {
      // Each key is a layout's root view tag and each value is the R.layout id getLayoutId returns
      // for it. The key must equal, character for character, the literal that the matching
      // createBindingGroup case compares against. Otherwise getLayoutId would return 0 for a tag
      // that getDataBinder accepts.
      layoutTags.put("layout/activity_account_asset_details_item_0", R.layout.activity_account_asset_details_item);
      // A second put with a key already present would replace the earlier R.layout value, because
      // HashMap keeps one value per key.
      layoutTags.put("layout/activity_account_bo_asset_share_0", R.layout.activity_account_bo_asset_share);
      layoutTags.put("layout/activity_account_bo_edit_strategy_0", R.layout.activity_account_bo_edit_strategy);
      layoutTags.put("layout/activity_account_bo_share_0", R.layout.activity_account_bo_share);
      layoutTags.put("layout/activity_account_edit_0", R.layout.activity_account_edit);
      layoutTags.put("layout/activity_account_special_detail_0", R.layout.activity_account_special_detail);
      layoutTags.put("layout/activity_add_insuarnce_0", R.layout.activity_add_insuarnce);
      layoutTags.put("layout/activity_all_question_0", R.layout.activity_all_question);
      layoutTags.put("layout/activity_asset_share_0", R.layout.activity_asset_share);
      layoutTags.put("layout/activity_bind_wx_phone_0", R.layout.activity_bind_wx_phone);
      layoutTags.put("layout/activity_bo_asset_0", R.layout.activity_bo_asset);
      layoutTags.put("layout/activity_center_page_0", R.layout.activity_center_page);
      layoutTags.put("layout/activity_data_temp_0", R.layout.activity_data_temp);
      layoutTags.put("layout/activity_family_property_0", R.layout.activity_family_property);
      layoutTags.put("layout/activity_first_sync_insurance_0", R.layout.activity_first_sync_insurance);
      layoutTags.put("layout/activity_help_center_0", R.layout.activity_help_center);
      // "layout/activity_i_praise_0" and "layout/item_i_praise_0" differ after "layout/", so they
      // are separate keys with separate values.
      layoutTags.put("layout/activity_i_praise_0", R.layout.activity_i_praise);
      layoutTags.put("layout/activity_income_expend_0", R.layout.activity_income_expend);
      layoutTags.put("layout/activity_income_expend_add_0", R.layout.activity_income_expend_add);
      layoutTags.put("layout/activity_income_expend_detail_0", R.layout.activity_income_expend_detail);
      layoutTags.put("layout/activity_insurance_channel_new_0", R.layout.activity_insurance_channel_new);
      layoutTags.put("layout/activity_insurance_channel_tips_0", R.layout.activity_insurance_channel_tips);
      layoutTags.put("layout/activity_insurance_manager_0", R.layout.activity_insurance_manager);
      layoutTags.put("layout/activity_insurance_ocr_0", R.layout.activity_insurance_ocr);
      // "layout/activity_login_0" maps to R.layout.activity_login. A view with this tag passed to
      // getDataBinder with R.layout.fragment_login would reach the fragment_login case and fail
      // its tag check.
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_mini_center_page_0", R.layout.activity_mini_center_page);
      layoutTags.put("layout/activity_property_target_0", R.layout.activity_property_target);
      layoutTags.put("layout/activity_real_name_authentication_0", R.layout.activity_real_name_authentication);
      layoutTags.put("layout/activity_retirement_news_0", R.layout.activity_retirement_news);
      layoutTags.put("layout/activity_save_plan_0", R.layout.activity_save_plan);
      layoutTags.put("layout/activity_save_plan_detail_0", R.layout.activity_save_plan_detail);
      layoutTags.put("layout/activity_third_auth_0", R.layout.activity_third_auth);
      layoutTags.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutTags.put("layout/activity_user_topic_0", R.layout.activity_user_topic);
      layoutTags.put("layout/activity_valid_warranty_list_0", R.layout.activity_valid_warranty_list);
      layoutTags.put("layout/activity_warranty_detail_0", R.layout.activity_warranty_detail);
      layoutTags.put("layout/activity_warranty_list_0", R.layout.activity_warranty_list);
      layoutTags.put("layout/activity_wealth_analyze_0", R.layout.activity_wealth_analyze);
      layoutTags.put("layout/activity_wealth_insurance_0", R.layout.activity_wealth_insurance);
      layoutTags.put("layout/activity_wealth_progress_0", R.layout.activity_wealth_progress);
      layoutTags.put("layout/activity_wealth_score_0", R.layout.activity_wealth_score);
      layoutTags.put("layout/activity_year_insurance_calendar_0", R.layout.activity_year_insurance_calendar);
      // The tag entries follow the same order as the constants, so this entry for bottom_select
      // corresponds to local id 43.
      layoutTags.put("layout/bottom_select_0", R.layout.bottom_select);
      layoutTags.put("layout/dialog_craft_0", R.layout.dialog_craft);
      layoutTags.put("layout/fragment_account_bo_edit_0", R.layout.fragment_account_bo_edit);
      layoutTags.put("layout/fragment_account_bo_v2_0", R.layout.fragment_account_bo_v2);
      layoutTags.put("layout/fragment_account_long_0", R.layout.fragment_account_long);
      layoutTags.put("layout/fragment_account_long_asset_0", R.layout.fragment_account_long_asset);
      layoutTags.put("layout/fragment_account_long_fund_0", R.layout.fragment_account_long_fund);
      layoutTags.put("layout/fragment_account_long_fund_v2_0", R.layout.fragment_account_long_fund_v2);
      layoutTags.put("layout/fragment_account_long_new_v2_0", R.layout.fragment_account_long_new_v2);
      layoutTags.put("layout/fragment_account_reserve_0", R.layout.fragment_account_reserve);
      layoutTags.put("layout/fragment_account_reserve_start_0", R.layout.fragment_account_reserve_start);
      layoutTags.put("layout/fragment_account_reserve_v2_0", R.layout.fragment_account_reserve_v2);
      layoutTags.put("layout/fragment_account_special_0", R.layout.fragment_account_special);
      layoutTags.put("layout/fragment_account_special_start_0", R.layout.fragment_account_special_start);
      layoutTags.put("layout/fragment_account_special_target_0", R.layout.fragment_account_special_target);
      layoutTags.put("layout/fragment_account_special_target_v2_0", R.layout.fragment_account_special_target_v2);
      layoutTags.put("layout/fragment_account_special_v2_0", R.layout.fragment_account_special_v2);
      layoutTags.put("layout/fragment_account_start_0", R.layout.fragment_account_start);
      layoutTags.put("layout/fragment_account_target_v2_0", R.layout.fragment_account_target_v2);
      layoutTags.put("layout/fragment_activity_list_filter_0", R.layout.fragment_activity_list_filter);
      layoutTags.put("layout/fragment_benefit_0", R.layout.fragment_benefit);
      layoutTags.put("layout/fragment_blank_0", R.layout.fragment_blank);
      layoutTags.put("layout/fragment_collect_dingpan_0", R.layout.fragment_collect_dingpan);
      layoutTags.put("layout/fragment_collect_essay_0", R.layout.fragment_collect_essay);
      layoutTags.put("layout/fragment_collect_moning_pager_0", R.layout.fragment_collect_moning_pager);
      layoutTags.put("layout/fragment_collect_video_0", R.layout.fragment_collect_video);
      layoutTags.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      layoutTags.put("layout/fragment_discuss_all_list_0", R.layout.fragment_discuss_all_list);
      layoutTags.put("layout/fragment_discuss_detail_0", R.layout.fragment_discuss_detail);
      layoutTags.put("layout/fragment_find_column_0", R.layout.fragment_find_column);
      layoutTags.put("layout/fragment_find_telegraph_0", R.layout.fragment_find_telegraph);
      layoutTags.put("layout/fragment_guide_container_0", R.layout.fragment_guide_container);
      layoutTags.put("layout/fragment_guide_start_0", R.layout.fragment_guide_start);
      layoutTags.put("layout/fragment_idea_detail_0", R.layout.fragment_idea_detail);
      layoutTags.put("layout/fragment_idea_focus_0", R.layout.fragment_idea_focus);
      layoutTags.put("layout/fragment_idea_home_0", R.layout.fragment_idea_home);
      layoutTags.put("layout/fragment_income_expend_0", R.layout.fragment_income_expend);
      layoutTags.put("layout/fragment_income_expend_add_0", R.layout.fragment_income_expend_add);
      layoutTags.put("layout/fragment_insurance_list_0", R.layout.fragment_insurance_list);
      layoutTags.put("layout/fragment_interactive_plaza_0", R.layout.fragment_interactive_plaza);
      // fragment_login, fragment_login_container and fragment_login_verify_code are three keys. A
      // lookup needs the whole string, so "layout/fragment_login_0" never matches the longer ones.
      layoutTags.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTags.put("layout/fragment_login_container_0", R.layout.fragment_login_container);
      layoutTags.put("layout/fragment_login_verify_code_0", R.layout.fragment_login_verify_code);
      layoutTags.put("layout/fragment_mine_avatar_border_list_0", R.layout.fragment_mine_avatar_border_list);
      layoutTags.put("layout/fragment_mine_comment_list_0", R.layout.fragment_mine_comment_list);
      layoutTags.put("layout/fragment_my_family_insurance_0", R.layout.fragment_my_family_insurance);
      layoutTags.put("layout/fragment_new_wealth_account_0", R.layout.fragment_new_wealth_account);
      // Pairs with "layout/activity_one_key_login_0" further down. The two tags lead to different
      // R.layout ids and, through INTERNAL_LAYOUT_ID_LOOKUP, to local ids 90 and 245.
      layoutTags.put("layout/fragment_one_key_login_0", R.layout.fragment_one_key_login);
      layoutTags.put("layout/fragment_photo_album_details_0", R.layout.fragment_photo_album_details);
      layoutTags.put("layout/fragment_photo_album_list_0", R.layout.fragment_photo_album_list);
      layoutTags.put("layout/fragment_pk_detail_0", R.layout.fragment_pk_detail);
      layoutTags.put("layout/fragment_preload_0", R.layout.fragment_preload);
      layoutTags.put("layout/fragment_property_analyze_0", R.layout.fragment_property_analyze);
      layoutTags.put("layout/fragment_property_insurance_0", R.layout.fragment_property_insurance);
      layoutTags.put("layout/fragment_property_rate_0", R.layout.fragment_property_rate);
      layoutTags.put("layout/fragment_property_target_0", R.layout.fragment_property_target);
      layoutTags.put("layout/fragment_publish_idea_0", R.layout.fragment_publish_idea);
      layoutTags.put("layout/fragment_retirement_news_0", R.layout.fragment_retirement_news);
      layoutTags.put("layout/fragment_save_plan_0", R.layout.fragment_save_plan);
      layoutTags.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      layoutTags.put("layout/fragment_sns_event_detail_0", R.layout.fragment_sns_event_detail);
      layoutTags.put("layout/fragment_system_permission_0", R.layout.fragment_system_permission);
      layoutTags.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      layoutTags.put("layout/fragment_user_extra_container_0", R.layout.fragment_user_extra_container);
      layoutTags.put("layout/fragment_valid_warranty_list_0", R.layout.fragment_valid_warranty_list);
      layoutTags.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      layoutTags.put("layout/fragment_viewpager_container_common_0", R.layout.fragment_viewpager_container_common);
      layoutTags.put("layout/fragment_vote_answer_detail_0", R.layout.fragment_vote_answer_detail);
      layoutTags.put("layout/fragment_vote_detail_0", R.layout.fragment_vote_detail);
      layoutTags.put("layout/fragment_wait_distribute_0", R.layout.fragment_wait_distribute);
      layoutTags.put("layout/fragment_warranty_list_0", R.layout.fragment_warranty_list);
      layoutTags.put("layout/fragment_wealth_analyze_0", R.layout.fragment_wealth_analyze);
      layoutTags.put("layout/fragment_wealth_manager_0", R.layout.fragment_wealth_manager);
      layoutTags.put("layout/fragment_wealthmanager_empty_0", R.layout.fragment_wealthmanager_empty);
      layoutTags.put("layout/item_account_bo_share_tab_0", R.layout.item_account_bo_share_tab);
      layoutTags.put("layout/item_account_special_new_0", R.layout.item_account_special_new);
      layoutTags.put("layout/item_account_special_new_v2_0", R.layout.item_account_special_new_v2);
      layoutTags.put("layout/item_account_special_start_0", R.layout.item_account_special_start);
      layoutTags.put("layout/item_account_specital_0", R.layout.item_account_specital);
      layoutTags.put("layout/item_account_strategy_add_0", R.layout.item_account_strategy_add);
      layoutTags.put("layout/item_all_search_recommend_0", R.layout.item_all_search_recommend);
      layoutTags.put("layout/item_asset_flow_0", R.layout.item_asset_flow);
      layoutTags.put("layout/item_biaodi_root_0", R.layout.item_biaodi_root);
      layoutTags.put("layout/item_bo_income_0", R.layout.item_bo_income);
      // Worked lookup: getLayoutId("layout/item_city_0") returns R.layout.item_city. Passing that
      // to getDataBinder gives local id 127 and createBindingGroup3, whose case compares the same
      // string and builds ItemCityBindingImpl.
      layoutTags.put("layout/item_city_0", R.layout.item_city);
      layoutTags.put("layout/item_city_footer_0", R.layout.item_city_footer);
      layoutTags.put("layout/item_city_head_0", R.layout.item_city_head);
      layoutTags.put("layout/item_collect_dingpan_0", R.layout.item_collect_dingpan);
      layoutTags.put("layout/item_collect_essay_0", R.layout.item_collect_essay);
      layoutTags.put("layout/item_collect_moning_pager_0", R.layout.item_collect_moning_pager);
      layoutTags.put("layout/item_collect_video_0", R.layout.item_collect_video);
      layoutTags.put("layout/item_comment_0", R.layout.item_comment);
      layoutTags.put("layout/item_comment_footer_0", R.layout.item_comment_footer);
      layoutTags.put("layout/item_enter_assets_0", R.layout.item_enter_assets);
      layoutTags.put("layout/item_family_property_account_book_type_0", R.layout.item_family_property_account_book_type);
      layoutTags.put("layout/item_find_column_0", R.layout.item_find_column);
      layoutTags.put("layout/item_find_column_king_0", R.layout.item_find_column_king);
      layoutTags.put("layout/item_find_telegraph_0", R.layout.item_find_telegraph);
      layoutTags.put("layout/item_find_telegraph_date_0", R.layout.item_find_telegraph_date);
      layoutTags.put("layout/item_find_telegraph_empty_0", R.layout.item_find_telegraph_empty);
      layoutTags.put("layout/item_find_telegraph_header_0", R.layout.item_find_telegraph_header);
      layoutTags.put("layout/item_fund_indicator_0", R.layout.item_fund_indicator);
      layoutTags.put("layout/item_fund_status_0", R.layout.item_fund_status);
      layoutTags.put("layout/item_fund_status_empty_0", R.layout.item_fund_status_empty);
      layoutTags.put("layout/item_fund_tools_0", R.layout.item_fund_tools);
      layoutTags.put("layout/item_fund_wrapper_color_0", R.layout.item_fund_wrapper_color);
      layoutTags.put("layout/item_home_search_like_0", R.layout.item_home_search_like);
      layoutTags.put("layout/item_home_search_like_child_0", R.layout.item_home_search_like_child);
      layoutTags.put("layout/item_home_search_like_null_child_0", R.layout.item_home_search_like_null_child);
      layoutTags.put("layout/item_home_search_recommend_0", R.layout.item_home_search_recommend);
      layoutTags.put("layout/item_home_search_second_0", R.layout.item_home_search_second);
      layoutTags.put("layout/item_home_search_telegraph_like_0", R.layout.item_home_search_telegraph_like);
      layoutTags.put("layout/item_home_search_telegraph_offline_0", R.layout.item_home_search_telegraph_offline);
      layoutTags.put("layout/item_i_praise_0", R.layout.item_i_praise);
      layoutTags.put("layout/item_i_praise_video_0", R.layout.item_i_praise_video);
      layoutTags.put("layout/item_idea_detail_list_page_layout_0", R.layout.item_idea_detail_list_page_layout);
      // This tag is checked in two places: the createBindingGroup4 case and the View[] overload,
      // which reads it from views[0].
      layoutTags.put("layout/item_illness_protection_0", R.layout.item_illness_protection);
      layoutTags.put("layout/item_income_expend_account_book_0", R.layout.item_income_expend_account_book);
      layoutTags.put("layout/item_income_expend_addtype_0", R.layout.item_income_expend_addtype);
      layoutTags.put("layout/item_income_expend_pie_column_0", R.layout.item_income_expend_pie_column);
      layoutTags.put("layout/item_income_expend_ranking_0", R.layout.item_income_expend_ranking);
      layoutTags.put("layout/item_insurance_channel_footer_image_0", R.layout.item_insurance_channel_footer_image);
      layoutTags.put("layout/item_insurance_channel_news_0", R.layout.item_insurance_channel_news);
      layoutTags.put("layout/item_insurance_channel_qbz_0", R.layout.item_insurance_channel_qbz);
      layoutTags.put("layout/item_insurance_channel_station_0", R.layout.item_insurance_channel_station);
      layoutTags.put("layout/item_insurance_channel_tips_footer_image_0", R.layout.item_insurance_channel_tips_footer_image);
      layoutTags.put("layout/item_insurance_channel_tips_img_0", R.layout.item_insurance_channel_tips_img);
      layoutTags.put("layout/item_insurance_channel_tips_many_0", R.layout.item_insurance_channel_tips_many);
      layoutTags.put("layout/item_insurance_channel_tips_text_0", R.layout.item_insurance_channel_tips_text);
      layoutTags.put("layout/item_insurance_family_property_0", R.layout.item_insurance_family_property);
      layoutTags.put("layout/item_insurance_family_table_0", R.layout.item_insurance_family_table);
      layoutTags.put("layout/item_insurance_footer_image_0", R.layout.item_insurance_footer_image);
      layoutTags.put("layout/item_insurance_header_0", R.layout.item_insurance_header);
      layoutTags.put("layout/item_insurance_header_add_0", R.layout.item_insurance_header_add);
      layoutTags.put("layout/item_insurance_layout_0", R.layout.item_insurance_layout);
      layoutTags.put("layout/item_insurance_layout_empty_0", R.layout.item_insurance_layout_empty);
      layoutTags.put("layout/item_insurance_risk_0", R.layout.item_insurance_risk);
      layoutTags.put("layout/item_insurance_risk_banner_0", R.layout.item_insurance_risk_banner);
      layoutTags.put("layout/item_insurance_risk_header_0", R.layout.item_insurance_risk_header);
      layoutTags.put("layout/item_insurance_sub_risk_0", R.layout.item_insurance_sub_risk);
      layoutTags.put("layout/item_insurance_valid_0", R.layout.item_insurance_valid);
      layoutTags.put("layout/item_invest_note_date_0", R.layout.item_invest_note_date);
      layoutTags.put("layout/item_invest_note_year_month_0", R.layout.item_invest_note_year_month);
      layoutTags.put("layout/item_list_empty_0", R.layout.item_list_empty);
      layoutTags.put("layout/item_list_empty_top_0", R.layout.item_list_empty_top);
      layoutTags.put("layout/item_mine_comment_0", R.layout.item_mine_comment);
      layoutTags.put("layout/item_monthly_insurance_0", R.layout.item_monthly_insurance);
      layoutTags.put("layout/item_monthly_insurance_bottom_0", R.layout.item_monthly_insurance_bottom);
      layoutTags.put("layout/item_monthly_insurance_none_0", R.layout.item_monthly_insurance_none);
      layoutTags.put("layout/item_monthly_pie_0", R.layout.item_monthly_pie);
      layoutTags.put("layout/item_no_more_data_0", R.layout.item_no_more_data);
      layoutTags.put("layout/item_no_more_data_find_0", R.layout.item_no_more_data_find);
      layoutTags.put("layout/item_photo_picker_album_list_0", R.layout.item_photo_picker_album_list);
      layoutTags.put("layout/item_plan_new_demand_explore_report_0", R.layout.item_plan_new_demand_explore_report);
      layoutTags.put("layout/item_properpty_tag_0", R.layout.item_properpty_tag);
      layoutTags.put("layout/item_property_asset_type_0", R.layout.item_property_asset_type);
      layoutTags.put("layout/item_property_association_0", R.layout.item_property_association);
      layoutTags.put("layout/item_property_association_child_0", R.layout.item_property_association_child);
      layoutTags.put("layout/item_property_cash_0", R.layout.item_property_cash);
      layoutTags.put("layout/item_property_cash_list_0", R.layout.item_property_cash_list);
      layoutTags.put("layout/item_property_earnings_0", R.layout.item_property_earnings);
      layoutTags.put("layout/item_property_earnings_fund_0", R.layout.item_property_earnings_fund);
      layoutTags.put("layout/item_property_earnings_list_0", R.layout.item_property_earnings_list);
      layoutTags.put("layout/item_property_house_0", R.layout.item_property_house);
      layoutTags.put("layout/item_property_house_list_0", R.layout.item_property_house_list);
      layoutTags.put("layout/item_property_list_0", R.layout.item_property_list);
      layoutTags.put("layout/item_property_platform_0", R.layout.item_property_platform);
      layoutTags.put("layout/item_property_test_0", R.layout.item_property_test);
      layoutTags.put("layout/item_property_wealth_0", R.layout.item_property_wealth);
      layoutTags.put("layout/item_retirement_news_0", R.layout.item_retirement_news);
      layoutTags.put("layout/item_save_plan_association_0", R.layout.item_save_plan_association);
      layoutTags.put("layout/item_save_plan_detail_0", R.layout.item_save_plan_detail);
      layoutTags.put("layout/item_save_plan_item_0", R.layout.item_save_plan_item);
      layoutTags.put("layout/item_save_plan_section_0", R.layout.item_save_plan_section);
      layoutTags.put("layout/item_search_asset_0", R.layout.item_search_asset);
      layoutTags.put("layout/item_sheet_list_0", R.layout.item_sheet_list);
      layoutTags.put("layout/item_special_chart_0", R.layout.item_special_chart);
      layoutTags.put("layout/item_special_chart_bg_0", R.layout.item_special_chart_bg);
      layoutTags.put("layout/item_tab_recyclerview_0", R.layout.item_tab_recyclerview);
      layoutTags.put("layout/item_user_topic_0", R.layout.item_user_topic);
      layoutTags.put("layout/item_video_flag_0", R.layout.item_video_flag);
      layoutTags.put("layout/item_video_list_0", R.layout.item_video_list);
      layoutTags.put("layout/itemview_account_bo_0", R.layout.itemview_account_bo);
      layoutTags.put("layout/itemview_account_long_fund_risk_appetite_0", R.layout.itemview_account_long_fund_risk_appetite);
      layoutTags.put("layout/itemview_account_special_detail_container_0", R.layout.itemview_account_special_detail_container);
      layoutTags.put("layout/itemview_account_special_detail_v2_0", R.layout.itemview_account_special_detail_v2);
      layoutTags.put("layout/itemview_live_bottom_link_0", R.layout.itemview_live_bottom_link);
      layoutTags.put("layout/itemview_long_account_bottom_info_0", R.layout.itemview_long_account_bottom_info);
      layoutTags.put("layout/itemview_long_account_holding_fund_0", R.layout.itemview_long_account_holding_fund);
      layoutTags.put("layout/layout_bxqbz_0", R.layout.layout_bxqbz);
      layoutTags.put("layout/layout_emoji_container_0", R.layout.layout_emoji_container);
      layoutTags.put("layout/layout_hf_brand_0", R.layout.layout_hf_brand);
      layoutTags.put("layout/layout_idea_detail_simple_comment_0", R.layout.layout_idea_detail_simple_comment);
      layoutTags.put("layout/layout_insurance_health_life_0", R.layout.layout_insurance_health_life);
      layoutTags.put("layout/layout_simple_comment_list_0", R.layout.layout_simple_comment_list);
      layoutTags.put("layout/layout_viewstub_evaluation_0", R.layout.layout_viewstub_evaluation);
      layoutTags.put("layout/popup_association_0", R.layout.popup_association);
      layoutTags.put("layout/popup_new_hand_0", R.layout.popup_new_hand);
      layoutTags.put("layout/view_share_tab_item_border_0", R.layout.view_share_tab_item_border);
      layoutTags.put("layout/view_tab_item_border_0", R.layout.view_tab_item_border);
      // The last tag in file-name order, for local id 243.
      layoutTags.put("layout/view_tab_item_border_bo_0", R.layout.view_tab_item_border_bo);
      // Tags for the layouts numbered from 244 onward follow. Their order here does not affect
      // lookups, since HashMap access is by key.
      layoutTags.put("layout/activity_asset_flow_0", R.layout.activity_asset_flow);
      layoutTags.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
      layoutTags.put("layout/activity_property_setting_0", R.layout.activity_property_setting);
      layoutTags.put("layout/activity_property_statistical_0", R.layout.activity_property_statistical);
      layoutTags.put("layout/fragment_asset_flow_0", R.layout.fragment_asset_flow);
      layoutTags.put("layout/fragment_collect_act_0", R.layout.fragment_collect_act);
      layoutTags.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      layoutTags.put("layout/fragment_property_list_0", R.layout.fragment_property_list);
      layoutTags.put("layout/fragment_property_platform_0", R.layout.fragment_property_platform);
      layoutTags.put("layout/fragment_property_statistical_0", R.layout.fragment_property_statistical);
      layoutTags.put("layout/item_collect_event_0", R.layout.item_collect_event);
      // The last of the 255 tag entries, matching the map's initial capacity.
      layoutTags.put("layout/view_property_insurance_0", R.layout.view_property_insurance);
    }
  }

  /**
   * Names the other mappers this one depends on: the mapper from the data binding library's base
   * adapters package and the appplugin module's mapper, so the list is sized 2. Each call
   * builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the two adds below; the ArrayList would grow if more were
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first, so it sits at index 0 of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The bindings of the appplugin module, as the binding compiler collects a module dependency.
    result.add(new com.brivarex.fintechapp.appplugin.DataBinderMapperImpl());
    // Returns the ArrayList itself, not a read-only view. A caller may change it without affecting
    // later calls, which build their own list.
    return result;
  }

  /**
   * Builds the binding for one root view. The R.layout id is converted to a local id, and 0 means
   * the layout is not in this table, so the method returns null without reading the view. For a
   * known id the view must have a tag, and the chosen creation method then requires the tag to
   * name the same layout, so a view is never bound with another layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key. No put stores 0, so 0 here
    // always means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored local ids are 1 to 255, so this test separates known from unknown layouts. The
    // view is touched only after it passes.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the creation method, which compares it without reading
      // the view again.
      final Object tag = view.getTag();
      // Checked before dispatch, so a missing tag gets this message. Without this check the
      // creation methods would report it as an invalid tag, "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one creation method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked dispatch: ids 1 and 50 give 0 / 50 = 0 and 49 / 50 = 0, so both go to the first
      // method. Id 51 gives 50 / 50 = 1. Id 243 gives 242 / 50 = 4, the fifth method. Ids up to
      // 250 still land on index 4. Ids 251 to 255 give index 5, the sixth method.
      switch(methodIndex) {
        // Local ids 1 to 50.
        case 0: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100, for example 79 for fragment_income_expend: 78 / 50 = 1.
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150, for example 127 for item_city: 126 / 50 = 2.
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        // Local ids 151 to 200, for example 159 for item_illness_protection: 158 / 50 = 3.
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
        // Local ids 201 to 250, for example 244 for activity_asset_flow: 243 / 50 = 4.
        case 4: {
          return createBindingGroup5(component, view, localizedLayoutId, tag);
        }
        // Local ids 251 to 255, for example 254 for item_collect_event: 253 / 50 = 5.
        case 5: {
          return createBindingGroup6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or if methodIndex were 6 or more, which would need a local id
    // above 300.
    return null;
  }

  /**
   * Creation method for local ids 1 to 50. Each case compares the tag with that layout's literal
   * and either builds a new binding or throws. A tag that is not a String never equals the
   * literal, so it also throws. Nothing is cached, so each call constructs a fresh binding.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases match by the constant's value, so the order of cases in the source does not matter.
    // Two cases with the same value would not compile.
    switch(localizedLayoutId) {
        // Local id 1, the first name in file-name order.
        case  LAYOUT_ACTIVITYACCOUNTASSETDETAILSITEM: {
          // The literal is on the left of equals, so the comparison is by value and works for a
          // tag of any type. The caller has already ensured the tag is not null.
          if ("layout/activity_account_asset_details_item_0".equals(tag)) {
            // The binding receives the component and the root view unchanged.
            return new ActivityAccountAssetDetailsItemBindingImpl(component, view);
          }
          // The message shows the tag received, converted with its toString. For example: "The tag
          // for activity_account_asset_details_item is invalid. Received: layout/item_city_0".
          throw new IllegalArgumentException("The tag for activity_account_asset_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBOASSETSHARE: {
          if ("layout/activity_account_bo_asset_share_0".equals(tag)) {
            return new ActivityAccountBoAssetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bo_asset_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBOEDITSTRATEGY: {
          if ("layout/activity_account_bo_edit_strategy_0".equals(tag)) {
            return new ActivityAccountBoEditStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bo_edit_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBOSHARE: {
          if ("layout/activity_account_bo_share_0".equals(tag)) {
            return new ActivityAccountBoShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bo_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTEDIT: {
          if ("layout/activity_account_edit_0".equals(tag)) {
            return new ActivityAccountEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSPECIALDETAIL: {
          if ("layout/activity_account_special_detail_0".equals(tag)) {
            return new ActivityAccountSpecialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_special_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDINSUARNCE: {
          if ("layout/activity_add_insuarnce_0".equals(tag)) {
            return new ActivityAddInsuarnceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_insuarnce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLQUESTION: {
          if ("layout/activity_all_question_0".equals(tag)) {
            return new ActivityAllQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSHARE: {
          if ("layout/activity_asset_share_0".equals(tag)) {
            return new ActivityAssetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWXPHONE: {
          if ("layout/activity_bind_wx_phone_0".equals(tag)) {
            return new ActivityBindWxPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wx_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOASSET: {
          if ("layout/activity_bo_asset_0".equals(tag)) {
            return new ActivityBoAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTERPAGE: {
          if ("layout/activity_center_page_0".equals(tag)) {
            return new ActivityCenterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_center_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATATEMP: {
          if ("layout/activity_data_temp_0".equals(tag)) {
            return new ActivityDataTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYPROPERTY: {
          if ("layout/activity_family_property_0".equals(tag)) {
            return new ActivityFamilyPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSYNCINSURANCE: {
          if ("layout/activity_first_sync_insurance_0".equals(tag)) {
            return new ActivityFirstSyncInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_sync_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        // Id 17. The literal keeps the underscores of the file name, "activity_i_praise", while
        // the class is ActivityIPraiseBindingImpl. Only the literal is compared.
        case  LAYOUT_ACTIVITYIPRAISE: {
          if ("layout/activity_i_praise_0".equals(tag)) {
            return new ActivityIPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_praise is invalid. Received: " + tag);
        }
        // Id 18. Its tag differs from those of _add and _detail only in the suffix, and equals
        // needs the whole string, so each case accepts only views of its own layout.
        case  LAYOUT_ACTIVITYINCOMEEXPEND: {
          if ("layout/activity_income_expend_0".equals(tag)) {
            return new ActivityIncomeExpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_expend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEEXPENDADD: {
          if ("layout/activity_income_expend_add_0".equals(tag)) {
            return new ActivityIncomeExpendAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_expend_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEEXPENDDETAIL: {
          if ("layout/activity_income_expend_detail_0".equals(tag)) {
            return new ActivityIncomeExpendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_expend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCECHANNELNEW: {
          if ("layout/activity_insurance_channel_new_0".equals(tag)) {
            return new ActivityInsuranceChannelNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_channel_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCECHANNELTIPS: {
          if ("layout/activity_insurance_channel_tips_0".equals(tag)) {
            return new ActivityInsuranceChannelTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_channel_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCEMANAGER: {
          if ("layout/activity_insurance_manager_0".equals(tag)) {
            return new ActivityInsuranceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCEOCR: {
          if ("layout/activity_insurance_ocr_0".equals(tag)) {
            return new ActivityInsuranceOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_ocr is invalid. Received: " + tag);
        }
        // A view tagged "layout/fragment_login_0" cannot be bound here: the R.layout id selects
        // activity_login's case, its literal differs, and the call throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINICENTERPAGE: {
          if ("layout/activity_mini_center_page_0".equals(tag)) {
            return new ActivityMiniCenterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_center_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYTARGET: {
          if ("layout/activity_property_target_0".equals(tag)) {
            return new ActivityPropertyTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
          if ("layout/activity_real_name_authentication_0".equals(tag)) {
            return new ActivityRealNameAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETIREMENTNEWS: {
          if ("layout/activity_retirement_news_0".equals(tag)) {
            return new ActivityRetirementNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retirement_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEPLAN: {
          if ("layout/activity_save_plan_0".equals(tag)) {
            return new ActivitySavePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEPLANDETAIL: {
          if ("layout/activity_save_plan_detail_0".equals(tag)) {
            return new ActivitySavePlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDAUTH: {
          if ("layout/activity_third_auth_0".equals(tag)) {
            return new ActivityThirdAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTOPIC: {
          if ("layout/activity_user_topic_0".equals(tag)) {
            return new ActivityUserTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDWARRANTYLIST: {
          if ("layout/activity_valid_warranty_list_0".equals(tag)) {
            return new ActivityValidWarrantyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valid_warranty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARRANTYDETAIL: {
          if ("layout/activity_warranty_detail_0".equals(tag)) {
            return new ActivityWarrantyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warranty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARRANTYLIST: {
          if ("layout/activity_warranty_list_0".equals(tag)) {
            return new ActivityWarrantyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warranty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEALTHANALYZE: {
          if ("layout/activity_wealth_analyze_0".equals(tag)) {
            return new ActivityWealthAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wealth_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEALTHINSURANCE: {
          if ("layout/activity_wealth_insurance_0".equals(tag)) {
            return new ActivityWealthInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wealth_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEALTHPROGRESS: {
          if ("layout/activity_wealth_progress_0".equals(tag)) {
            return new ActivityWealthProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wealth_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEALTHSCORE: {
          if ("layout/activity_wealth_score_0".equals(tag)) {
            return new ActivityWealthScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wealth_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARINSURANCECALENDAR: {
          if ("layout/activity_year_insurance_calendar_0".equals(tag)) {
            return new ActivityYearInsuranceCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_insurance_calendar is invalid. Received: " + tag);
        }
        // Id 43, the first case in this method that is not an activity_ layout.
        case  LAYOUT_BOTTOMSELECT: {
          if ("layout/bottom_select_0".equals(tag)) {
            return new BottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCRAFT: {
          if ("layout/dialog_craft_0".equals(tag)) {
            return new DialogCraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_craft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBOEDIT: {
          if ("layout/fragment_account_bo_edit_0".equals(tag)) {
            return new FragmentAccountBoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_bo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBOV2: {
          if ("layout/fragment_account_bo_v2_0".equals(tag)) {
            return new FragmentAccountBoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_bo_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLONG: {
          if ("layout/fragment_account_long_0".equals(tag)) {
            return new FragmentAccountLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_long is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLONGASSET: {
          if ("layout/fragment_account_long_asset_0".equals(tag)) {
            return new FragmentAccountLongAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_long_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLONGFUND: {
          if ("layout/fragment_account_long_fund_0".equals(tag)) {
            return new FragmentAccountLongFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_long_fund is invalid. Received: " + tag);
        }
        // Id 50, the last case this method holds.
        case  LAYOUT_FRAGMENTACCOUNTLONGFUNDV2: {
          if ("layout/fragment_account_long_fund_v2_0".equals(tag)) {
            return new FragmentAccountLongFundV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_long_fund_v2 is invalid. Received: " + tag);
        }
    }
    // Every id from 1 to 50 has a case above, and getDataBinder passes only ids in that range
    // here, so no call from getDataBinder reaches this line.
    return null;
  }

  /**
   * Returns the name stored for a binding id. SparseArray.get returns null for any id it does not
   * hold; every BR id is present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, localId 13 gives "item" and 26 gives "viewModel"; an id above 26 or below 0
    // gives null. Like LayoutTagLookup, BrIdLookup is initialised on first use, here on the first
    // call of this method.
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Converts a root view tag to its R.layout id, returning 0 for a null or unknown tag. For
   * example, "layout/item_city_0" gives R.layout.item_city, while "layout/item_city_1" gives 0
   * because only keys ending in _0 exist.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly without consulting the map. The map holds no null key, so looking
    // it up would give 0 as well.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Creation method for local ids 51 to 100, from fragment_account_long_new_v2 to
   * fragment_retirement_news. It uses the same check-then-build pattern as the first group.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Id 51, the first id this method handles.
        case  LAYOUT_FRAGMENTACCOUNTLONGNEWV2: {
          if ("layout/fragment_account_long_new_v2_0".equals(tag)) {
            return new FragmentAccountLongNewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_long_new_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTRESERVE: {
          if ("layout/fragment_account_reserve_0".equals(tag)) {
            return new FragmentAccountReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTRESERVESTART: {
          if ("layout/fragment_account_reserve_start_0".equals(tag)) {
            return new FragmentAccountReserveStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_reserve_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTRESERVEV2: {
          if ("layout/fragment_account_reserve_v2_0".equals(tag)) {
            return new FragmentAccountReserveV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_reserve_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSPECIAL: {
          if ("layout/fragment_account_special_0".equals(tag)) {
            return new FragmentAccountSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSPECIALSTART: {
          if ("layout/fragment_account_special_start_0".equals(tag)) {
            return new FragmentAccountSpecialStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_special_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSPECIALTARGET: {
          if ("layout/fragment_account_special_target_0".equals(tag)) {
            return new FragmentAccountSpecialTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_special_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSPECIALTARGETV2: {
          if ("layout/fragment_account_special_target_v2_0".equals(tag)) {
            return new FragmentAccountSpecialTargetV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_special_target_v2 is invalid. Received: " + tag);
        }
        // Id 59. All five fragment_account_special layouts, 55 to 59, fall in this method.
        case  LAYOUT_FRAGMENTACCOUNTSPECIALV2: {
          if ("layout/fragment_account_special_v2_0".equals(tag)) {
            return new FragmentAccountSpecialV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_special_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSTART: {
          if ("layout/fragment_account_start_0".equals(tag)) {
            return new FragmentAccountStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTTARGETV2: {
          if ("layout/fragment_account_target_v2_0".equals(tag)) {
            return new FragmentAccountTargetV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_target_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYLISTFILTER: {
          if ("layout/fragment_activity_list_filter_0".equals(tag)) {
            return new FragmentActivityListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFIT: {
          if ("layout/fragment_benefit_0".equals(tag)) {
            return new FragmentBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANK: {
          if ("layout/fragment_blank_0".equals(tag)) {
            return new FragmentBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTDINGPAN: {
          if ("layout/fragment_collect_dingpan_0".equals(tag)) {
            return new FragmentCollectDingpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_dingpan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTESSAY: {
          if ("layout/fragment_collect_essay_0".equals(tag)) {
            return new FragmentCollectEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTMONINGPAGER: {
          if ("layout/fragment_collect_moning_pager_0".equals(tag)) {
            return new FragmentCollectMoningPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_moning_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTVIDEO: {
          if ("layout/fragment_collect_video_0".equals(tag)) {
            return new FragmentCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTLIST: {
          if ("layout/fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSALLLIST: {
          if ("layout/fragment_discuss_all_list_0".equals(tag)) {
            return new FragmentDiscussAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discuss_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSDETAIL: {
          if ("layout/fragment_discuss_detail_0".equals(tag)) {
            return new FragmentDiscussDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discuss_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDCOLUMN: {
          if ("layout/fragment_find_column_0".equals(tag)) {
            return new FragmentFindColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_column is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDTELEGRAPH: {
          if ("layout/fragment_find_telegraph_0".equals(tag)) {
            return new FragmentFindTelegraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_telegraph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECONTAINER: {
          if ("layout/fragment_guide_container_0".equals(tag)) {
            return new FragmentGuideContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDESTART: {
          if ("layout/fragment_guide_start_0".equals(tag)) {
            return new FragmentGuideStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDEADETAIL: {
          if ("layout/fragment_idea_detail_0".equals(tag)) {
            return new FragmentIdeaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDEAFOCUS: {
          if ("layout/fragment_idea_focus_0".equals(tag)) {
            return new FragmentIdeaFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDEAHOME: {
          if ("layout/fragment_idea_home_0".equals(tag)) {
            return new FragmentIdeaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_home is invalid. Received: " + tag);
        }
        // Id 79. activity_income_expend (18) is handled by createBindingGroup1 with a different
        // literal.
        case  LAYOUT_FRAGMENTINCOMEEXPEND: {
          if ("layout/fragment_income_expend_0".equals(tag)) {
            return new FragmentIncomeExpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_expend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEEXPENDADD: {
          if ("layout/fragment_income_expend_add_0".equals(tag)) {
            return new FragmentIncomeExpendAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_expend_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCELIST: {
          if ("layout/fragment_insurance_list_0".equals(tag)) {
            return new FragmentInsuranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIVEPLAZA: {
          if ("layout/fragment_interactive_plaza_0".equals(tag)) {
            return new FragmentInteractivePlazaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_plaza is invalid. Received: " + tag);
        }
        // Id 83. equals needs the full string, so "layout/fragment_login_container_0" does not
        // pass this check.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCONTAINER: {
          if ("layout/fragment_login_container_0".equals(tag)) {
            return new FragmentLoginContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFYCODE: {
          if ("layout/fragment_login_verify_code_0".equals(tag)) {
            return new FragmentLoginVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEAVATARBORDERLIST: {
          if ("layout/fragment_mine_avatar_border_list_0".equals(tag)) {
            return new FragmentMineAvatarBorderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_avatar_border_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOMMENTLIST: {
          if ("layout/fragment_mine_comment_list_0".equals(tag)) {
            return new FragmentMineCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAMILYINSURANCE: {
          if ("layout/fragment_my_family_insurance_0".equals(tag)) {
            return new FragmentMyFamilyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_family_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWWEALTHACCOUNT: {
          if ("layout/fragment_new_wealth_account_0".equals(tag)) {
            return new FragmentNewWealthAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_wealth_account is invalid. Received: " + tag);
        }
        // Id 90. activity_one_key_login (245) has its own case in createBindingGroup5.
        case  LAYOUT_FRAGMENTONEKEYLOGIN: {
          if ("layout/fragment_one_key_login_0".equals(tag)) {
            return new FragmentOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOALBUMDETAILS: {
          if ("layout/fragment_photo_album_details_0".equals(tag)) {
            return new FragmentPhotoAlbumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_album_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOALBUMLIST: {
          if ("layout/fragment_photo_album_list_0".equals(tag)) {
            return new FragmentPhotoAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPKDETAIL: {
          if ("layout/fragment_pk_detail_0".equals(tag)) {
            return new FragmentPkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRELOAD: {
          if ("layout/fragment_preload_0".equals(tag)) {
            return new FragmentPreloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYANALYZE: {
          if ("layout/fragment_property_analyze_0".equals(tag)) {
            return new FragmentPropertyAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYINSURANCE: {
          if ("layout/fragment_property_insurance_0".equals(tag)) {
            return new FragmentPropertyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYRATE: {
          if ("layout/fragment_property_rate_0".equals(tag)) {
            return new FragmentPropertyRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYTARGET: {
          if ("layout/fragment_property_target_0".equals(tag)) {
            return new FragmentPropertyTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHIDEA: {
          if ("layout/fragment_publish_idea_0".equals(tag)) {
            return new FragmentPublishIdeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_idea is invalid. Received: " + tag);
        }
        // Id 100, the last case this method holds.
        case  LAYOUT_FRAGMENTRETIREMENTNEWS: {
          if ("layout/fragment_retirement_news_0".equals(tag)) {
            return new FragmentRetirementNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retirement_news is invalid. Received: " + tag);
        }
    }
    // Every id from 51 to 100 has a case above, so no call from getDataBinder reaches this return.
    return null;
  }

  /**
   * Builds a binding from several root views. Only item_illness_protection (local id 159) is
   * handled; any other known layout falls out of the switch and returns null, as does an unknown
   * one. The tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; an unknown R.layout id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked; the other views' tags are not read here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag raises RuntimeException rather than the
      // invalid-tag error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly, without the group division, since there is a single
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMILLNESSPROTECTION: {
          if ("layout/item_illness_protection_0".equals(tag)) {
            // The whole array is passed on unchanged, not just views[0].
            return new ItemIllnessProtectionBindingImpl(component, views);
          }
          // Thrown when views[0] has some other tag, for example one naming another layout.
          throw new IllegalArgumentException("The tag for item_illness_protection is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than item_illness_protection.
    return null;
  }

  /**
   * Creation method for local ids 201 to 250, chosen when (id - 1) / 50 = 4. The order of these
   * methods in the source has no effect; only methodIndex in getDataBinder decides which one runs.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Id 244. The cases for 244 to 250 come before those for 201 to 243 in the source; the
        // switch still matches each one by value.
        case  LAYOUT_ACTIVITYASSETFLOW: {
          if ("layout/activity_asset_flow_0".equals(tag)) {
            return new ActivityAssetFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if ("layout/activity_one_key_login_0".equals(tag)) {
            return new ActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYSETTING: {
          if ("layout/activity_property_setting_0".equals(tag)) {
            return new ActivityPropertySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYSTATISTICAL: {
          if ("layout/activity_property_statistical_0".equals(tag)) {
            return new ActivityPropertyStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_statistical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETFLOW: {
          if ("layout/fragment_asset_flow_0".equals(tag)) {
            return new FragmentAssetFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTACT: {
          if ("layout/fragment_collect_act_0".equals(tag)) {
            return new FragmentCollectActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_act is invalid. Received: " + tag);
        }
        // Id 250, the highest id this method handles; 251 goes to createBindingGroup6.
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        // Id 201, the first of the sorted run in this method: (201 - 1) / 50 = 4.
        case  LAYOUT_ITEMPROPERTYCASH: {
          if ("layout/item_property_cash_0".equals(tag)) {
            return new ItemPropertyCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYCASHLIST: {
          if ("layout/item_property_cash_list_0".equals(tag)) {
            return new ItemPropertyCashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_cash_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYEARNINGS: {
          if ("layout/item_property_earnings_0".equals(tag)) {
            return new ItemPropertyEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYEARNINGSFUND: {
          if ("layout/item_property_earnings_fund_0".equals(tag)) {
            return new ItemPropertyEarningsFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_earnings_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYEARNINGSLIST: {
          if ("layout/item_property_earnings_list_0".equals(tag)) {
            return new ItemPropertyEarningsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_earnings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYHOUSE: {
          if ("layout/item_property_house_0".equals(tag)) {
            return new ItemPropertyHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYHOUSELIST: {
          if ("layout/item_property_house_list_0".equals(tag)) {
            return new ItemPropertyHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYLIST: {
          if ("layout/item_property_list_0".equals(tag)) {
            return new ItemPropertyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYPLATFORM: {
          if ("layout/item_property_platform_0".equals(tag)) {
            return new ItemPropertyPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYTEST: {
          if ("layout/item_property_test_0".equals(tag)) {
            return new ItemPropertyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYWEALTH: {
          if ("layout/item_property_wealth_0".equals(tag)) {
            return new ItemPropertyWealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_wealth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETIREMENTNEWS: {
          if ("layout/item_retirement_news_0".equals(tag)) {
            return new ItemRetirementNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_retirement_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEPLANASSOCIATION: {
          if ("layout/item_save_plan_association_0".equals(tag)) {
            return new ItemSavePlanAssociationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_plan_association is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEPLANDETAIL: {
          if ("layout/item_save_plan_detail_0".equals(tag)) {
            return new ItemSavePlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEPLANITEM: {
          if ("layout/item_save_plan_item_0".equals(tag)) {
            return new ItemSavePlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEPLANSECTION: {
          if ("layout/item_save_plan_section_0".equals(tag)) {
            return new ItemSavePlanSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_plan_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHASSET: {
          if ("layout/item_search_asset_0".equals(tag)) {
            return new ItemSearchAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETLIST: {
          if ("layout/item_sheet_list_0".equals(tag)) {
            return new ItemSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALCHART: {
          if ("layout/item_special_chart_0".equals(tag)) {
            return new ItemSpecialChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALCHARTBG: {
          if ("layout/item_special_chart_bg_0".equals(tag)) {
            return new ItemSpecialChartBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_chart_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABRECYCLERVIEW: {
          if ("layout/item_tab_recyclerview_0".equals(tag)) {
            return new ItemTabRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTOPIC: {
          if ("layout/item_user_topic_0".equals(tag)) {
            return new ItemUserTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFLAG: {
          if ("layout/item_video_flag_0".equals(tag)) {
            return new ItemVideoFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        // Id 225, the first itemview_ layout.
        case  LAYOUT_ITEMVIEWACCOUNTBO: {
          if ("layout/itemview_account_bo_0".equals(tag)) {
            return new ItemviewAccountBoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_account_bo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWACCOUNTLONGFUNDRISKAPPETITE: {
          if ("layout/itemview_account_long_fund_risk_appetite_0".equals(tag)) {
            return new ItemviewAccountLongFundRiskAppetiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_account_long_fund_risk_appetite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWACCOUNTSPECIALDETAILCONTAINER: {
          if ("layout/itemview_account_special_detail_container_0".equals(tag)) {
            return new ItemviewAccountSpecialDetailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_account_special_detail_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWACCOUNTSPECIALDETAILV2: {
          if ("layout/itemview_account_special_detail_v2_0".equals(tag)) {
            return new ItemviewAccountSpecialDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_account_special_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLIVEBOTTOMLINK: {
          if ("layout/itemview_live_bottom_link_0".equals(tag)) {
            return new ItemviewLiveBottomLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_live_bottom_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLONGACCOUNTBOTTOMINFO: {
          if ("layout/itemview_long_account_bottom_info_0".equals(tag)) {
            return new ItemviewLongAccountBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_long_account_bottom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLONGACCOUNTHOLDINGFUND: {
          if ("layout/itemview_long_account_holding_fund_0".equals(tag)) {
            return new ItemviewLongAccountHoldingFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_long_account_holding_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBXQBZ: {
          if ("layout/layout_bxqbz_0".equals(tag)) {
            return new LayoutBxqbzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bxqbz is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJICONTAINER: {
          if ("layout/layout_emoji_container_0".equals(tag)) {
            return new LayoutEmojiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHFBRAND: {
          if ("layout/layout_hf_brand_0".equals(tag)) {
            return new LayoutHfBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hf_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDEADETAILSIMPLECOMMENT: {
          if ("layout/layout_idea_detail_simple_comment_0".equals(tag)) {
            return new LayoutIdeaDetailSimpleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_idea_detail_simple_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSURANCEHEALTHLIFE: {
          if ("layout/layout_insurance_health_life_0".equals(tag)) {
            return new LayoutInsuranceHealthLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_insurance_health_life is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLECOMMENTLIST: {
          if ("layout/layout_simple_comment_list_0".equals(tag)) {
            return new LayoutSimpleCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWSTUBEVALUATION: {
          if ("layout/layout_viewstub_evaluation_0".equals(tag)) {
            return new LayoutViewstubEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_viewstub_evaluation is invalid. Received: " + tag);
        }
        // Id 239, the first popup_ layout.
        case  LAYOUT_POPUPASSOCIATION: {
          if ("layout/popup_association_0".equals(tag)) {
            return new PopupAssociationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_association is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNEWHAND: {
          if ("layout/popup_new_hand_0".equals(tag)) {
            return new PopupNewHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_new_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHARETABITEMBORDER: {
          if ("layout/view_share_tab_item_border_0".equals(tag)) {
            return new ViewShareTabItemBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_tab_item_border is invalid. Received: " + tag);
        }
        // Id 242, just before the last id in file-name order.
        case  LAYOUT_VIEWTABITEMBORDER: {
          if ("layout/view_tab_item_border_0".equals(tag)) {
            return new ViewTabItemBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_item_border is invalid. Received: " + tag);
        }
        // Id 243, the last in file-name order; ids 244 to 250 follow in this method.
        case  LAYOUT_VIEWTABITEMBORDERBO: {
          if ("layout/view_tab_item_border_bo_0".equals(tag)) {
            return new ViewTabItemBorderBoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_item_border_bo is invalid. Received: " + tag);
        }
    }
    // Reached only for an id in this group's range that has no case. Every id from 201 to 250 has
    // a case above.
    return null;
  }

  /**
   * Creation method for local ids 151 to 200, from item_home_search_like_null_child to
   * item_property_association_child. It holds the single-view route for item_illness_protection,
   * the one layout whose binding class takes a View array.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Id 151, the first id this method handles. Ids 149 and 150, in the same item_home_search_
        // run, are in createBindingGroup3.
        case  LAYOUT_ITEMHOMESEARCHLIKENULLCHILD: {
          if ("layout/item_home_search_like_null_child_0".equals(tag)) {
            return new ItemHomeSearchLikeNullChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_like_null_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCHRECOMMEND: {
          if ("layout/item_home_search_recommend_0".equals(tag)) {
            return new ItemHomeSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCHSECOND: {
          if ("layout/item_home_search_second_0".equals(tag)) {
            return new ItemHomeSearchSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCHTELEGRAPHLIKE: {
          if ("layout/item_home_search_telegraph_like_0".equals(tag)) {
            return new ItemHomeSearchTelegraphLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_telegraph_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCHTELEGRAPHOFFLINE: {
          if ("layout/item_home_search_telegraph_offline_0".equals(tag)) {
            return new ItemHomeSearchTelegraphOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_telegraph_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPRAISE: {
          if ("layout/item_i_praise_0".equals(tag)) {
            return new ItemIPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_i_praise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPRAISEVIDEO: {
          if ("layout/item_i_praise_video_0".equals(tag)) {
            return new ItemIPraiseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_i_praise_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDEADETAILLISTPAGELAYOUT: {
          if ("layout/item_idea_detail_list_page_layout_0".equals(tag)) {
            return new ItemIdeaDetailListPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idea_detail_list_page_layout is invalid. Received: " + tag);
        }
        // Id 159. The View[] overload also handles this layout, and both routes call the same
        // constructor.
        case  LAYOUT_ITEMILLNESSPROTECTION: {
          if ("layout/item_illness_protection_0".equals(tag)) {
            // Wraps the single root view in a one-element array so the View[] constructor can be
            // used. This is the call the View[] overload would make for an array holding only this
            // view.
            return new ItemIllnessProtectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_illness_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEEXPENDACCOUNTBOOK: {
          if ("layout/item_income_expend_account_book_0".equals(tag)) {
            return new ItemIncomeExpendAccountBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_expend_account_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEEXPENDADDTYPE: {
          if ("layout/item_income_expend_addtype_0".equals(tag)) {
            return new ItemIncomeExpendAddtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_expend_addtype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEEXPENDPIECOLUMN: {
          if ("layout/item_income_expend_pie_column_0".equals(tag)) {
            return new ItemIncomeExpendPieColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_expend_pie_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEEXPENDRANKING: {
          if ("layout/item_income_expend_ranking_0".equals(tag)) {
            return new ItemIncomeExpendRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_expend_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELFOOTERIMAGE: {
          if ("layout/item_insurance_channel_footer_image_0".equals(tag)) {
            return new ItemInsuranceChannelFooterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_footer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELNEWS: {
          if ("layout/item_insurance_channel_news_0".equals(tag)) {
            return new ItemInsuranceChannelNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELQBZ: {
          if ("layout/item_insurance_channel_qbz_0".equals(tag)) {
            return new ItemInsuranceChannelQbzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_qbz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELSTATION: {
          if ("layout/item_insurance_channel_station_0".equals(tag)) {
            return new ItemInsuranceChannelStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELTIPSFOOTERIMAGE: {
          if ("layout/item_insurance_channel_tips_footer_image_0".equals(tag)) {
            return new ItemInsuranceChannelTipsFooterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_tips_footer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELTIPSIMG: {
          if ("layout/item_insurance_channel_tips_img_0".equals(tag)) {
            return new ItemInsuranceChannelTipsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_tips_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELTIPSMANY: {
          if ("layout/item_insurance_channel_tips_many_0".equals(tag)) {
            return new ItemInsuranceChannelTipsManyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_tips_many is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECHANNELTIPSTEXT: {
          if ("layout/item_insurance_channel_tips_text_0".equals(tag)) {
            return new ItemInsuranceChannelTipsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_channel_tips_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEFAMILYPROPERTY: {
          if ("layout/item_insurance_family_property_0".equals(tag)) {
            return new ItemInsuranceFamilyPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_family_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEFAMILYTABLE: {
          if ("layout/item_insurance_family_table_0".equals(tag)) {
            return new ItemInsuranceFamilyTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_family_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEFOOTERIMAGE: {
          if ("layout/item_insurance_footer_image_0".equals(tag)) {
            return new ItemInsuranceFooterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_footer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEHEADER: {
          if ("layout/item_insurance_header_0".equals(tag)) {
            return new ItemInsuranceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEHEADERADD: {
          if ("layout/item_insurance_header_add_0".equals(tag)) {
            return new ItemInsuranceHeaderAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_header_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCELAYOUT: {
          if ("layout/item_insurance_layout_0".equals(tag)) {
            return new ItemInsuranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCELAYOUTEMPTY: {
          if ("layout/item_insurance_layout_empty_0".equals(tag)) {
            return new ItemInsuranceLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCERISK: {
          if ("layout/item_insurance_risk_0".equals(tag)) {
            return new ItemInsuranceRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCERISKBANNER: {
          if ("layout/item_insurance_risk_banner_0".equals(tag)) {
            return new ItemInsuranceRiskBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_risk_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCERISKHEADER: {
          if ("layout/item_insurance_risk_header_0".equals(tag)) {
            return new ItemInsuranceRiskHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_risk_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCESUBRISK: {
          if ("layout/item_insurance_sub_risk_0".equals(tag)) {
            return new ItemInsuranceSubRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_sub_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEVALID: {
          if ("layout/item_insurance_valid_0".equals(tag)) {
            return new ItemInsuranceValidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_valid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVESTNOTEDATE: {
          if ("layout/item_invest_note_date_0".equals(tag)) {
            return new ItemInvestNoteDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invest_note_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVESTNOTEYEARMONTH: {
          if ("layout/item_invest_note_year_month_0".equals(tag)) {
            return new ItemInvestNoteYearMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invest_note_year_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEMPTY: {
          if ("layout/item_list_empty_0".equals(tag)) {
            return new ItemListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEMPTYTOP: {
          if ("layout/item_list_empty_top_0".equals(tag)) {
            return new ItemListEmptyTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_empty_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOMMENT: {
          if ("layout/item_mine_comment_0".equals(tag)) {
            return new ItemMineCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYINSURANCE: {
          if ("layout/item_monthly_insurance_0".equals(tag)) {
            return new ItemMonthlyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYINSURANCEBOTTOM: {
          if ("layout/item_monthly_insurance_bottom_0".equals(tag)) {
            return new ItemMonthlyInsuranceBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_insurance_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYINSURANCENONE: {
          if ("layout/item_monthly_insurance_none_0".equals(tag)) {
            return new ItemMonthlyInsuranceNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_insurance_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYPIE: {
          if ("layout/item_monthly_pie_0".equals(tag)) {
            return new ItemMonthlyPieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_pie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOMOREDATA: {
          if ("layout/item_no_more_data_0".equals(tag)) {
            return new ItemNoMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOMOREDATAFIND: {
          if ("layout/item_no_more_data_find_0".equals(tag)) {
            return new ItemNoMoreDataFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more_data_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPICKERALBUMLIST: {
          if ("layout/item_photo_picker_album_list_0".equals(tag)) {
            return new ItemPhotoPickerAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_picker_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNEWDEMANDEXPLOREREPORT: {
          if ("layout/item_plan_new_demand_explore_report_0".equals(tag)) {
            return new ItemPlanNewDemandExploreReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_new_demand_explore_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERPTYTAG: {
          if ("layout/item_properpty_tag_0".equals(tag)) {
            return new ItemProperptyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_properpty_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYASSETTYPE: {
          if ("layout/item_property_asset_type_0".equals(tag)) {
            return new ItemPropertyAssetTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_asset_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYASSOCIATION: {
          if ("layout/item_property_association_0".equals(tag)) {
            return new ItemPropertyAssociationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_association is invalid. Received: " + tag);
        }
        // Id 200, the last case in this method.
        case  LAYOUT_ITEMPROPERTYASSOCIATIONCHILD: {
          if ("layout/item_property_association_child_0".equals(tag)) {
            return new ItemPropertyAssociationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_association_child is invalid. Received: " + tag);
        }
    }
    // Every id from 151 to 200 has a case above, so no call from getDataBinder reaches this
    // return.
    return null;
  }

  /**
   * Creation method for local ids 101 to 150, from fragment_save_plan to
   * item_home_search_like_child. It covers the end of the fragment_ names and the start of the
   * item_ names.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Id 101, the first id handled here.
        case  LAYOUT_FRAGMENTSAVEPLAN: {
          if ("layout/fragment_save_plan_0".equals(tag)) {
            return new FragmentSavePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNSEVENTDETAIL: {
          if ("layout/fragment_sns_event_detail_0".equals(tag)) {
            return new FragmentSnsEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sns_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMPERMISSION: {
          if ("layout/fragment_system_permission_0".equals(tag)) {
            return new FragmentSystemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEREXTRACONTAINER: {
          if ("layout/fragment_user_extra_container_0".equals(tag)) {
            return new FragmentUserExtraContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_extra_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDWARRANTYLIST: {
          if ("layout/fragment_valid_warranty_list_0".equals(tag)) {
            return new FragmentValidWarrantyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valid_warranty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERCONTAINERCOMMON: {
          if ("layout/fragment_viewpager_container_common_0".equals(tag)) {
            return new FragmentViewpagerContainerCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager_container_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTEANSWERDETAIL: {
          if ("layout/fragment_vote_answer_detail_0".equals(tag)) {
            return new FragmentVoteAnswerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_answer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTEDETAIL: {
          if ("layout/fragment_vote_detail_0".equals(tag)) {
            return new FragmentVoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITDISTRIBUTE: {
          if ("layout/fragment_wait_distribute_0".equals(tag)) {
            return new FragmentWaitDistributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARRANTYLIST: {
          if ("layout/fragment_warranty_list_0".equals(tag)) {
            return new FragmentWarrantyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warranty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEALTHANALYZE: {
          if ("layout/fragment_wealth_analyze_0".equals(tag)) {
            return new FragmentWealthAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEALTHMANAGER: {
          if ("layout/fragment_wealth_manager_0".equals(tag)) {
            return new FragmentWealthManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEALTHMANAGEREMPTY: {
          if ("layout/fragment_wealthmanager_empty_0".equals(tag)) {
            return new FragmentWealthmanagerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealthmanager_empty is invalid. Received: " + tag);
        }
        // Id 117, the first item_ layout.
        case  LAYOUT_ITEMACCOUNTBOSHARETAB: {
          if ("layout/item_account_bo_share_tab_0".equals(tag)) {
            return new ItemAccountBoShareTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_bo_share_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSPECIALNEW: {
          if ("layout/item_account_special_new_0".equals(tag)) {
            return new ItemAccountSpecialNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_special_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSPECIALNEWV2: {
          if ("layout/item_account_special_new_v2_0".equals(tag)) {
            return new ItemAccountSpecialNewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_special_new_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSPECIALSTART: {
          if ("layout/item_account_special_start_0".equals(tag)) {
            return new ItemAccountSpecialStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_special_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSPECITAL: {
          if ("layout/item_account_specital_0".equals(tag)) {
            return new ItemAccountSpecitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_specital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSTRATEGYADD: {
          if ("layout/item_account_strategy_add_0".equals(tag)) {
            return new ItemAccountStrategyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_strategy_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLSEARCHRECOMMEND: {
          if ("layout/item_all_search_recommend_0".equals(tag)) {
            return new ItemAllSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETFLOW: {
          if ("layout/item_asset_flow_0".equals(tag)) {
            return new ItemAssetFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIAODIROOT: {
          if ("layout/item_biaodi_root_0".equals(tag)) {
            return new ItemBiaodiRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biaodi_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOINCOME: {
          if ("layout/item_bo_income_0".equals(tag)) {
            return new ItemBoIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bo_income is invalid. Received: " + tag);
        }
        // Id 127. Worked path: getDataBinder receives R.layout.item_city, the lookup gives 127,
        // and (127 - 1) / 50 = 2 picks this method. A tag equal to "layout/item_city_0" then
        // builds ItemCityBindingImpl.
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYFOOTER: {
          if ("layout/item_city_footer_0".equals(tag)) {
            return new ItemCityFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHEAD: {
          if ("layout/item_city_head_0".equals(tag)) {
            return new ItemCityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTDINGPAN: {
          if ("layout/item_collect_dingpan_0".equals(tag)) {
            return new ItemCollectDingpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_dingpan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTESSAY: {
          if ("layout/item_collect_essay_0".equals(tag)) {
            return new ItemCollectEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTMONINGPAGER: {
          if ("layout/item_collect_moning_pager_0".equals(tag)) {
            return new ItemCollectMoningPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_moning_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTVIDEO: {
          if ("layout/item_collect_video_0".equals(tag)) {
            return new ItemCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTFOOTER: {
          if ("layout/item_comment_footer_0".equals(tag)) {
            return new ItemCommentFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERASSETS: {
          if ("layout/item_enter_assets_0".equals(tag)) {
            return new ItemEnterAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enter_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYPROPERTYACCOUNTBOOKTYPE: {
          if ("layout/item_family_property_account_book_type_0".equals(tag)) {
            return new ItemFamilyPropertyAccountBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_property_account_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDCOLUMN: {
          if ("layout/item_find_column_0".equals(tag)) {
            return new ItemFindColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDCOLUMNKING: {
          if ("layout/item_find_column_king_0".equals(tag)) {
            return new ItemFindColumnKingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_column_king is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDTELEGRAPH: {
          if ("layout/item_find_telegraph_0".equals(tag)) {
            return new ItemFindTelegraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_telegraph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDTELEGRAPHDATE: {
          if ("layout/item_find_telegraph_date_0".equals(tag)) {
            return new ItemFindTelegraphDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_telegraph_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDTELEGRAPHEMPTY: {
          if ("layout/item_find_telegraph_empty_0".equals(tag)) {
            return new ItemFindTelegraphEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_telegraph_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDTELEGRAPHHEADER: {
          if ("layout/item_find_telegraph_header_0".equals(tag)) {
            return new ItemFindTelegraphHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_telegraph_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDINDICATOR: {
          if ("layout/item_fund_indicator_0".equals(tag)) {
            return new ItemFundIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDSTATUS: {
          if ("layout/item_fund_status_0".equals(tag)) {
            return new ItemFundStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDSTATUSEMPTY: {
          if ("layout/item_fund_status_empty_0".equals(tag)) {
            return new ItemFundStatusEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_status_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDTOOLS: {
          if ("layout/item_fund_tools_0".equals(tag)) {
            return new ItemFundToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDWRAPPERCOLOR: {
          if ("layout/item_fund_wrapper_color_0".equals(tag)) {
            return new ItemFundWrapperColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_wrapper_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCHLIKE: {
          if ("layout/item_home_search_like_0".equals(tag)) {
            return new ItemHomeSearchLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_like is invalid. Received: " + tag);
        }
        // Id 150, the last case here.
        case  LAYOUT_ITEMHOMESEARCHLIKECHILD: {
          if ("layout/item_home_search_like_child_0".equals(tag)) {
            return new ItemHomeSearchLikeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_like_child is invalid. Received: " + tag);
        }
    }
    // Every id from 101 to 150 has a case above, so no call from getDataBinder reaches this
    // return.
    return null;
  }


  /**
   * Creation method for local ids 251 to 255, chosen when (id - 1) / 50 = 5.
   */
  private final ViewDataBinding createBindingGroup6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only five ids reach this switch today; the range it serves extends to 300 before another
    // method is needed.
    switch(localizedLayoutId) {
        // Id 251, the first id handled here.
        case  LAYOUT_FRAGMENTPROPERTYLIST: {
          if ("layout/fragment_property_list_0".equals(tag)) {
            return new FragmentPropertyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYPLATFORM: {
          if ("layout/fragment_property_platform_0".equals(tag)) {
            return new FragmentPropertyPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYSTATISTICAL: {
          if ("layout/fragment_property_statistical_0".equals(tag)) {
            return new FragmentPropertyStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_statistical is invalid. Received: " + tag);
        }
        // Id 254, the one item_ layout in this method.
        case  LAYOUT_ITEMCOLLECTEVENT: {
          if ("layout/item_collect_event_0".equals(tag)) {
            return new ItemCollectEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_event is invalid. Received: " + tag);
        }
        // Id 255, the highest local id.
        case  LAYOUT_VIEWPROPERTYINSURANCE: {
          if ("layout/view_property_insurance_0".equals(tag)) {
            return new ViewPropertyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_property_insurance is invalid. Received: " + tag);
        }
    }
    // Reached only for an id from 256 to 300 that has no case; none exists now.
    return null;
  }

  /**
   * Nested so that the array of names is built on the first convertBrIdToString call rather than
   * when the outer class is initialised.
   */
  private static class BrIdLookup {
    /**
     * One entry per BR id, with no gaps. The capacity matches that count.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(27);

    static {
      // Id 0 maps to "_all"; the other ids follow the sorted order of their names, as in BR.
      brIds.put(0, "_all");
      // Names starting with a capital letter come before the lowercase ones, since 'A' to 'Z' (65
      // to 90) sort before 'a' to 'z' (97 to 122). "CommentInput" comes before
      // "CommentListViewModel" because 'I' sorts before 'L'.
      brIds.put(1, "CommentInput");
      brIds.put(2, "CommentListViewModel");
      brIds.put(3, "PkDetailViewModel");
      brIds.put(4, "accountTargetDetail");
      // "asset" (5) is a prefix of "assetFlowInfo" (6) and so comes first.
      brIds.put(5, "asset");
      brIds.put(6, "assetFlowInfo");
      brIds.put(7, "basicBean");
      brIds.put(8, "bottomMenuBarClickListener");
      brIds.put(9, "commentViewModel");
      brIds.put(10, "dateItem");
      brIds.put(11, "flag");
      brIds.put(12, "isLevel2");
      // "isLevel2" (12) comes before "item" (13) because, after the shared 'i', 's' sorts before
      // 't'.
      brIds.put(13, "item");
      brIds.put(14, "label");
      brIds.put(15, "m");
      brIds.put(16, "perfectBean");
      // "perfectBean" (16) comes before "pieData" (17) because 'e' sorts before 'i'.
      brIds.put(17, "pieData");
      brIds.put(18, "propertyData");
      brIds.put(19, "propertyType");
      brIds.put(20, "recommendCategory");
      brIds.put(21, "selected");
      brIds.put(22, "telegraph");
      // "telegraph" (22) comes before "text" (23) because 'l' sorts before 'x'.
      brIds.put(23, "text");
      brIds.put(24, "userAsset");
      brIds.put(25, "variable");
      // "viewModel" is 26, the highest id; together with id 0 this gives the 27 entries the array
      // was sized for. "variable" (25) comes before it because 'a' sorts before 'i'.
      brIds.put(26, "viewModel");
    }
  }
}
