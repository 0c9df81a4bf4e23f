package wealth.account

object AccountTypeMapper {

    /** Map an account type to its account index; -1 for unknown types. */
    fun toAccountIndex(accountType: Int): Int = when (accountType) {
        1 -> 1
        2 -> 3
        3 -> 2
        4 -> 4
        else -> -1
    }

    /**
     * This reverses toAccountIndex for 1 to 4, but any other index gives 1 rather than -1.
     */
    fun toAccountType(accountIndex: Int): Int = when (accountIndex) {
        2 -> 3
        3 -> 2
        4 -> 4
        else -> 1
    }

    /** Get ledger category name for a ledger type code. */
    fun getLedgerCategoryName(ledgerType: Int?): String = when (ledgerType) {
        101 -> "\u57fa\u91d1"
        102 -> "\u80a1\u7968"
        103 -> "\u7406\u8d22\u4ea7\u54c1"
        104 -> "\u5b58\u6b3e/\u73b0\u91d1"
        110 -> "\u503a\u5238"
        10601, 10602 -> "\u623f\u4ea7/\u8f66\u8f86"
        111 -> "\u4f01\u4e1a\u5e74\u91d1"
        else -> "\u57fa\u91d1"
    }
}
