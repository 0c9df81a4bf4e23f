package com.brivarex.fintechapp.journey.wealth;

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq;
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp;
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsertAssetInfoResult;
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuickBatchAddAssetRequest;
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq;
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq;
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq;
import com.brivarex.fintechapp.journey.wealth.beans.request.FundEditAssetReq;
import com.brivarex.fintechapp.journey.wealth.beans.request.TransferOutOrIntoAssetReq;
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp;
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import wealthapi.WealthApiManager;

/** The app's own wealth requests, made as its screens make them, for state a test starts from. */
public final class WealthRequests {
    private WealthRequests() {
    }

    /** Records one holding by quick entry (the quick-entry page's request); returns its asset id. */
    public static String addAsset(int ledgerType, int investType, String name, String balance, String platformId)
            throws InterruptedException {
        List<QuicklyAddReq> items = new ArrayList<>();
        items.add(new QuicklyAddReq(null, 20, ledgerType, investType, name, null, "0", System.currentTimeMillis(),
                balance, null, platformId, null, null, null, 1, null));
        BaseResult<InsertAssetInfoResult> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                AccountBookApiManager.INSTANCE.getApi().quickAddAssetsBatch(new QuickBatchAddAssetRequest(null, null, items), cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
        return result.getData().getInsertAssetResultInfo();
    }

    /** Adds a platform of the user's own (the custom-tag request of the record pages); returns its id. */
    public static String addPlatform(String name) throws InterruptedException {
        CustomTagReq req = new CustomTagReq();
        req.setOperateType(11);
        req.setCustomBasicType(11);
        req.setCustomTagName(name);
        BaseResult<CustomResp> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                AccountBookApiManager.INSTANCE.getApi().addCustomTag("", req, cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
        return result.getData().getTagId();
    }

    /** Opens a high-yield account named {@code name} (the account editor's request); returns its id. */
    public static String addEarningAccount(String name) throws InterruptedException {
        return addEarningAccount(name, null);
    }

    /** The same, with the most to invest in yuan, as the account page sends it. */
    public static String addEarningAccount(String name, String mostInvest) throws InterruptedException {
        BoStartReq req = new BoStartReq();
        req.setAccountName(name);
        req.setMostInvest(mostInvest);
        BaseResult<BoStartResp> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WealthApiManager.INSTANCE.getApi().addHighIncomeAccountInfo(req, cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
        return result.getData().getHighIncomeAccountId();
    }

    /**
     * Opens the special account (the start page's request) and sets it a target named {@code name} with the
     * term {@code horizon} (the target sheet's new-target request); returns the account's id.
     */
    public static String addSpecialTarget(String name, int horizon) throws InterruptedException {
        AccountQueryResp account = new AccountQueryResp();
        account.setAccountType(1);
        BaseResult<AccountQueryResp> opened = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WealthApiManager.INSTANCE.getApi().addAccountInfo(account, cont));
        if (opened.getRetCode() != 10000) throw new AssertionError(opened.getMessage());
        CustomTagReq req = new CustomTagReq();
        req.setOperateType(11);
        req.setCustomBasicType(13);
        req.setCustomTagName(name);
        req.setInvestmentHorizon(horizon);
        req.setAccountId(opened.getData().getAccountId());
        BaseResult<CustomResp> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                AccountBookApiManager.INSTANCE.getApi().addCustomTag("", req, cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
        return opened.getData().getAccountId();
    }

    /** Moves {@code amount} into (40) or out of (50) an asset (the transfer screen's request). */
    public static void move(String assetId, int ledgerType, int operateType, String amount) throws InterruptedException {
        TransferOutOrIntoAssetReq req = new TransferOutOrIntoAssetReq(operateType, assetId, ledgerType, null, null,
                new java.math.BigDecimal(amount), System.currentTimeMillis(), null, null, null, null, null, null, null, null, null, null);
        BaseResult<Object> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WealthApiManager.INSTANCE.getApi().transferOutOrIntoAmount(req, cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
    }

    /** Updates an asset's balance to {@code balance} (the balance-update screen's request). */
    public static void correct(String assetId, int ledgerType, String balance) throws InterruptedException {
        FundEditAssetReq req = new FundEditAssetReq();
        req.setAssetId(assetId);
        req.setLedgerType(ledgerType);
        req.setCorrectBalance(new java.math.BigDecimal(balance));
        req.setUpdateDate(System.currentTimeMillis());
        BaseResult<Object> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WealthApiManager.INSTANCE.api().correctBalance(req, cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
    }

    /** One asset's detail (the detail screen's request). */
    public static AssetDetailResp detail(String assetId, int ledgerType) throws InterruptedException {
        BaseResult<AssetDetailResp> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WealthApiManager.INSTANCE.getApi().getAssetDetail(new AccountAssetDetailReq(assetId, ledgerType, null), cont));
        if (result.getRetCode() != 10000) throw new AssertionError(result.getMessage());
        return result.getData();
    }
}
