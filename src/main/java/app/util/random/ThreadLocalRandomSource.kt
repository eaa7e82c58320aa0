/*
 * Draws numbers from the calling thread's ThreadLocalRandom, with d returning from inclusive to
 * until exclusive.
 */
package app.util.random

import hj.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {

    override fun d(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun f(): Random = ThreadLocalRandom.current()

}
