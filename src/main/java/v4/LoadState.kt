package v4

/** The load state of a screen, shown by BaseActivity and BaseFragment. */
sealed class LoadState

object LoadingState : LoadState()

object LoadedState : LoadState()

class ErrorState(val throwable: Throwable) : LoadState()
