/*
 * Gives RxJava 3's Consumer three further names and its Function one, keeping their generics.
 */
package zh

typealias b<T> = io.reactivex.rxjava3.functions.Consumer<T>
typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
typealias ValueConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
typealias c_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
