// Stand-in for Anko's logging interface (org.jetbrains.anko.AnkoLogger): a class that logs through
// the Logging.kt functions implements it; the tag is the class's simple name unless overridden.
package org.jetbrains.anko

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName
}
