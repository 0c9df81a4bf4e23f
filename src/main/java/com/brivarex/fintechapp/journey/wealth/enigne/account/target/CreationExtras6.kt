package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when it yields any, else the activity's default extras.
fun ComponentActivity.secondViewModelExtras(
    extrasProducer: (() -> CreationExtras?)?
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
}
