package app.binding

import com.brivarex.fintechapp.journey.account.repository.BankClientRepository
import com.brivarex.fintechapp.journey.account.repository.BankClientRepositoryImpl
import com.brivarex.fintechapp.journey.vip.repository.BenefitRepository
import com.brivarex.fintechapp.journey.vip.repository.BenefitRepositoryImpl
import com.brivarex.fintechapp.journey.vip.repository.VipAuthRepository
import com.brivarex.fintechapp.journey.vip.repository.VipAuthRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Dagger module for binding repository implementations.
 */
@Module
abstract class RepositoryBindingsModule {

    /**
     * Binds a [BankClientRepository] implementation.
     *
     * @param impl The implementation of [BankClientRepositoryImpl].
     * @return The bound repository implementation.
     */
    @Binds
    @Singleton
    abstract fun bindBankClientRepository(impl: BankClientRepositoryImpl): BankClientRepository

    /**
     * Binds a [BenefitRepository] implementation.
     *
     * @param impl The implementation of [BenefitRepositoryImpl].
     * @return The bound repository implementation.
     */
    @Binds
    @Singleton
    abstract fun bindBenefitRepository(impl: BenefitRepositoryImpl): BenefitRepository

    /**
     * Binds a [VipAuthRepository] implementation.
     *
     * @param impl The implementation of [VipAuthRepositoryImpl].
     * @return The bound repository implementation.
     */
    @Binds
    @Singleton
    abstract fun bindVipAuthRepository(impl: VipAuthRepositoryImpl): VipAuthRepository
}
