package app.extension

/** Joins two values into one text, a null one written as "null", as the signed payloads expect. */
fun concatStrings(first: String?, second: String?): String = "$first$second"
