package app.init

// Running this task always throws a NullPointerException.
fun placeholder(): suspend () -> Unit = {
    throw NullPointerException()
}
