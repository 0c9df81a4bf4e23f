/*
 * Passes any result it receives, untyped, straight to the fragment's handleUserPackageResult.
 */
package com.brivarex.fintechapp.journey.home.fragments

internal class UserPackageResultCallback(
    private val receiver: HomeFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        receiver.handleUserPackageResult(result)
    }
}
