/*
 * Six names for two types: app.rx.BehaviorRelay and app.rx.EventSubject.
 */
package ni

typealias a_2<T> = app.rx.BehaviorRelay<T>
typealias BehaviorRelay<T> = app.rx.BehaviorRelay<T>
typealias b_2<T> = app.rx.EventSubject<T>
typealias b<T> = app.rx.EventSubject<T>
typealias EventSubject<T> = app.rx.EventSubject<T>
typealias PublishSubject<T> = app.rx.EventSubject<T>
