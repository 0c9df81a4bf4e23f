package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

import insurance.api.a_2;

import api2.b_2;

/**
 * Each static setter assigns one field directly without any null check, so passing null leaves
 * that activity field null.
 */
public final class YearInsuranceCalendarActivityMembersInjector implements MembersInjector<YearInsuranceCalendarActivity> {

    public YearInsuranceCalendarActivityMembersInjector() {
    }

    public static void injectInsuranceService(YearInsuranceCalendarActivity instance, a_2 insuranceService) {
        instance.insuranceService = insuranceService;
    }

    public static void injectDateFormat(YearInsuranceCalendarActivity instance, SimpleDateFormat input) {
        instance.dateFormat = input;
    }
    public static void injectApiService(YearInsuranceCalendarActivity instance, b_2 apiService) {
        instance.apiService = apiService;
    }
}
