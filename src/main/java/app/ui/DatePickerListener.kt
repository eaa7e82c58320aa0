/*
 * Turns the picker's chosen date into Unix seconds at local midnight and passes them to the view
 * model's onDateSelected.
 */
package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerListener(private val listener: BankViewModel) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker's month starts at zero, so month 4 and day 7 become "05" and "07", giving
        // "2000-05-07".
        val monthOfYear = month + 1
        val formattedMonth = "" + (if (monthOfYear < 10) {
            "0${monthOfYear}"
        } else {
            monthOfYear
        })
        val formattedDay = "" + (if (day < 10) {
            "0${day}"
        } else {
            day
        })
        val type = "$year-$formattedMonth-$formattedDay"
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calender = Calendar.getInstance()
        // Parsing uses the default time zone, so the result is local midnight of that day;
        // dividing by 1000 then gives seconds.
        val setDate = formatter.parse(type) as Date
        calender.time = setDate
        val getTimestamp = calender.timeInMillis / 1000
        listener.onDateSelected(getTimestamp)
    }
}
