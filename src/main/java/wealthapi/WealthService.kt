package wealthapi

import app.wealth.api.AssetApi
import app.wealth.api.WealthApi
import app.wealth.api.WealthApi2

/**
 * The wealth endpoints as one Retrofit service. Callers read [WealthApiManager]'s accessors
 * interchangeably (an accessor named after one interface is used for the other's endpoints), so
 * every accessor hands out this one service.
 */
interface WealthService : WealthApi, WealthApi2, AssetApi
