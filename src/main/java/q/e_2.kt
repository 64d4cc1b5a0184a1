package q

/**
 * Keeps up to maxPoolSize released instances as a stack, so acquire returns the most recently
 * released one, or null when the pool is empty. release returns false and stores nothing when the
 * pool is full.
 */
open class e_2<T : Any?>(maxPoolSize: Int, mode: Int) {
    private val pool: Array<T?>
    private var count: Int = 0
    private val kind: Int

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool  = (arrayOfNulls<Any>(maxPoolSize)) as Array<T?>
        kind = mode
    }

    open fun acquire(): T? {
        var instance: T? = null
        if (this.count > 0) {
            this.count -= 1
            instance = this.pool[this.count]
            // Clearing the slot drops the pool's reference to the instance it hands out.
            this.pool[this.count] = null
        }
        return instance
    }


    open fun release(instance: T) : Boolean {
        // only a non-zero kind rejects instances already in the pool
        if (this.kind != 0) for (i in 0.until(count)) if (this.pool[i] === instance) throw IllegalStateException("Already in the pool!")
        if (count < pool.size) {
            pool[count]= instance
            count += 1
            return true
        }
        return false
    }

}
