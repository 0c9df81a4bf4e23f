/*
 * Wraps the version requirements of a requirement table and looks entries up by index.
 */
package app.veltalin

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VeltaLin private constructor(
    private val requirements: List<ProtoBuf.VersionRequirement>,
) {
    fun getRequirement(id: Int): ProtoBuf.VersionRequirement? {
        // An id that is negative or past the end returns null instead of throwing.
        return requirements.getOrNull(id)
    }

    companion object {
        val empty: VeltaLin = VeltaLin(emptyList())

        fun fromTable(table: ProtoBuf.VersionRequirementTable): VeltaLin {
            // Tables with no entries all share the single empty instance.
            if (table.requirementCount == 0) {
                return empty
            } else {
                return VeltaLin(table.requirementList)
            }
        }
    }
}
