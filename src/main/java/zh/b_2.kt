package zh

import io.reactivex.rxjava3.functions.Consumer

/** RxJava 3's Consumer whose callers implement accept under the name a. */
interface b_2<T> : Consumer<T> {
    fun a(t: T)

    override fun accept(t: T) = a(t)
}
