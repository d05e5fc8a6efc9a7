package app.callback

/** What a task's success listener (SwitchingAdapter) hands the task's result to. */
interface SuccessHandler {
    fun invoke(result: Any?)
}
