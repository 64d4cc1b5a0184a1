// Stand-in for okio 2's Kotlin extensions (sink, buffer), handed on to okio 1.17's Okio class on the class path.
@file:JvmName("OkioExtensions")

package okio

import java.io.OutputStream

fun OutputStream.sink(): Sink = Okio.sink(this)

fun Sink.buffer(): BufferedSink = Okio.buffer(this)

val BufferedSink.buffer: Buffer
    get() = this.buffer()
