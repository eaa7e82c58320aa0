package app.games

// kind selects which subscription of the view model this consumer handles
class ForwardingConsumer(
    val owner: GameLauncherViewModel,
    val kind: Int
) : zh.b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                // The incoming value is ignored; only stored launch info is re-emitted.
                owner.gameLaunchInfo.m()?.let { owner.launchInfoEvent.f(it) }
            }
            else -> {
                owner.gameUrlText.f((t as CharSequence).toString())
            }
        }
    }
}
