package app.sequence

/**
 * A sequence made from a first item ([initializer]) and a rule for the next one ([block]); it ends
 * at the first null. Iterated through [SequenceIterator].
 */
internal class SequenceBuilderIterator(
    val initializer: () -> Any?,
    val block: (Any) -> Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
