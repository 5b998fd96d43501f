/*
 * Wraps a Java Class as a KClassRef; two instances are equal and hash alike exactly when they wrap
 * the same Class.
 */
package app.util

internal class ClassReference(val jClass: Class<*>) : KClassRef {
    override fun toJavaClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
