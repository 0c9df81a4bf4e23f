/*
 * Empty class with no fields or members, so its instances carry only their type.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class WarrantyListHeadInfo
