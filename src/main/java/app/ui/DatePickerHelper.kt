/*
 * Opens a date picker preset from a "year-month-day" string, or from today. It caps the selectable
 * date at now, or at 18 years before now when isAdult is set, then colors both buttons. The chosen
 * date reaches the view model through DatePickerListener as epoch seconds.
 */
package app.ui

import android.app.DatePickerDialog
import android.content.Context

import androidx.core.content.ContextCompat

import com.evneren.eubet.R

import java.util.Calendar

object DatePickerHelper {

    fun showDatePicker(context: Context?, dateString: String?, listener: BankViewModel, isAdult: Boolean) {
        val calendar = Calendar.getInstance()
        var year: Int = 0
        var month: Int = 0
        var day: Int = 0

        if (!dateString.isNullOrEmpty()) {
            // Parts are read as year, month, day, so "1990-05-17" gives day 17, month 4 (the
            // picker's months start at zero) and year 1990.
            val dateDataList = listOf(*dateString.split("-").toTypedArray())
            try {
                day = dateDataList[2].toInt()
                try {
                    month = dateDataList[1].toInt() - 1
                    year = dateDataList[0].toInt()
                } catch (e: NumberFormatException) {
                    println("Could not parse $e")
                }
            } catch (e: NumberFormatException) {
                println("Could not parse $e")
                day = calendar[Calendar.DAY_OF_MONTH]
                month = calendar[Calendar.MONTH]
                year = calendar[Calendar.YEAR]
            } catch (e: IndexOutOfBoundsException) {
                println("Could not parse $e")
                day = calendar[Calendar.DAY_OF_MONTH]
                month = calendar[Calendar.MONTH]
                year = calendar[Calendar.YEAR]
            }
        } else {
            day = calendar[Calendar.DAY_OF_MONTH]
            month = calendar[Calendar.MONTH]
            year = calendar[Calendar.YEAR]
        }

        val dateSetListener = DatePickerListener(listener)
        // Throws if context is null.
        val datePicker = DatePickerDialog(context!!, dateSetListener, year, month, day)

        // Create a Calendar instance for the max date
        val maxDate = Calendar.getInstance()

        // Set the max date based on isAdult
        if (isAdult) {
            val maxAge = 18 // Minimum age in years
            val today = maxDate.get(Calendar.YEAR)
            val birthYear = today - maxAge
            // The offset today - birthYear is always 18, so the cap moves back exactly 18 years
            // from this moment, on the same day and month.
            maxDate.add(Calendar.YEAR, -(today - birthYear))
        }

        maxDate.time = maxDate.time

        // With isAdult false, the cap is the moment this line runs, so future dates cannot be
        // picked.
        datePicker.datePicker.maxDate = maxDate.timeInMillis // Set the maxDate

        datePicker.show()

        // getButton returns null until the dialog is shown, so the coloring must follow show().
        datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(context, R.color.color_accent)
        )
        datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(context, R.color.color_accent)
        )
    }
}
