/*
 * Plain data implementation of Policy that supplies all of its properties through the constructor,
 * so instances get value equality, copy and toString.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.models

import com.brivarex.mobilebanking.platformhub.microkernel.Policy

data class PolicyModel(
    override val name: String,
    override val version: String,
    override val uuid: String,
    override val publish: PolicyPublish,
    override val subscribe: PolicySubscribe,
    override val send: PolicySend,
    override val receive: PolicyReceive,
    override val dependencies: List<String>
) : Policy
