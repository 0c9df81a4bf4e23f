/*
 * Holds a lookup from insurance type codes to display names, filled once from an array the caller
 * supplies.
 */
package app.insurance

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils

object InsuranceTypeRegistry {
    private val insuranceTypeNames: HashMap<Int, String> = HashMap<Int, String>()

    /**
     * Returns the backing map itself, so changes made through it affect the registry.
     */
    val names: HashMap<Int, String>
        get() = this.insuranceTypeNames

    fun initInsuranceTypes(insuranceType: Array<String>) {
        // Only a call made while the map is empty fills it, and later calls are ignored. The array
        // needs at least 10 entries or indexing throws. Codes 6 and 8 reuse index 3 (the name for
        // code 4), so an array whose index 3 is X gives X for codes 4, 6 and 8.
        if (CollectionUtils.isMapEmpty(insuranceTypeNames)) {
            insuranceTypeNames.put(1, insuranceType[0])
            insuranceTypeNames.put(2, insuranceType[1])
            insuranceTypeNames.put(3, insuranceType[2])
            insuranceTypeNames.put(4, insuranceType[3])
            insuranceTypeNames.put(5, insuranceType[4])
            insuranceTypeNames.put(7, insuranceType[5])
            insuranceTypeNames.put(9, insuranceType[6])
            insuranceTypeNames.put(10, insuranceType[7])
            insuranceTypeNames.put(11, insuranceType[8])
            insuranceTypeNames.put(12, insuranceType[9])
            insuranceTypeNames.put(6, insuranceType[3])
            insuranceTypeNames.put(8, insuranceType[3])
        }
    }
}
