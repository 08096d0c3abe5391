package unnamed

suspend fun aa2.invalidationCoroutine(
    inTransaction: Boolean,
    database: nm1,
    block: os0
): Any? =
    if (!inTransaction) {
        block.invoke((this as ii1).d())
    } else {
        // Inside a transaction, the tracker calls around c() run only when b() is false, and an
        // exception from c() skips the second.
        val startMode = StartMode.IMMEDIATE
        if (!b()) {
            database.invalidationTracker.a()
        }
        val result = c(startMode, w60(null, block, 0))
        if (!b()) {
            val invalidationTracker = database.invalidationTracker
            invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
        }
        result
    }
