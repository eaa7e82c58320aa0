package viewholder

import com.google.gson.reflect.TypeToken

/** The Gson type of a changelog entry's notes: a JSON array of strings. */
class LogListType : TypeToken<ArrayList<String>>()
