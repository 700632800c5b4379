/*
 * Currency formatters handed out as functions. Each call of the returned lambda formats with US
 * conventions and the currency's own code. When fractionDigits is given, the amount always has
 * exactly that many decimals. A null currency code falls back to USD.
 */
package com.galrotro.android.utilities

import com.galrotro.domain.common.model.core.CurrencyCode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Money as the SDK shows it: "$1,234.50", or with [fractionDigits] fixed ("$1,235"). */
object CurrencyFormatting {

    /** Formats an amount in the given currency; an unsupported currency shows as dollars. */
    @JvmStatic
    @JvmOverloads
    fun newCurrencyFormatter(fractionDigits: Int? = null): (Number, CurrencyCode) -> String = { amount, currencyCode ->
        format(amount, currencyCode.code ?: CurrencyCode.USD.code!!, fractionDigits)
    }

    /** Formats an amount in US dollars with cents. */
    @JvmStatic
    fun newDecimalUSDCurrencyFormatter(): (Number) -> String = { amount -> format(amount, CurrencyCode.USD.code!!, 2) }

    private fun format(amount: Number, currencyCode: String, fractionDigits: Int?): String {
        // A new format is made on every call, because NumberFormat is mutable and the settings
        // below change it.
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = Currency.getInstance(currencyCode)
        if (currencyCode != "USD") (format as? java.text.DecimalFormat)?.let { decimal ->
            // Other dollars keep their own symbol ("CA$") so that they are not taken for US dollars.
            decimal.decimalFormatSymbols = decimal.decimalFormatSymbols.apply { currencySymbol = format.currency!!.getSymbol(Locale.US) }
        }
        // Null keeps the currency's default digits; otherwise the count is fixed, so 1234.56 with
        // 0 gives $1,235 and 5 with 2 gives $5.00.
        if (fractionDigits != null) {
            format.minimumFractionDigits = fractionDigits
            format.maximumFractionDigits = fractionDigits
        }
        // Going through toString keeps the decimal as it prints: a Double 0.1 becomes exactly 0.1
        // rather than its long binary expansion.
        val value = if (amount is BigDecimal) amount else BigDecimal(amount.toString())
        return format.format(value)
    }
}
