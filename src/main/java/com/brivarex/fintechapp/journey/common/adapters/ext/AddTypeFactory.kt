package com.brivarex.fintechapp.journey.common.adapters.ext

/** The name some callers use for [AddTypeLambda]: one fixed layout id for every model. */
typealias AddTypeFactory = AddTypeLambda
